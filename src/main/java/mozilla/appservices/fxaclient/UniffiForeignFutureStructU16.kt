/*
 * Mirrors a native struct holding a 16-bit result, carried in a Kotlin Short, and a call status
 * for JNA.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
)
    : Structure() {
    /**
     * Marking it Structure.ByValue makes JNA pass the struct's contents instead of a pointer to
     * it.
     */
    class UniffiByValue(
            returnValue: Short = 0.toShort(),
            callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU16(returnValue, callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructU16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
