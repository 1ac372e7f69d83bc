/*
 * Describes to JNA a native struct of a 32-bit Int followed by a call status. The nested subclass
 * passes it by value, not by pointer.
 */
package mozilla.appservices.autofill

import com.sun.jna.Structure

/**
 * JNA lays the fields out in exactly this listed order, so the order must match the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
@Suppress("KDocUnresolvedReference")
internal open class UniffiForeignFutureStructU32(
    @JvmField internal var returnValue: Int = 0,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        returnValue: Int = 0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU32(returnValue, callStatus),
        Structure.ByValue
}
