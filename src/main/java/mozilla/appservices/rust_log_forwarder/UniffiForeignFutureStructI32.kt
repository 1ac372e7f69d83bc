/*
 * Pairs a 32-bit Int result with a call status as a JNA native struct; uniffiSetValue overwrites
 * both fields from another instance.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Structure

/**
 * JNA maps fields to native memory in exactly this order, so reordering these names changes the
 * layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32(
    @JvmField internal var returnValue: Int = 0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32(returnValue,callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
   }

}
