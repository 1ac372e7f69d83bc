/*
 * Mirrors the native call-status struct that JNA fills after a call: a Byte code followed by an
 * error buffer.
 */
package mozilla.appservices.logins

import com.sun.jna.Structure

@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField
    var code: Byte = 0

    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * Only the codes 0, 1 and 2 are recognised; any other code makes all three checks false.
     */
    fun isSuccess(): Boolean {
        return code == 0.toByte()
    }

    fun isError(): Boolean {
        return code == 1.toByte()
    }

    fun isPanic(): Boolean {
        return code == 2.toByte()
    }

    class ByValue: UniffiRustCallStatus(), Structure.ByValue

    companion object {
        fun create(code: Byte, errorBuf: RustBuffer.ByValue): UniffiRustCallStatus.ByValue {
            val callStatus = UniffiRustCallStatus.ByValue()
            callStatus.code = code
            callStatus.error_buf = errorBuf
            return callStatus
        }
    }
}
