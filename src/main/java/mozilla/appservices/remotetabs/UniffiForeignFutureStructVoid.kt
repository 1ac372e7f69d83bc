/*
 * Holds only the call status that a void async callback reports; UniffiByValue lets JNA pass the
 * struct by value.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Structure

// A JNA Structure that returns nothing for void async functions
@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        // Copies only the status, since there is no return value.
        callStatus = other.callStatus
    }

    class UniffiByValue(
         callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructVoid(callStatus), Structure.ByValue
}
