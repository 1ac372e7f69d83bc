/*
 * JNA function-pointer type taking callback data and a U32 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteU32 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructU32.UniffiByValue)
}
