package mozilla.appservices.fxaclient

/**
 * Native-invocable JNA callback taking one Long handle and returning nothing.
 */
interface UniffiForeignFutureFree : com.sun.jna.Callback {
    fun callback(handle: Long)
}
