/*
 * Pairs a JNA Pointer result with a call status as a native struct; uniffiSetValue copies both
 * fields from another instance.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Field order fixes the native layout; returnValue defaults to Pointer.NULL, so an unfilled
 * instance carries a null pointer.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructPointer(
    @JvmField internal var returnValue: Pointer = Pointer.NULL,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Pointer = Pointer.NULL,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructPointer(returnValue,callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructPointer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
   }

}
