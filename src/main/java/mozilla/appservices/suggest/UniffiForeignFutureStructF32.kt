/*
 * Holds an F32 returnValue and a callStatus in that fixed native order, defaulting to 0.0f and a
 * new status object. uniffiSetValue copies another instance's fields into this one, and
 * UniffiByValue marks the same layout so that JNA passes it by value.
 */
package mozilla.appservices.suggest

import com.sun.jna.Structure

// Result of a foreign future: the returned value together with the call status.
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF32(
    @JvmField internal var returnValue: Float = 0.0f,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun `uniffiSetValue`(other: UniffiForeignFutureStructF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructF32(returnValue, callStatus), Structure.ByValue
}
