/*
 * Describes to JNA a native struct that holds only a call status, with no value field. The nested
 * subclass passes it by value, not by pointer.
 */
package mozilla.appservices.autofill

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
@Suppress("KDocUnresolvedReference")
internal open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructVoid(callStatus),
        Structure.ByValue
}
