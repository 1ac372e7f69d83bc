/*
 * Mirrors a native struct pairing a Short result with a call status, plus a by-value subclass for
 * JNA.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Structure

/**
 * Short is signed: a native 16-bit value of 65535 reads here as -1.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU16(
    @JvmField var returnValue: Short = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Short = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU16(returnValue, callStatus),
        Structure.ByValue
}
