/*
 * Describes to JNA a native struct of one Byte followed by a call status. The nested subclass
 * passes it by value.
 */
package mozilla.appservices.autofill

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
@Suppress("KDocUnresolvedReference")
internal open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies both fields from other. returnValue is a signed Byte, so -1 here reads as 255 through
     * toUByte().
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU8(returnValue, callStatus),
        Structure.ByValue
}
