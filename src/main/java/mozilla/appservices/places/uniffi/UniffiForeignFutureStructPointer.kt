/*
 * Defines for JNA a native struct that holds a pointer result followed by a call status. The
 * pointer defaults to Pointer.NULL, so a fresh struct carries no address. UniffiByValue marks the
 * by-value form.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructPointer (
    @JvmField var returnValue: Pointer = Pointer.NULL,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies the pointer itself, not the memory it points to.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructPointer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Pointer = Pointer.NULL,
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructPointer(returnValue,callStatus,), Structure.ByValue

}
