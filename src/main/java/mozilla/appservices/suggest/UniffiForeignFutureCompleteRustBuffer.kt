/*
 * JNA function-pointer type taking callback data and a RustBuffer result struct.
 */
package mozilla.appservices.suggest

internal fun interface UniffiForeignFutureCompleteRustBuffer : com.sun.jna.Callback {
    fun callback(`callbackData`: Long, `result`: UniffiForeignFutureStructRustBuffer.UniffiByValue)
}
