/*
 * Mirrors a native struct holding a one-byte result and a call status; FieldOrder fixes the field
 * layout JNA maps to native memory.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Overwrites both fields of this struct with the values held by other.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU8(returnValue, callStatus), Structure.ByValue
}
