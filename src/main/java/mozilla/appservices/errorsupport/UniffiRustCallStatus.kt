/*
 * Mirrors the native call status as a JNA structure, holding a one-byte code and an error buffer.
 * The code reads as 0 for success, 1 for error and 2 for panic. create builds a by-value status
 * from the given parts.
 */
package mozilla.appservices.errorsupport

import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    class ByValue: UniffiRustCallStatus(), Structure.ByValue
    
    fun isSuccess(): Boolean {
        return code == 0.toByte()
    }
    
    fun isError(): Boolean {
        return code == 1.toByte()
    }
    
    /**
     * Any code other than 0, 1 or 2 makes all three checks return false.
     */
    fun isPanic(): Boolean {
        return code == 2.toByte()
    }
    
    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
