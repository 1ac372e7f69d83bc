/*
 * JNA function-pointer type taking callback data and an I64 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteI64 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructI64.UniffiByValue)
}
