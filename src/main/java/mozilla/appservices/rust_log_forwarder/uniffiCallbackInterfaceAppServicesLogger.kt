/*
 * Supplies the logger callback table that native code calls into. register passes vtable to the
 * library, log finds the Kotlin logger by its handle and forwards the lifted record, and
 * uniffiFree removes the handle. UniffiLib.INSTANCE calls register while loading.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceAppServicesLogger {
    
    /**
     * Kept in an object field so the structure and its JNA callbacks stay strongly reachable while
     * native code may still call them.
     */
    internal var vtable: UniffiVTableCallbackInterfaceAppServicesLogger.UniffiByValue = UniffiVTableCallbackInterfaceAppServicesLogger.UniffiByValue(
        log,
        uniffiFree,
    )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_rust_log_forwarder_fn_init_callback_vtable_appserviceslogger(vtable)
    }


        // Forwards a log record from Rust to the registered logger.
        internal object `log`: UniffiCallbackInterfaceAppServicesLoggerMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `record`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeAppServicesLogger.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`log`(
                    FfiConverterTypeRecord.lift(`record`),
                )
            }
            // log returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: kotlin.Exception) {
                // An exception from lifting the record or from the logger is not rethrown into
                // native code; it sets code 2, which isPanic reports, and puts the exception text
                // in error_buf.
                uniffiCallStatus.code = 2.toByte()
                uniffiCallStatus.error_buf = FfiConverterString.lower(e.toString())
            }
        }
            }

        // Releases the logger handle once Rust no longer needs it.
        internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(`uniffiHandle`: Long) {
            // After removal, later lookups of this handle no longer find the logger.
            FfiConverterTypeAppServicesLogger.handleMap.remove(uniffiHandle)
        }
    }
}
