package mozilla.appservices.fxaclient

/**
 * JNA callback delivering a Long plus a by-value Byte result structure.
 */
interface UniffiForeignFutureCompleteI8 : com.sun.jna.Callback {
    fun callback(callbackData: Long, result: UniffiForeignFutureStructI8.UniffiByValue)
}
