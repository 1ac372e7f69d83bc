package mozilla.appservices.fxaclient

/** An object holding a native resource, released by destroy(). */
interface Disposable {
    /**
     * The interface sets no rule for a second call or for use after destroy.
     */
    fun destroy()
}
