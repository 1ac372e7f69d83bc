/*
 * Holds only a call status in a JNA struct, with no result field; uniffiSetValue copies that
 * status from another instance.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * The struct's single native field.
 */
@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
    }

    /**
     * Structure.ByValue makes JNA pass this variant as the struct itself.
     */
    internal class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructVoid(callStatus), Structure.ByValue
}
