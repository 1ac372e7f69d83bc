/*
 * Describes to JNA a native struct of a 16-bit value followed by a call status. The nested
 * subclass passes it by value rather than by pointer.
 */
package mozilla.appservices.autofill

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
@Suppress("KDocUnresolvedReference")
internal open class UniffiForeignFutureStructU16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies both fields. callStatus is assigned by reference, so both structs then hold the same
     * status object.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU16(returnValue, callStatus),
        Structure.ByValue
}
