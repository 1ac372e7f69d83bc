/*
 * Holds an 8-bit Byte result and its call status in a JNA struct; uniffiSetValue overwrites both
 * fields from another instance.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * JNA reads native memory in this field order, returnValue first.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * This is the by-value form; an argument-less call gives returnValue 0 and a new status.
     */
    internal class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI8(returnValue,callStatus), Structure.ByValue
}
