/*
 * Mirrors a native struct holding a 64-bit result, carried in a Kotlin Long, and a call status for
 * JNA.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

/**
 * This order is the native layout order, and JNA needs it to match the native struct exactly.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
)
    : Structure() {
    class UniffiByValue(
            returnValue: Long = 0.toLong(),
            callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU64(returnValue, callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
