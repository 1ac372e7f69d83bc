/*
 * JNA callback that native code can invoke with one Long handle.
 */
package mozilla.appservices.fxaclient

interface UniffiCallbackInterfaceFree : com.sun.jna.Callback {
    fun callback(handle: kotlin.Long)
}
