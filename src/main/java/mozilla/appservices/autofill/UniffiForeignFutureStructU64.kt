/*
 * Describes to JNA a native struct of a 64-bit Long followed by a call status. The nested subclass
 * passes it by value, not by pointer.
 */
package mozilla.appservices.autofill

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
@Suppress("KDocUnresolvedReference")
internal open class UniffiForeignFutureStructU64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU64(returnValue, callStatus),
        Structure.ByValue
}
