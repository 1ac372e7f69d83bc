/*
 * Defines for JNA a native struct that holds a signed 32-bit result followed by a call status. The
 * nested UniffiByValue form lets JNA pass or return the struct by value instead of by pointer.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Structure

/**
 * The order listed here sets the native memory layout, so it must match the native struct's field
 * order.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32 (
    @JvmField var returnValue: Int = 0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    internal class UniffiByValue(
    returnValue: Int = 0,
    callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): UniffiForeignFutureStructI32(returnValue,callStatus,), Structure.ByValue

}
