package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus a by-value Pointer result structure.
 */
interface UniffiForeignFutureCompletePointer : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructPointer.UniffiByValue)
}
