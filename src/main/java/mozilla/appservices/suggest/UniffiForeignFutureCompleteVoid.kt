/*
 * JNA function-pointer type taking callback data and a Void result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteVoid : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructVoid.UniffiByValue)
}
