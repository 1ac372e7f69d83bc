/*
 * JNA lays out the two function-pointer fields in the FieldOrder given, matching the core's
 * vtable. UniffiByValue lets the table be passed by value rather than through a pointer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Structure

/**
 * The table of GleanEventListener function pointers handed to the core; uniffiFree stays last.
 */
@Structure.FieldOrder("onEventRecorded", "uniffiFree")
internal open class UniffiVTableCallbackInterfaceGleanEventListener(
    @JvmField internal var onEventRecorded: UniffiCallbackInterfaceGleanEventListenerMethod0? = null,
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
) : Structure() {
    internal class UniffiByValue(
        onEventRecorded: UniffiCallbackInterfaceGleanEventListenerMethod0? = null,
        uniffiFree: UniffiCallbackInterfaceFree? = null,
    ) : UniffiVTableCallbackInterfaceGleanEventListener(onEventRecorded, uniffiFree), Structure.ByValue
}
