package mozilla.telemetry.glean.internal

/**
 * The uploader's next task: send a ping, wait (milliseconds), or stop for now.
 */
sealed class PingUploadTask {
    data class Upload(val request: PingRequest) : PingUploadTask()

    /**
     * time is an unsigned number of milliseconds to wait before asking for the next task.
     */
    data class Wait(val time: ULong) : PingUploadTask()

    data class Done(val unused: Byte) : PingUploadTask()

    companion object
}
