/*
 * JNA function-pointer type taking callback data and an F32 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteF32 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructF32.UniffiByValue)
}
