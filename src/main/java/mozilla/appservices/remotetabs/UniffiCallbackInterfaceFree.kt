/*
 * JNA callback type that native code invokes with a Long handle.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Callback

interface UniffiCallbackInterfaceFree : Callback {
    fun callback(`handle`: Long)
}
