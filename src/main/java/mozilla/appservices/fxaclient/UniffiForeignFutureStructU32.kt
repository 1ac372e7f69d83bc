/*
 * Mirrors a native struct holding a 32-bit result, carried in a Kotlin Int, and a call status for
 * JNA.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU32(
    @JvmField internal var returnValue: Int = 0.toInt(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
)
    : Structure() {
    class UniffiByValue(
            returnValue: Int = 0.toInt(),
            callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU32(returnValue, callStatus,), Structure.ByValue

   /**
    * Assigns both fields from other, so afterwards callStatus refers to the same status object.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructU32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
