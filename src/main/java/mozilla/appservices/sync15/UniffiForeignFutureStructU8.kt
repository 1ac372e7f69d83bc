/*
 * Holds an 8-bit result, kept in a signed Kotlin Byte, and its call status in a JNA struct;
 * uniffiSetValue overwrites both fields.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * Native field order is returnValue and then callStatus, as listed here.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * The by-value form defaults returnValue to 0 and builds a fresh status.
     */
    internal class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU8(returnValue,callStatus), Structure.ByValue
}
