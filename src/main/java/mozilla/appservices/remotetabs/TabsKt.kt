/*
 * Supports the generated tabs bindings: it picks a cleaner for freeing native objects, resolves
 * and loads the native library, and checks that the library matches these bindings by contract
 * version and per-method checksums. Outgoing calls go through uniffiRustCall or
 * uniffiRustCallWithError, which hand a fresh status to the native function and then turn a
 * non-success code into an exception via uniffiCheckCallStatus. Calls coming from native code into
 * Kotlin use the trait-interface helpers, which work the other way and record exceptions in the
 * status. The use extension ties a block's lifetime to destroy on a Disposable.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * Each Rust scaffolding call or object method returns a status code.
 *
 * This is the success code, the call completed with no errors.
 */
const val UNIFFI_CALL_SUCCESS: Byte = 0

/**
 * Each Rust scaffolding call or object method returns a status code.
 *
 * This is the error code, the call failed in way that should be reported to the caller.
 */
const val UNIFFI_CALL_ERROR: Byte = 1

/**
 * Each Rust scaffolding call or object method returns a status code.
 *
 * This is the unexpected error code, the call failed in way that does not support a proper
 * error result.
 */
const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

// java.lang.ref.Cleaner is used when the runtime provides it (Android API level 33 and up),
// otherwise we fall back to the JNA cleaner.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Only probes for the class; when the runtime lacks it, forName throws
        // ClassNotFoundException and the JNA cleaner is used instead.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

/**
 * On a top-level function this synchronizes on the file's facade class, so concurrent lookups run
 * one at a time.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For componentName "tabs" the key is "uniffi.component.tabs.libraryOverride"; a set value is
    // returned as the library name exactly as given.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without an override every component resolves to the same library name, whatever
    // componentName is.
    return "megazord"
}

private inline fun <reified Lib : Library> loadIndirect(
    componentName: String,
): Lib {
    // JNA binds the interface's methods to the library named by findLibraryName; a library that
    // cannot be found makes this call throw.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

// Verifies that the native library was built from the same interface definition as these bindings.
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each native checksum function returns a Short that must equal the constant written into
    // these bindings; the first mismatch throws, so the remaining entries are not checked.
    if (lib.uniffi_tabs_checksum_method_remotecommandstore_add_remote_command() != 11837.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_remotecommandstore_add_remote_command_at() != (-15743).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_remotecommandstore_get_unsent_commands() != (-3444).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_remotecommandstore_remove_remote_command() != 19318.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_remotecommandstore_set_pending_command_sent() != (-5705).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_apply() != (-24580).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_ensure_current_sync_id() != (-31484).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_last_sync() != (-9365).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_prepare_for_sync() != (-16072).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_reset() != 15243.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_reset_sync_id() != (-6188).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_set_last_sync() != (-1453).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_set_uploaded() != 1599.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_store_incoming() != (-15735).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_sync_finished() != (-31874).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_sync_id() != 10877.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_sync_started() != 19846.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsbridgedengine_wipe() != 21505.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_bridged_engine() != (-22058).toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_close_connection() != 6630.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_get_all() != 1572.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_new_remote_command_store() != 26531.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_register_with_sync_manager() != 1224.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_method_tabsstore_set_local_tabs() != 10534.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_tabs_checksum_constructor_tabsstore_new() != 15515.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Turns a non-success call status into the matching exception.
internal fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // A successful status returns without throwing, so the caller's return value is used as is.
    if (!status.isSuccess()) {
        if (status.isError()) {
            // An expected error: the handler decodes the error buffer into the component's
            // exception type E.
            throw errorHandler.lift(status.error_buf)
        } else if (status.isPanic()) {
            // A panic may or may not carry a message; a non-empty buffer is read as a string,
            // otherwise a generic message is used.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: $status.code")
        }
    }
}

/**
 * An exact match is required, so a library built for any other contract version, older or newer,
 * is rejected.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // The FFI contract version these bindings were generated for.
    val bindingsContractVersion = 26
    val scaffoldingContractVersion = lib.ffi_tabs_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Allocates a fresh status for each call; the callback passes it to the native function, which
 * fills in the code and error buffer. The status is checked only after the call returns, so the
 * native result reaches the caller only on success and otherwise the check throws. Used for calls
 * that declare no error type.
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return returnValue
}

/**
 * Same flow as uniffiRustCall, but an error status is lifted through the given handler into the
 * caller's declared exception type.
 */
private inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * Used when native code calls into a Kotlin implementation: the result goes out through
 * writeReturn, and any Exception from makeCall or writeReturn is recorded in the status as an
 * unexpected error carrying e.toString(), rather than propagating.
 */
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

/**
 * E is reified so the is-check works at runtime: only exceptions of type E become
 * UNIFFI_CALL_ERROR with lowerError's buffer, and any other Exception is reported as an unexpected
 * error with its toString text.
 */
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: Exception) {
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

// Runs the block and then destroys the receiver, ignoring any failure while destroying it.
inline fun <T : Disposable?, R> T.use(block: (T) -> R) =
    try {
        // The finally runs destroy even when block throws, so the object is destroyed either way.
        block(this)
    } finally {
        try {
            // A null receiver skips destroy; a failure inside destroy is swallowed so it cannot
            // replace the block's result or exception.
            this?.destroy()
        } catch (e: Throwable) {
            // ignored
        }
    }
