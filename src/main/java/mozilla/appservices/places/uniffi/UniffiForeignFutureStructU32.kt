/*
 * Defines for JNA a native struct that holds an unsigned 32-bit result in a Kotlin Int, plus a
 * call status. Values above Int.MAX_VALUE read back as negative, for example 4294967295 becomes
 * -1.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The field order here fixes the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU32 (
    @JvmField var returnValue: Int = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Int = 0,
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructU32(returnValue,callStatus,), Structure.ByValue

}
