/*
 * Mirrors a native struct pairing a Float result with a call status, for JNA to marshal across the
 * native boundary.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Structure

/**
 * JNA lays fields out in this order, so reordering changes the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF32(
    @JvmField var returnValue: Float = 0.0f,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructF32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Float = 0.0f,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructF32(returnValue, callStatus), Structure.ByValue
}
