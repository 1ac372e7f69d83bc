/*
 * JNA function-pointer type taking callback data and an I16 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteI16 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructI16.UniffiByValue)
}
