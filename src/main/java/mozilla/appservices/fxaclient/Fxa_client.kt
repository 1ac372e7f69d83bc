/*
 * Connects these Kotlin bindings to a native library through JNA and sets how each call across
 * that boundary reports success or failure. The library name is resolved when it is loaded, and
 * can come from a system property. Before use, the library's contract version and each function
 * checksum must match the values fixed here, or a RuntimeException is thrown. Outgoing calls go
 * through rustCall or rustCallWithError. These hand a fresh status struct to native code and
 * afterwards turn an error or panic status into an exception. Calls in the other direction, into
 * Kotlin implementations, use the uniffiTraitInterfaceCall helpers, which catch exceptions and
 * encode them into the status instead of throwing.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * Values stored in UniffiRustCallStatus.code. The trait-interface helpers below write 1 when the
 * Kotlin side threw the declared error type, and 2 for any other exception.
 */
const val UNIFFI_CALL_SUCCESS: Byte = 0
const val UNIFFI_CALL_ERROR: Byte = 1
const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

// Uses java.lang.ref.Cleaner when the runtime provides it, otherwise falls back to the JNA cleaner.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner {
    // The loaded class is discarded. Only whether Class.forName throws ClassNotFoundException
    // matters for the choice.
    return try {
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }
}

// Returns the native library name for a component; a system property can override the default.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The key embeds componentName. For componentName "fxa_client" the property read is
    // uniffi.component.fxa_client.libraryOverride.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    // Without an override, every componentName resolves to this same name, so all components load
    // one shared native library.
    return "megazord"
}

/**
 * Resolves the library name for componentName and lets JNA map that library onto the interface
 * Lib. The reified type parameter supplies the Class object that Native.load needs.
 */
@Suppress("UNCHECKED_CAST")
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

/**
 * Compares the contract version fixed in these bindings with the one the loaded library reports.
 * Any difference throws, so this check belongs right after loading and before other calls through
 * lib.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindingsContractVersion = 26
    // Get the scaffolding contract version by calling into the dylib
    val scaffoldingContractVersion = lib.ffi_fxa_client_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException(
            "UniFFI contract version mismatch: try cleaning and rebuilding your project",
        )
    }
}

/**
 * Asks the library for the checksum of each exported method and constructor and compares it with
 * the value fixed here. Checks run one after another, and the first mismatch throws, so later
 * checksums are not read.
 */
@Suppress("UNUSED_PARAMETER")
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_authorize_code_using_session_token() != 17083.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_begin_oauth_flow() != 2998.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_begin_pairing_flow() != 21843.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Literals above 32767 wrap when converted: 52519.toShort() is -13017. The comparison is made
    // between those Short values.
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_check_authorization_status() != 52519.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_clear_access_token_cache() != 36203.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_clear_device_name() != 42324.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_close_tabs() != 55044.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_complete_oauth_flow() != 41338.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_disconnect() != 807.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_ensure_capabilities() != 807.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_gather_telemetry() != 61296.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_access_token() != 23448.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_attached_clients() != 14470.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_auth_state() != 38375.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_connection_success_url() != 7413.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_current_device_id() != 45188.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_devices() != 41982.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_account_url() != 29173.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_devices_url() != 42582.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_pairing_authority_url() != 50743.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_profile() != 26069.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_session_token() != 45648.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_state() != 37802.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_get_token_server_endpoint_url() != 42568.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_handle_push_message() != 41561.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_handle_session_token_change() != 23593.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_initialize_device() != 14026.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_on_auth_issues() != 21675.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_poll_device_commands() != 37725.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_process_event() != 31348.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_send_single_tab() != 46148.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_set_device_name() != 49257.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_set_push_subscription() != 65018.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_set_user_data() != 1025.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_simulate_network_error() != 61828.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_simulate_permanent_auth_token_issue() != 25986.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_simulate_temporary_auth_token_issue() != 32382.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_firefoxaccount_to_json() != 27972.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_internal_state() != 47586.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_public_state() != 35267.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_internal_event() != 54231.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_public_event() != 63696.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Constructor checksums come after the method checksums. The order has no effect on the
    // outcome, because any single mismatch throws.
    if (lib.uniffi_fxa_client_checksum_constructor_firefoxaccount_from_json() != 42320.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_constructor_firefoxaccount_new() != 34333.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    if (lib.uniffi_fxa_client_checksum_constructor_fxastatemachinechecker_new() != 5002.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Turns a non-success call status into the matching exception.
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(
    callStatusErrorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // Branches are tried in order: success returns, error, panic, then anything else. A declared
    // error is decoded from error_buf by the caller's handler. A panic only ever yields an
    // InternalException.
    when {
        status.isSuccess -> {
            return
        }
        status.isError -> {
            throw callStatusErrorHandler.lift(status.error_buf)
        }
        status.isPanic -> {
            // when the rust code sees a panic, it tries to construct a rustbuffer
            // with the message.  but if that code panics, then it just sends back
            // an empty buffer.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else -> {
            // Reached for any code that is not success, error or panic. The raw code is kept in
            // the message, for example "Unknown rust call status: 5".
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }
}

// Call a rust function that returns a Result<>.  Pass in the error handler that corresponds to the Err
internal inline fun <U, E : Exception> rustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    // Each call gets its own status struct, which the callback passes to native code to fill in.
    // The return value is taken before the status is checked, so on failure it is dropped and the
    // exception is thrown instead.
    var status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

// Call a rust function that returns a plain value
internal inline fun <U> rustCall(callback: (UniffiRustCallStatus) -> U): U = rustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

/**
 * Runs a Kotlin implementation on behalf of native code and passes its result to writeReturn. A
 * kotlin.Exception from makeCall or writeReturn is not rethrown. Instead it is recorded as code 2
 * with its toString() text in error_buf. On success callStatus is left untouched, and Throwables
 * that are not Exceptions are not caught.
 */
inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

/**
 * Like uniffiTraitInterfaceCall, but an exception of type E is serialized with lowerError and
 * marked as code 1, which lets native code treat it as the declared error. E is reified so the
 * is-check works at run time. Only kotlin.Exception is caught, and every other exception becomes
 * code 2 with its text.
 */
inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    try {
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        if (e is E) {
            callStatus.code = UNIFFI_CALL_ERROR
            callStatus.error_buf = lowerError(e)
        } else {
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

// Helper function to safely use resources before calling destroy
fun <T : Disposable?, R> T.use(block: (T) -> R) =
    try {
        // block's result or exception is what the caller sees. The receiver is destroyed
        // afterwards whether or not block threw, and a null receiver skips destroy.
        block(this)
    } finally {
        try {
            // Any Throwable from destroy is swallowed, so a cleanup failure never replaces block's
            // result or its exception.
            this?.destroy()
        } catch (_: Throwable) {
        }
    }
