/*
 * Long result record with a call status, ordered as FieldOrder declares so JNA matches the native
 * layout.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
open class UniffiForeignFutureStructI64(
    @JvmField var returnValue: Long = 0.toLong(),
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Passing this subclass makes JNA send or receive the whole structure by value, not a pointer
     * to it.
     */
    class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructI64(returnValue, callStatus), Structure.ByValue

    internal fun uniffiSetValue(other: UniffiForeignFutureStructI64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
