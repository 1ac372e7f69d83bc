package mozilla.telemetry.glean.internal

/**
 * How an upload attempt ended: a failure to retry, a failure not to retry, the server's HTTP
 * status, or no more uploading.
 */
sealed class UploadResult {
    data class RecoverableFailure(val unused: Byte) : UploadResult()

    data class UnrecoverableFailure(val unused: Byte) : UploadResult()

    /**
     * code is the HTTP status the server answered with, as a signed Int.
     */
    data class HttpStatus(val code: Int) : UploadResult()

    data class Done(val unused: Byte) : UploadResult()

    companion object
}
