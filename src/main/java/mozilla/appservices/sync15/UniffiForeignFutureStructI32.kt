/*
 * Holds a 32-bit Int result and its call status in a JNA struct; uniffiSetValue overwrites both
 * fields from another instance.
 */
package mozilla.appservices.sync15

import com.sun.jna.Structure

/**
 * Native field order is returnValue and then callStatus, as listed here.
 */
@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructI32(
    @JvmField internal var returnValue: Int = 0.toInt(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
): Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructI32) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

    /**
     * This subclass adds only the Structure.ByValue marker; its defaults are zero and a fresh
     * status.
     */
    internal class UniffiByValue(
        returnValue: Int = 0.toInt(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ): UniffiForeignFutureStructI32(returnValue,callStatus), Structure.ByValue
}
