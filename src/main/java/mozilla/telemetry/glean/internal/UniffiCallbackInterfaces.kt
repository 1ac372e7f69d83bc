/*
 * Each interface is a JNA Callback type, so a Kotlin object implementing it can sit in a vtable
 * Structure field and be invoked by native code as a function pointer. The vtable classes place
 * these types in the core's slot order.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.ptr.ByteByReference

// The native function types of the callback vtables and of the async continuation.

interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

interface UniffiCallbackInterfaceFree : Callback {
    /**
     * Fills each vtable's uniffiFree slot and receives only the handle.
     */
    fun callback(handle: Long)
}

internal interface UniffiCallbackInterfaceOnGleanEventsMethod0 : Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceOnGleanEventsMethod1 : Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceOnGleanEventsMethod2 : Callback {
    /**
     * Method2 fills the startMetricsPingScheduler slot, whose Boolean result returns through this
     * byte reference. The other OnGleanEvents methods return nothing, so their out-return is a
     * plain Pointer.
     */
    fun callback(uniffiHandle: Long, uniffiOutReturn: ByteByReference, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceOnGleanEventsMethod3 : Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceOnGleanEventsMethod4 : Callback {
    fun callback(uniffiHandle: Long, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

internal interface UniffiCallbackInterfaceGleanEventListenerMethod0 : Callback {
    /**
     * Fills the onEventRecorded slot; the event id arrives as a RustBuffer passed by value.
     */
    fun callback(uniffiHandle: Long, id: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}
