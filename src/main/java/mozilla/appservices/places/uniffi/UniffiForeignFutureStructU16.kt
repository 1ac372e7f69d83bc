/*
 * Defines for JNA a native struct that holds an unsigned 16-bit result in a Kotlin Short, plus a
 * call status. The bits pass through unchanged, so the value 65535 reads back as -1.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The field order here fixes the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU16 (
    @JvmField var returnValue: Short = 0.toShort(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Short = 0.toShort(),
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructU16(returnValue,callStatus,), Structure.ByValue

}
