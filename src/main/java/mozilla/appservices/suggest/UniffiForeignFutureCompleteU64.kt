/*
 * JNA function-pointer type taking callback data and a U64 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteU64 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructU64.UniffiByValue)
}
