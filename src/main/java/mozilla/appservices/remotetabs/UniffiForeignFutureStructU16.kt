package mozilla.appservices.remotetabs

import com.sun.jna.Structure

// A JNA Structure that returns a value in a callback for async functions
//
// For now, we use an explicit struct definition for the return value of
// each FFI type. Although it's  a bit more verbose, it makes it clear
// what's going on.
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU16(
    @JvmField internal var returnValue: Short = 0.toShort(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    /**
     * Copies both fields from another struct into this one, so a value built elsewhere can be
     * written into this instance in place.
     */
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU16) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * Passed and returned by value across the FFI, so the struct's fields are laid out inline
     * rather than sent as a pointer.
     */
    class UniffiByValue(
        returnValue: Short = 0.toShort(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructU16(returnValue, callStatus), Structure.ByValue
}
