/*
 * Gives JNA the memory layout of a struct that carries a Double result and then a call status.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructF64(
    @JvmField var returnValue: Double = 0.0,
    @JvmField var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    internal fun uniffiSetValue(other: UniffiForeignFutureStructF64) {
        returnValue = other.returnValue
        // Assigns the reference, so afterwards both structs share one status object rather than
        // separate copies.
        callStatus = other.callStatus
    }

    class UniffiByValue(
        returnValue: Double = 0.0,
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
    ) : UniffiForeignFutureStructF64(returnValue, callStatus), Structure.ByValue
}
