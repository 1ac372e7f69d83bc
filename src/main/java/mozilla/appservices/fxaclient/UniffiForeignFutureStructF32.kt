/*
 * Native result record of a Float value followed by a call status; the by-value subclass passes
 * the record itself rather than a pointer.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF32(
    @JvmField var returnValue: Float = 0.0f,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructF32(returnValue, callStatus), Structure.ByValue

    /**
     * callStatus is assigned by reference, so afterwards both instances share one status object.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
