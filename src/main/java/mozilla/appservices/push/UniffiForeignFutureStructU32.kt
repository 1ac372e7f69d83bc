/*
 * Lays out an Int future result with its call status for JNA, returnValue first as FieldOrder
 * requires.
 */
package mozilla.appservices.push

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU32(
    @JvmField internal var returnValue: Int = 0.toInt(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * The ByValue subclass changes only how JNA passes the struct: by value instead of by pointer.
     */
    class UniffiByValue(
        returnValue: Int = 0.toInt(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU32(returnValue, callStatus),
        Structure.ByValue
}
