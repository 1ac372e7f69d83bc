/*
 * Defines for JNA a native struct that pairs a 64-bit Long result with a call status.
 * UniffiByValue lets the same layout be passed or returned by value instead of by pointer.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The FieldOrder list fixes the native memory layout, so reordering the fields would make them no
 * longer match the native struct.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI64 (
    @JvmField var returnValue: Long = 0.toLong(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Long = 0.toLong(),
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructI64(returnValue,callStatus,), Structure.ByValue

}
