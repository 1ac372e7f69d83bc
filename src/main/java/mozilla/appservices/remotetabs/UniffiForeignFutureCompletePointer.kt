/*
 * JNA callback that receives a Long callbackData and a Pointer result struct by value.
 */
package mozilla.appservices.remotetabs

internal fun interface UniffiForeignFutureCompletePointer: com.sun.jna.Callback {
    fun callback(`callbackData`: Long,`result`: UniffiForeignFutureStructPointer.UniffiByValue,)
}
