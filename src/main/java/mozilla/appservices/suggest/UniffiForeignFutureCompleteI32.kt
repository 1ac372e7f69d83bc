/*
 * JNA function-pointer type taking callback data and an I32 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteI32 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructI32.UniffiByValue)
}
