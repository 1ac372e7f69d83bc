/*
 * Defines for JNA a native struct that holds a RustBuffer result followed by a call status.
 * Because the field type is RustBuffer.ByValue, the buffer struct sits inline in this struct
 * rather than behind a pointer.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The field order must match the native layout exactly.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructRustBuffer (
    @JvmField var returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructRustBuffer) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: RustBuffer.ByValue = RustBuffer.ByValue(),
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructRustBuffer(returnValue,callStatus,), Structure.ByValue

}
