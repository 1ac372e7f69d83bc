/*
 * Routes calls from the Rust core into a Kotlin implementation of OnGleanEvents. Each nested
 * object is one callback: it looks up the Kotlin object by the handle Rust passes, wraps the
 * method call in a lambda, and hands it to a helper along with the call status and a writer for
 * the return value. The vtable gathers these callbacks, and register passes it to the native
 * library. uniffiFree removes a handle from handleMap once Rust no longer needs it.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import com.sun.jna.ptr.ByteByReference

internal object uniffiCallbackInterfaceOnGleanEvents {
        // initializeFinished: () -> Unit
    internal object initializeFinished : UniffiCallbackInterfaceOnGleanEventsMethod0 {
        override fun callback(`uniffiHandle`: Long,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            // The Long handle from Rust is the key for the Kotlin object stored in handleMap; the
            // object is looked up again on every callback.
            val uniffiObj = FfiConverterTypeOnGleanEvents.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`initializeFinished`(  )  }
            val writeReturn = { _: Unit -> }
            // The method returns nothing, so writeReturn discards the Unit and uniffiOutReturn is
            // never written.
            uniffiTraitInterfaceCall<Unit>(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
        // startMetricsPingScheduler: () -> Boolean
    internal object startMetricsPingScheduler : UniffiCallbackInterfaceOnGleanEventsMethod2 {
        /**
         * The return slot is a ByteByReference rather than a Pointer because this method returns a
         * Boolean.
         */
        override fun callback(`uniffiHandle`: Long,uniffiOutReturn: ByteByReference,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeOnGleanEvents.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`startMetricsPingScheduler`(  )  }
            // FfiConverterBoolean lowers the Boolean to a byte, which is written through the
            // out-reference for Rust to read.
            val writeReturn = { value: Boolean -> uniffiOutReturn.setValue(FfiConverterBoolean.lower(value)) }
            uniffiTraitInterfaceCall<Boolean>(
                uniffiCallStatus,
                makeCall,
                writeReturn,
            )
        }
    }
        // triggerUpload: () -> Unit
    internal object triggerUpload : UniffiCallbackInterfaceOnGleanEventsMethod1 {
        override fun callback(`uniffiHandle`: Long,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeOnGleanEvents.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`triggerUpload`(  )  }
            val writeReturn = { _: Unit -> }
            // The WithError variant takes an extra lambda that lowers a thrown CallbackException
            // through FfiConverterTypeCallbackError, so Rust receives it as a typed error.
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: CallbackException -> FfiConverterTypeCallbackError.lower(e) }
            
            )
        }
    }
        // cancelUploads: () -> Unit
    internal object cancelUploads : UniffiCallbackInterfaceOnGleanEventsMethod3 {
        override fun callback(`uniffiHandle`: Long,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeOnGleanEvents.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`cancelUploads`(  )  }
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: CallbackException -> FfiConverterTypeCallbackError.lower(e) }
            
            )
        }
    }
        // shutdown: () -> Unit
    internal object shutdown : UniffiCallbackInterfaceOnGleanEventsMethod4 {
        override fun callback(`uniffiHandle`: Long,uniffiOutReturn: Pointer,uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeOnGleanEvents.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.`shutdown`(  )  }
            val writeReturn = { _: Unit -> }
            uniffiTraitInterfaceCallWithError(
                uniffiCallStatus,
                makeCall,
                writeReturn,
                { e: CallbackException -> FfiConverterTypeCallbackError.lower(e) }
            
            )
        }
    }

    // Function table handed to Rust: one entry per method, followed by the free callback.
    internal var vtable: UniffiVTableCallbackInterfaceOnGleanEvents.UniffiByValue = UniffiVTableCallbackInterfaceOnGleanEvents.UniffiByValue(
        initializeFinished,
            triggerUpload,
            startMetricsPingScheduler,
            cancelUploads,
            shutdown,
            uniffiFree,
    )

    // Registers the vtable with the Rust side.
    internal fun register(lib: UniffiLib) {
        // The vtable's entry order follows the Method0 to Method4 numbering (initializeFinished,
        // triggerUpload, startMetricsPingScheduler, cancelUploads, shutdown), not the order the
        // objects are declared in, so new entries must keep that slot order.
        lib.uniffi_glean_core_fn_init_callback_vtable_ongleanevents(vtable) }

    // Releases the handle once Rust drops the callback object.
    internal object uniffiFree : UniffiCallbackInterfaceFree {
        @Throws(InternalException::class)
        override fun callback(handle: Long) {
            // Once the handle is removed, the Kotlin object can no longer be reached through that
            // handle.
            FfiConverterTypeOnGleanEvents.handleMap.remove(handle)
        }
    }
}
