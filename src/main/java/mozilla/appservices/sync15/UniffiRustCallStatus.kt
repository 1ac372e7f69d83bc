package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * Filled by every native call: code 0 success, 1 a declared error, 2 a panic; error_buf holds the
 * error's serialized form or the panic message.
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    /**
     * Starts at 0, so the status reads as success unless the native side sets it; codes other than
     * 0, 1 and 2 match none of the checks.
     */
    @JvmField var code: Byte = 0
    /**
     * Preset to an empty buffer so the native side has a struct to fill in place.
     */
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code.toInt() == 0

    fun isError(): Boolean = code.toInt() == 1

    fun isPanic(): Boolean = code.toInt() == 2

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}
