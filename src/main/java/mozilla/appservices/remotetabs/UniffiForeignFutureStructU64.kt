package mozilla.appservices.remotetabs

import com.sun.jna.Structure

// A JNA Structure that returns a value in a callback for async functions
//
// For now, we use an explicit struct definition for the return value of
// each FFI type. Although it's  a bit more verbose, it makes it clear
// what's going on.
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies both fields from another struct into this one, so a value built elsewhere can be
     * written into this instance in place.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * Passed and returned by value across the FFI. The Long holds the unsigned 64-bit value, so
     * values above Long.MAX_VALUE read as negative.
     */
    class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU64(returnValue, callStatus), Structure.ByValue
}
