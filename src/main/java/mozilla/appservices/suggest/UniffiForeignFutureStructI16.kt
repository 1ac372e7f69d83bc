/*
 * Lays out an I16 returnValue followed by a callStatus for JNA, and a default instance holds zero
 * and a new status object.
 */
package mozilla.appservices.suggest

import com.sun.jna.Structure

/**
 * JNA uses this order for the field offsets, so swapping the names would place each field at the
 * other's offset.
 */
@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun `uniffiSetValue`(other: UniffiForeignFutureStructI16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructI16(returnValue, callStatus), Structure.ByValue
}
