/*
 * Holds a 64-bit Long result and its call status in a JNA struct; uniffiSetValue overwrites both
 * fields from another instance.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI64(
    @JvmField internal var returnValue: Long = 0.toLong(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI64) {
        returnValue = other.returnValue
        // Plain assignment, so both instances afterwards refer to the same callStatus object.
        callStatus = other.callStatus
    }

    /**
     * Structure.ByValue makes JNA pass this variant by value, not by reference.
     */
    internal class UniffiByValue(
        returnValue: Long = 0.toLong(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI64(returnValue,callStatus), Structure.ByValue
}
