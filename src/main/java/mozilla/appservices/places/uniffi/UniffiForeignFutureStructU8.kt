/*
 * Defines for JNA a native struct that holds an unsigned 8-bit result in a Kotlin Byte, plus a
 * call status. The bits are kept, so 255 reads back as -1 and 128 reads back as -128.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The field order here fixes the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU8 (
    @JvmField var returnValue: Byte = 0.toByte(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Byte = 0.toByte(),
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructU8(returnValue,callStatus,), Structure.ByValue

}
