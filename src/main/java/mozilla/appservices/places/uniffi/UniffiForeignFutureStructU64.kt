/*
 * Defines for JNA a native struct that holds an unsigned 64-bit result in a Kotlin Long, plus a
 * call status. Values above Long.MAX_VALUE read back as negative, with the same bits.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The field order here fixes the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU64 (
    @JvmField var returnValue: Long = 0.toLong(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Long = 0.toLong(),
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructU64(returnValue,callStatus,), Structure.ByValue

}
