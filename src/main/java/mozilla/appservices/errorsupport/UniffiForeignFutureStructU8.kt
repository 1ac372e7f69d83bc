/*
 * Describes, as a JNA structure, a native record that pairs an 8-bit Byte result with a call
 * status, in a by-reference form and a nested by-value form.
 */
package mozilla.appservices.errorsupport

import com.sun.jna.Structure

@Structure.FieldOrder("returnValue", "callStatus")
internal open class UniffiForeignFutureStructU8(
    @JvmField internal var returnValue: Byte = 0.toByte(),
    @JvmField internal var callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue(),
) : Structure() {
    class UniffiByValue(
        returnValue: Byte = 0.toByte(),
        callStatus: UniffiRustCallStatus.ByValue = UniffiRustCallStatus.ByValue()
    ): UniffiForeignFutureStructU8(returnValue,callStatus), Structure.ByValue

   /**
    * Assigns both fields from other, and callStatus then refers to the same object as in other.
    */
   internal fun uniffiSetValue(other: UniffiForeignFutureStructU8) {
        returnValue = other.returnValue
        callStatus = other.callStatus
    }

}
