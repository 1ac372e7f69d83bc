/*
 * JNA function-pointer type taking callback data and a pointer result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompletePointer : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructPointer.UniffiByValue)
}
