/*
 * Mirrors a native struct holding a RustBuffer result and a call status for JNA, with a by-value
 * subclass and a field copier.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

/**
 * JNA lays the fields out in this listed order, so reordering them would misalign them for native
 * code.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructRustBuffer(
    @JvmField internal var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
)
    : Structure() {
    class UniffiByValue(
            returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
            callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructRustBuffer(returnValue, callStatus,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructRustBuffer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
