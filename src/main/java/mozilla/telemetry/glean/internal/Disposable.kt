package mozilla.telemetry.glean.internal

/**
 * An object that holds native memory until destroy() releases it.
 */
interface Disposable {
    /**
     * Releases the native memory this object holds.
     */
    fun destroy()
}

/**
 * Builds an object wrapper that holds no native object.
 */
object NoPointer
