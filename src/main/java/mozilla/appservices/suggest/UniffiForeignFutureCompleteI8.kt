/*
 * JNA function-pointer type taking callback data and an I8 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteI8 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructI8.UniffiByValue)
}
