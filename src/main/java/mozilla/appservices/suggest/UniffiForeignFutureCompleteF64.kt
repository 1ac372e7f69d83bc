/*
 * JNA function-pointer type taking callback data and an F64 result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteF64 : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructF64.UniffiByValue)
}
