package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceGleanEventListener {
        // onEventRecorded: (id: String) -> Unit
    internal object onEventRecorded : UniffiCallbackInterfaceGleanEventListenerMethod0 {
        /**
         * Rust passes the event id as a RustBuffer, and it is lifted to a String before the
         * listener sees it.
         */
        override fun callback(`uniffiHandle`: Long,`id`: RustBuffer.ByValue,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeGleanEventListener.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`onEventRecorded`(FfiConverterString.lift(`id`), )  }
            // onEventRecorded returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCall<Unit>(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }

    // Function table handed to Rust: one entry per method, followed by the free callback.
    internal var vtable: UniffiVTableCallbackInterfaceGleanEventListener.UniffiByValue = UniffiVTableCallbackInterfaceGleanEventListener.UniffiByValue(
        onEventRecorded,
            uniffiFree,
    )

    // Registers the vtable with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_glean_core_fn_init_callback_vtable_gleaneventlistener(vtable) }

    // Releases the handle once Rust drops the callback object.
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        @Throws(InternalException::class)
        override fun callback(handle: Long) {
            // After this the handle no longer resolves in handleMap, so Rust must not call through
            // it again.
            FfiConverterTypeGleanEventListener.handleMap.remove(handle)
        }
    }
}
