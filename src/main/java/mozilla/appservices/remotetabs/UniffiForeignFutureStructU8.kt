package mozilla.appservices.remotetabs

import com.sun.jna.Structure

// A JNA Structure that returns a value in a callback for async functions
//
// For now, we use an explicit struct definition for the return value of
// each FFI type. Although it's  a bit more verbose, it makes it clear
// what's going on.
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies both fields from another struct into this one, so a value built elsewhere can be
     * written into this instance in place.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * Passed by value across the FFI. The Byte holds the unsigned 8-bit value, so 200 reads back
     * as -56.
     */
    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU8(returnValue, callStatus), Structure.ByValue
}
