/*
 * Pairs a Long result with a call status as a JNA native struct; uniffiSetValue copies both fields
 * from another instance.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Structure

/**
 * Listing returnValue before callStatus fixes the native offsets, so the Long sits first in
 * memory.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU64(returnValue,callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
   }

}
