/*
 * Holds a 16-bit Short result and its call status in a JNA struct; uniffiSetValue overwrites both
 * fields from another instance.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * JNA lays out native fields in this listed order, so returnValue comes first.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * Structure.ByValue makes JNA pass this variant as the struct itself, not as a pointer.
     */
    internal class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI16(returnValue,callStatus), Structure.ByValue
}
