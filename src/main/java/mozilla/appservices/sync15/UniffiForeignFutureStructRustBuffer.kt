/*
 * Holds a RustBuffer.ByValue result and its call status in a JNA struct; uniffiSetValue overwrites
 * both fields from another instance.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * JNA lays out both embedded structs inline in this order.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructRustBuffer(
    @JvmField internal var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructRustBuffer) {
        // Plain assignment, so both instances afterwards share the same RustBuffer object.
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * The by-value form defaults returnValue to a newly built RustBuffer.ByValue.
     */
    internal class UniffiByValue(
        returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructRustBuffer(returnValue,callStatus), Structure.ByValue
}
