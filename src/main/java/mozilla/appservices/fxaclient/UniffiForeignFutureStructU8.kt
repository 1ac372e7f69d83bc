/*
 * Mirrors a native struct holding an 8-bit result, carried in a Kotlin Byte, and a call status for
 * JNA.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
)
    : Structure() {
    /**
     * This subclass passes or returns the whole struct by value rather than through a pointer.
     */
    class UniffiByValue(
            returnValue: Byte = 0.toByte(),
            callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU8(returnValue, callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
