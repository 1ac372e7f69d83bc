package mozilla.telemetry.glean.internal

/**
 * What the uploader does after reporting a result: ask for the next task, or stop.
 */
enum class UploadTaskAction {
    NEXT, END;

    companion object
}
