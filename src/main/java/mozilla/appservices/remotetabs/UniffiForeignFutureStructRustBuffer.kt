/*
 * JNA structure that nests a RustBuffer return value followed by a call status, in that native
 * field order. Each instance defaults to its own fresh RustBuffer and status, and UniffiByValue
 * passes the same layout by value.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructRustBuffer(
    @JvmField internal var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal class UniffiByValue(
        returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructRustBuffer(returnValue,callStatus,), Structure.ByValue

   /**
    * Assigns both fields from other; the RustBuffer and callStatus objects are copied by
    * reference, so afterwards both structs share them rather than holding separate copies.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructRustBuffer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
