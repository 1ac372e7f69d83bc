/*
 * Mirrors the core's OnGleanEvents vtable as a JNA Structure. FieldOrder fixes the memory layout,
 * and each slot holds the callback type for one interface method. Every field defaults to null, so
 * a table can be built empty and filled in later. Reordering FieldOrder or the constructor
 * parameters would change which native slot calls which Kotlin method.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Structure

/**
 * The table of OnGleanEvents function pointers handed to the core, in the order of the core's
 * vtable; uniffiFree stays last.
 */
@Structure.FieldOrder("initializeFinished", "triggerUpload", "startMetricsPingScheduler", "cancelUploads", "shutdown", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceOnGleanEvents(
    @JvmField internal var initializeFinished: UniffiCallbackInterfaceOnGleanEventsMethod0? = null,
    @JvmField internal var triggerUpload: UniffiCallbackInterfaceOnGleanEventsMethod1? = null,
    @JvmField internal var startMetricsPingScheduler: UniffiCallbackInterfaceOnGleanEventsMethod2? = null,
    @JvmField internal var cancelUploads: UniffiCallbackInterfaceOnGleanEventsMethod3? = null,
    @JvmField internal var shutdown: UniffiCallbackInterfaceOnGleanEventsMethod4? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    /**
     * Passes every field up unchanged; Structure.ByValue marks the table to be copied into the
     * native call rather than referenced.
     */
    internal class UniffiByValue(
        initializeFinished: UniffiCallbackInterfaceOnGleanEventsMethod0? = null,
        triggerUpload: UniffiCallbackInterfaceOnGleanEventsMethod1? = null,
        startMetricsPingScheduler: UniffiCallbackInterfaceOnGleanEventsMethod2? = null,
        cancelUploads: UniffiCallbackInterfaceOnGleanEventsMethod3? = null,
        shutdown: UniffiCallbackInterfaceOnGleanEventsMethod4? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceOnGleanEvents(initializeFinished, triggerUpload, startMetricsPingScheduler, cancelUploads, shutdown, uniffiFree), Structure.ByValue
}
