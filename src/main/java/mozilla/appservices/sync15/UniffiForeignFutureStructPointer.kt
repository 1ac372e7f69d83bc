/*
 * Holds a JNA Pointer result and its call status in a JNA struct; uniffiSetValue overwrites both
 * fields from another instance.
 */
package mozilla.appservices.sync15

import com.sun.jna.Pointer
import com.sun.jna.Structure

/**
 * Native field order is returnValue and then callStatus, as listed here.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructPointer(
    @JvmField internal var returnValue: Pointer = Pointer.NULL,
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructPointer) {
        // Only the Pointer reference is copied, never the memory it addresses.
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * The by-value form defaults returnValue to Pointer.NULL when no argument is given.
     */
    internal class UniffiByValue(
        returnValue: Pointer = Pointer.NULL,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructPointer(returnValue,callStatus), Structure.ByValue
}
