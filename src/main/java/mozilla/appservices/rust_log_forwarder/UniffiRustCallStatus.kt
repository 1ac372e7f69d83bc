/*
 * JNA structure mirroring the native call status, with code and error_buf in the declared field
 * order that the native layout must match. isSuccess, isError and isPanic test code against 0, 1
 * and 2, and create fills a by-value copy.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
public open class UniffiRustCallStatus : Structure() {
    @JvmField
    public var code: Byte = 0

    @JvmField
    public var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    public fun isSuccess(): Boolean {
        return code == 0.toByte()
    }

    public fun isError(): Boolean {
        return code == 1.toByte()
    }

    /**
     * A code of 3 makes all three checks return false.
     */
    public fun isPanic(): Boolean {
        return code == 2.toByte()
    }

    public class ByValue : UniffiRustCallStatus(), Structure.ByValue

    public companion object {
        public fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
