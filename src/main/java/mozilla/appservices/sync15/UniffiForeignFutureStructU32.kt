/*
 * Holds a 32-bit result, kept in a signed Kotlin Int, and its call status in a JNA struct;
 * uniffiSetValue overwrites both fields.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * Native field order is returnValue and then callStatus, as listed here.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU32(
    @JvmField internal var returnValue: Int = 0.toInt(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * This subclass adds only the Structure.ByValue marker, with zero and a fresh status as
     * defaults.
     */
    internal class UniffiByValue(
        returnValue: Int = 0.toInt(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU32(returnValue,callStatus), Structure.ByValue
}
