/*
 * Describes, as a JNA structure, a native record that holds only a call status, for results that
 * carry no value, with a nested by-value subclass.
 */
package mozilla.appservices.errorsupport

import com.sun.jna.Structure

@Structure.FieldOrder("callStatus")
internal open class UniffiForeignFutureStructVoid(
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
    ): UniffiForeignFutureStructVoid(callStatus), Structure.ByValue

   /**
    * Takes other's callStatus by reference, not as a copy.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructVoid) {
        callStatus = other.callStatus
    }

}
