/*
 * Holds a native call's outcome as a status code and an error buffer, in the field order JNA maps;
 * create builds the by-value form.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Structure

// Outcome of a call into the Rust code: 0 is success, 1 an error, 2 a panic.

@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0.toByte()

    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    /**
     * A code other than 0, 1 or 2 makes all three checks false.
     */
    val isSuccess: Boolean
        get() = code == 0.toByte()

    val isError: Boolean
        get() = code == 1.toByte()

    val isPanic: Boolean
        get() = code == 2.toByte()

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

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}
