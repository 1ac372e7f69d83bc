/*
 * Holds a 64-bit result, kept in a signed Kotlin Long, and its call status in a JNA struct;
 * uniffiSetValue overwrites both fields.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * JNA lays out native fields in this listed order.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructU64) {
        returnValue = other.returnValue
        // Plain assignment, so both instances afterwards refer to the same callStatus object.
        callStatus = other.callStatus
    }

    /**
     * Structure.ByValue makes JNA pass this variant by value.
     */
    internal class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructU64(returnValue,callStatus), Structure.ByValue
}
