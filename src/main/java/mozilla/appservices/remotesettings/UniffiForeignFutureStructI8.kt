/*
 * Mirrors a native struct pairing a Byte result with a call status, plus a by-value subclass for
 * JNA.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI8(
    @JvmField var returnValue: Byte = 0.toByte(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * Structure.ByValue tells JNA to pass or return this struct by value, not as a pointer.
     */
    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructI8(returnValue, callStatus),
        Structure.ByValue
}
