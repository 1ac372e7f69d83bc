/*
 * Binds the native fxa_client library through JNA, which maps each declared function to the
 * exported native symbol of the same name. The companion object loads the library once, on first
 * use, and runs the contract-version and checksum checks before any caller receives it. Account
 * and state-checker objects cross the boundary as Pointer handles: constructors and clone create
 * them, methods take them first, and free releases them. Structured arguments and results travel
 * as RustBuffer.ByValue. Calls that take uniffi_out_err report their outcome through that status
 * struct, whose code is 0 for success, 1 for an error and 2 for a panic.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// The Uniffi Lib and related types, functions and constants should all belong to this object.
internal interface UniffiLib : Library {
    /**
     * Holds the two process-wide singletons. Both are lazy, so nothing native is loaded or created
     * until one of them is first read.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so threads racing on the first access load the
         * library only once. If the initializer throws, no value is stored, and the next access
         * runs the whole initializer again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // The library name is resolved by findLibraryName from "fxa_client". The interface
            // class tells JNA which function signatures to bind. Because the load is wrapped in
            // also, the checks below run before the value is published.
            Native.load<UniffiLib>(findLibraryName("fxa_client"), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    // The contract-version check runs first and the checksum check second, both on
                    // the freshly loaded instance. An exception from either one escapes the first
                    // read of INSTANCE instead of returning the library.
                    uniffiCheckApiChecksums(lib)
                }
        }


        /**
         * Separate from INSTANCE and created by UniffiCleaner.create() on its first read. Reading
         * it does not load the native library.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * Clone returns a new handle to the same native object.
     */
    fun uniffi_fxa_client_fn_clone_firefoxaccount(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Takes the same Pointer type that the constructors and clone return. A handle passed here is
     * released on the native side, so it should not be passed to any method afterwards.
     */
    fun uniffi_fxa_client_fn_free_firefoxaccount(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Builds an account from a serialized buffer. The to_json method further down produces a
     * RustBuffer.ByValue of the same kind, so its output can be fed back here to restore an
     * account.
     */
    fun uniffi_fxa_client_fn_constructor_firefoxaccount_from_json(`data`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * The second constructor for the account object. It takes its config as a single serialized
     * buffer and returns a fresh handle that must eventually be freed.
     */
    fun uniffi_fxa_client_fn_constructor_firefoxaccount_new(`config`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * From here on, each account method takes the object handle first, then its arguments, then
     * the status struct. Each RustBuffer.ByValue argument is a JNA by-value structure, so its
     * fields are copied into the call frame rather than passed by reference.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_authorize_code_using_session_token(`ptr`: Pointer, `params`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_begin_oauth_flow(`ptr`: Pointer, `scopes`: RustBuffer.ByValue, `service`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_begin_pairing_flow(`ptr`: Pointer, `pairingUrl`: RustBuffer.ByValue, `scopes`: RustBuffer.ByValue, `service`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_check_authorization_status(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_clear_access_token_cache(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_clear_device_name(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_close_tabs(`ptr`: Pointer, `accessToken`: RustBuffer.ByValue, `urls`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Returns Unit, so the caller learns whether it succeeded only by reading uniffi_out_err after
     * the call.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_complete_oauth_flow(`ptr`: Pointer, `code`: RustBuffer.ByValue, `state`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_disconnect(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_ensure_capabilities(`ptr`: Pointer, `requiredCommands`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_gather_telemetry(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_access_token(`ptr`: Pointer, `scope`: RustBuffer.ByValue, `ttl`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_attached_clients(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_auth_state(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_connection_success_url(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_current_device_id(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Boolean flags such as ignoreCache cross the boundary as a Byte, not as a Kotlin Boolean, so
     * the caller must convert the value before calling.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_devices(`ptr`: Pointer, `ignoreCache`: Byte, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_account_url(`ptr`: Pointer, `entrypoint`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_manage_devices_url(`ptr`: Pointer, `entrypoint`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_pairing_authority_url(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_profile(`ptr`: Pointer, `ignoreCache`: Byte, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_session_token(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_state(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_get_token_server_endpoint_url(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_handle_push_message(`ptr`: Pointer, `payload`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_handle_session_token_change(`ptr`: Pointer, `sessionToken`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * deviceType is typed as the sync15 package's RustBuffer.ByValue, a different class from this
     * package's RustBuffer. A buffer built with the fxaclient type will not compile in that
     * position.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_initialize_device(`ptr`: Pointer, `name`: RustBuffer.ByValue, `deviceType`: mozilla.appservices.sync15.RustBuffer.ByValue, `supportedCapabilities`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_on_auth_issues(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_poll_device_commands(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_process_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_send_single_tab(`ptr`: Pointer, `targetDeviceId`: RustBuffer.ByValue, `title`: RustBuffer.ByValue, `url`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_device_name(`ptr`: Pointer, `displayName`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_push_subscription(`ptr`: Pointer, `subscription`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun uniffi_fxa_client_fn_method_firefoxaccount_set_user_data(`ptr`: Pointer, `userData`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_network_error(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_permanent_auth_token_issue(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_firefoxaccount_simulate_temporary_auth_token_issue(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Returns the serialized account state as a buffer that the caller owns and must free once it
     * has been read.
     */
    fun uniffi_fxa_client_fn_method_firefoxaccount_to_json(`ptr`: Pointer, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * The state-machine checker has its own clone, free and constructor trio. These handles are
     * distinct from account handles and must not be mixed with them.
     */
    fun uniffi_fxa_client_fn_clone_fxastatemachinechecker(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    fun uniffi_fxa_client_fn_free_fxastatemachinechecker(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Takes only the status struct, because the checker needs no input to be constructed.
     */
    fun uniffi_fxa_client_fn_constructor_fxastatemachinechecker_new(uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer
    /**
     * Each checker method returns Unit, so a failed check can surface only through the status code
     * and its error buffer.
     */
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_check_internal_state(`ptr`: Pointer, `state`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_check_public_state(`ptr`: Pointer, `state`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_handle_internal_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    fun uniffi_fxa_client_fn_method_fxastatemachinechecker_handle_public_event(`ptr`: Pointer, `event`: RustBuffer.ByValue, 
        uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * From here on, each result type gets the same four functions: poll, cancel, free and
     * complete. Future handles are plain Longs, not Pointers. The callback receives a Long data
     * value and a Byte poll result, matching the Long type of callbackData.
     */
    fun ffi_fxa_client_rust_future_poll_u8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_u8(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_u8(`handle`: Long, 
    ): Unit
    /**
     * Unsigned Rust widths map to Kotlin's signed types of the same size, so large values wrap.
     * For example, a u8 of 200 arrives as the Byte -56, which is 200 minus 256.
     */
    fun ffi_fxa_client_rust_future_complete_u8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_fxa_client_rust_future_poll_i8(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_i8(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_i8(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_complete_i8(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Byte
    fun ffi_fxa_client_rust_future_poll_u16(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_u16(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_u16(`handle`: Long, 
    ): Unit
    /**
     * Same mapping for 16 bits: a u16 of 40000 arrives as the Short -25536, which is 40000 minus
     * 65536.
     */
    fun ffi_fxa_client_rust_future_complete_u16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_fxa_client_rust_future_poll_i16(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_i16(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_i16(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_complete_i16(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Short
    fun ffi_fxa_client_rust_future_poll_u32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_u32(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_u32(`handle`: Long, 
    ): Unit
    /**
     * A u32 of 3000000000 arrives as the Int -1294967296, which is 3000000000 minus 4294967296.
     * Use toUInt or a Long mask to read it correctly.
     */
    fun ffi_fxa_client_rust_future_complete_u32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_fxa_client_rust_future_poll_i32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_i32(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_i32(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_complete_i32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Int
    fun ffi_fxa_client_rust_future_poll_u64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_u64(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_u64(`handle`: Long, 
    ): Unit
    /**
     * u64 maps to Long, so values at or above 2^63 read as negative numbers.
     */
    fun ffi_fxa_client_rust_future_complete_u64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_fxa_client_rust_future_poll_i64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_i64(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_i64(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_complete_i64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Long
    fun ffi_fxa_client_rust_future_poll_f32(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_f32(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_f32(`handle`: Long, 
    ): Unit
    /**
     * Floating-point results are returned as Float, with no further conversion applied.
     */
    fun ffi_fxa_client_rust_future_complete_f32(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Float
    fun ffi_fxa_client_rust_future_poll_f64(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_f64(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_f64(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_complete_f64(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Double
    fun ffi_fxa_client_rust_future_poll_pointer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_pointer(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_pointer(`handle`: Long, 
    ): Unit
    /**
     * This is the only nullable return in the interface. JNA maps a native null pointer to a
     * Kotlin null, so callers must check for null before using the handle.
     */
    fun ffi_fxa_client_rust_future_complete_pointer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Pointer?
    fun ffi_fxa_client_rust_future_poll_rust_buffer(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_rust_buffer(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_rust_buffer(`handle`: Long, 
    ): Unit
    /**
     * Returns an owned buffer that the caller must free once it has read the contents.
     */
    fun ffi_fxa_client_rust_future_complete_rust_buffer(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    fun ffi_fxa_client_rust_future_poll_void(`handle`: Long, `callback`: UniffiRustFutureContinuationCallback, `callbackData`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_cancel_void(`handle`: Long, 
    ): Unit
    fun ffi_fxa_client_rust_future_free_void(`handle`: Long, 
    ): Unit
    /**
     * A void future returns no value, so completion is observable only through uniffi_out_err.
     */
    fun ffi_fxa_client_rust_future_complete_void(`handle`: Long, uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Asks native code for a new buffer with a capacity of size bytes. The size is a Long, so a
     * Kotlin Int length must be widened before the call.
     */
    fun ffi_fxa_client_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Builds a RustBuffer from a ForeignBytes structure passed by value.
     */
    fun ffi_fxa_client_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Releases a buffer obtained from these functions. UniffiNullRustCallStatusErrorHandler frees
     * its error buffers through RustBuffer.free before building its exception.
     */
    fun ffi_fxa_client_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus, 
    ): Unit
    /**
     * Because buf is passed by value, native code cannot update the caller's struct in place. The
     * resized buffer comes back only as the return value, so callers should continue with that
     * returned value.
     */
    fun ffi_fxa_client_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,
    uniffi_out_err: UniffiRustCallStatus, 
    ): RustBuffer.ByValue
    /**
     * Takes no status struct, so it has no channel for reporting an error. It is one of the values
     * available to the version check that runs during INSTANCE initialization.
     */
    fun ffi_fxa_client_uniffi_contract_version(
    ): Int
    /**
     * Checksum getters start here: one for each method and constructor of the two object types.
     * Each takes no arguments and returns a Short.
     */
    fun uniffi_fxa_client_checksum_method_firefoxaccount_authorize_code_using_session_token(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_begin_oauth_flow(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_begin_pairing_flow(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_check_authorization_status(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_clear_access_token_cache(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_clear_device_name(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_close_tabs(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_complete_oauth_flow(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_disconnect(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_ensure_capabilities(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_gather_telemetry(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_access_token(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_attached_clients(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_auth_state(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_connection_success_url(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_current_device_id(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_devices(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_account_url(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_manage_devices_url(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_pairing_authority_url(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_profile(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_session_token(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_state(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_get_token_server_endpoint_url(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_handle_push_message(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_handle_session_token_change(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_initialize_device(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_on_auth_issues(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_poll_device_commands(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_process_event(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_send_single_tab(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_set_device_name(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_set_push_subscription(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_set_user_data(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_simulate_network_error(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_simulate_permanent_auth_token_issue(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_simulate_temporary_auth_token_issue(
    ): Short
    fun uniffi_fxa_client_checksum_method_firefoxaccount_to_json(
    ): Short
    /**
     * The checker's four methods have checksums of their own, separate from the account methods.
     */
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_internal_state(
    ): Short
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_check_public_state(
    ): Short
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_internal_event(
    ): Short
    fun uniffi_fxa_client_checksum_method_fxastatemachinechecker_handle_public_event(
    ): Short
    /**
     * Constructor checksums come last, covering both account constructors and the checker's new.
     */
    fun uniffi_fxa_client_checksum_constructor_firefoxaccount_from_json(
    ): Short
    fun uniffi_fxa_client_checksum_constructor_firefoxaccount_new(
    ): Short
    fun uniffi_fxa_client_checksum_constructor_fxastatemachinechecker_new(
    ): Short
}
