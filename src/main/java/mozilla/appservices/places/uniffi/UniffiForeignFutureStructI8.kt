/*
 * Defines for JNA a native struct that holds a signed 8-bit Byte result followed by a call status.
 * UniffiByValue marks the form that is passed or returned by value.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The field order here is the order in native memory, with returnValue placed before callStatus.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI8 (
    @JvmField var returnValue: Byte = 0.toByte(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Byte = 0.toByte(),
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructI8(returnValue,callStatus,), Structure.ByValue

}
