/*
 * JNA function-pointer type taking only a handle, the type of UniffiForeignFuture's free field.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureFree : com.sun.jna.Callback {
    fun callback(`handle`: Long)
}
