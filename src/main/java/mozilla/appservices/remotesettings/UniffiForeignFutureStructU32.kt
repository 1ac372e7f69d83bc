/*
 * Mirrors a native struct pairing an Int result with a call status, plus a by-value subclass for
 * JNA.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Structure

/**
 * Int is signed, so a native 32-bit value of 4294967295 reads here as -1.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU32(
    @JvmField var returnValue: Int = 0, @JvmField
    var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU32(returnValue, callStatus),
        Structure.ByValue
}
