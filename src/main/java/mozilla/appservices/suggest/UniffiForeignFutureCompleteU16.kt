/*
 * JNA function-pointer type taking callback data and a U16 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteU16 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructU16.UniffiByValue)
}
