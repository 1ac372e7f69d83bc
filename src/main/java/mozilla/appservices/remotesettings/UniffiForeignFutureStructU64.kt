/*
 * Mirrors a native struct pairing a Long result with a call status, plus a by-value subclass for
 * JNA.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Structure

/**
 * Long is signed: a native 64-bit value with the top bit set reads negative, e.g. all ones as -1.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU64(
    @JvmField var returnValue: Long = 0.toLong(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU64(returnValue, callStatus),
        Structure.ByValue
}
