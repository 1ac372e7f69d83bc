package mozilla.telemetry.glean.internal

/**
 * What the core calls back into the application for.
 */
public interface OnGleanEvents {
    /** The core finished initializing. */
    fun initializeFinished()

    /** Pings are waiting to be uploaded. */
    fun triggerUpload()

    /** Returns whether the metrics ping was submitted now. */
    fun startMetricsPingScheduler(): Boolean

    /**
     * The declaration order matches the slot order of UniffiVTableCallbackInterfaceOnGleanEvents.
     */
    fun cancelUploads()

    fun shutdown()

    companion object
}
