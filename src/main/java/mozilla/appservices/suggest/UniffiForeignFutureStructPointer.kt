/*
 * Pairs a native pointer returnValue with a callStatus for JNA, so a default instance holds
 * Pointer.NULL and a new status object.
 */
package mozilla.appservices.suggest

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructPointer(
    @JvmField internal var returnValue: com.sun.jna.Pointer = com.sun.jna.Pointer.NULL,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies the Pointer object, not the memory it points to, so both structs then address the
     * same native data.
     */
    internal fun `uniffiSetValue`(other: UniffiForeignFutureStructPointer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: com.sun.jna.Pointer = com.sun.jna.Pointer.NULL,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructPointer(returnValue, callStatus), Structure.ByValue
}
