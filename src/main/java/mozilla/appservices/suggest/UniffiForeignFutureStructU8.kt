/*
 * JNA struct of one signed Byte and a call status; a byte whose top bit is set, such as 0xFF,
 * reads back here as -1.
 */
package mozilla.appservices.suggest

import com.sun.jna.Structure

/**
 * These names must match the fields exactly, and their order sets the native layout.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU8(returnValue, callStatus), Structure.ByValue
}
