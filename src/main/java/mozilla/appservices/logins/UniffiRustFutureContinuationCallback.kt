/*
 * JNA callback type that native code invokes with a Long data value and a Byte poll result.
 */
package mozilla.appservices.logins

import com.sun.jna.Callback

internal interface UniffiRustFutureContinuationCallback: Callback {
    public fun callback(
        `data`: Long,
        `pollResult`: Byte,
    ) 
}
