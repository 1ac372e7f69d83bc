/*
 * JNA callback that receives a Long callbackData and an F64 result struct by value.
 */
package mozilla.appservices.remotetabs

internal fun interface UniffiForeignFutureCompleteF64: com.sun.jna.Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructF64.UniffiByValue,)
}
