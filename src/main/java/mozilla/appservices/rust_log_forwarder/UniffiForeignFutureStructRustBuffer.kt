/*
 * Pairs a RustBuffer result with a call status as a JNA native struct, both nested by value;
 * uniffiSetValue copies them from another instance.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructRustBuffer(
    @JvmField internal var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructRustBuffer(returnValue,callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructRustBuffer) {
        // Assigns the other's RustBuffer object itself, so both structs then refer to one buffer
        // value.
        returnValue = other.returnValue
        callStatus = other.callStatus
   }

}
