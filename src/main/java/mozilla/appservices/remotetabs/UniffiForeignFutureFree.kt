/*
 * JNA callback that takes one Long handle and returns nothing.
 */
package mozilla.appservices.remotetabs

internal fun interface UniffiForeignFutureFree: com.sun.jna.Callback {
    fun callback(`handle`: Long,)
}
