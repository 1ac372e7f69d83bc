/*
 * JNA function-pointer type taking callback data and a U8 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteU8 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructU8.UniffiByValue)
}
