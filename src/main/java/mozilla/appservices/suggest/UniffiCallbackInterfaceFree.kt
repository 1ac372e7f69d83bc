/*
 * Declares a JNA callback type that receives a Long handle.
 */
package mozilla.appservices.suggest

import com.sun.jna.Callback

public fun interface UniffiCallbackInterfaceFree : Callback {
    public fun callback(`handle`: Long)
}
