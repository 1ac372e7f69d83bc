package mozilla.appservices.fxaclient

import com.sun.jna.Structure

/**
 * This helper must be used to surround any invocations of Rust calls that can fail. Otherwise, the
 * error will not be handled correctly
 *
 * A [UniffiRustCallStatus] must be passed to all Rust calls. After the call, [UniffiRustCallStatus.code]
 * will contain the success/failure status of the call. [UniffiRustCallStatus.error_buf] will be
 * set to a buffer containing the error data and it should be lifted to a Kotlin error or
 * deallocated.
 *
 * [UniffiRustCallStatusErrorHandler.lift] can be used to lift the status to an error, or invoke
 * [RustBuffer.free] to free error_buf.
 */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField
    var code: Byte = 0

    /**
     * This starts as an empty buffer. It is only meaningful when code reports an error or a panic,
     * and the holder must then lift it or free it.
     */
    @JvmField
    var error_buf = RustBuffer.ByValue()

    /**
     * Whether the call succeeded.
     */
    val isSuccess: Boolean
        get() = code.toInt() == 0

    /**
     * Whether the call errored.
     */
    val isError: Boolean
        get() = code.toInt() == 1

    /**
     * Whether the call panicked
     */
    val isPanic: Boolean
        get() = code.toInt() == 2

    /**
     * This builds a status passed by value, for handing back to native code, for example from
     * callbacks.
     */
    companion object {
        fun create(
            code: Byte,
            errorBuf: RustBuffer.ByValue,
        ): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }

    /**
     * The ByValue subclass makes JNA pass the struct by value instead of by pointer, so it must be
     * used where the native signature expects the struct itself.
     */
    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}
