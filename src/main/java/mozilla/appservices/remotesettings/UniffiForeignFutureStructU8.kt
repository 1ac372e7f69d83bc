/*
 * Mirrors a native struct pairing a Byte result with a call status, plus a by-value subclass for
 * JNA.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Structure

/**
 * Byte is signed: a native value of 255 reads here as -1, and 128 as -128.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU8(
    @JvmField var returnValue: Byte = 0.toByte(), @JvmField
    var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU8(returnValue, callStatus),
        Structure.ByValue
}
