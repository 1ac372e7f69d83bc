/*
 * Same two-field layout for a Double result: returnValue first, callStatus second, as FieldOrder
 * fixes the native order.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

/**
 * Every constructor parameter has a default, so the class also gets a no-argument constructor.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructF64(
    @JvmField var returnValue: Double = 0.0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Double = 0.0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructF64(returnValue, callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructF64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
