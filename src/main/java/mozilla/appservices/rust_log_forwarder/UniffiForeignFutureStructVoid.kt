/*
 * Holds only a call status as a JNA native struct, with no result field; uniffiSetValue copies the
 * status from another instance.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Structure

/**
 * With one name listed, the native layout is just the status struct.
 */
@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructVoid(callStatus), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
   }

}
