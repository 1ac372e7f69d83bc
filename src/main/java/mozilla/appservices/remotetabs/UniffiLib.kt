/*
 * Declares the native entry points of the tabs component and holds the single loaded library plus
 * a shared cleaner. Most functions take a UniffiRustCallStatus that the native side fills in.
 * Callers pass a fresh status and check it after the call, as uniffiRustCall does. Object methods
 * also take the native pointer of the object they act on.
 */
package mozilla.appservices.remotetabs

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native functions of the tabs component that these bindings call, loaded once from the library that
 * findLibraryName("tabs") names and checked (contract version, checksums) before first use.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * A by lazy property is synchronized by default, so concurrent first accesses load and
         * check the library only once. If a check throws, no value is stored, and the next access
         * tries again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            Native.load<UniffiLib>(findLibraryName("tabs"), UniffiLib::class.java).also { lib ->
                uniffiCheckContractApiVersion(lib)
                // This runs after the version check, so a library built for another contract fails
                // with the version message first.
                uniffiCheckApiChecksums(lib)
            }
        }

        /**
         * All bound objects share this cleaner; TabsBridgedEngine and RemoteCommandStore register
         * their free tasks here.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * The path is passed as a RustBuffer that the caller lowers, and the returned pointer refers
     * to a new native store.
     */
    fun uniffi_tabs_fn_constructor_tabsstore_new(path: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tabs_fn_clone_tabsstore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tabs_fn_free_tabsstore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    fun uniffi_tabs_fn_free_tabsbridgedengine(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    fun uniffi_tabs_fn_free_remotecommandstore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    /**
     * The returned pointer is wrapped by FfiConverterTypeTabsBridgedEngine.lift, which registers
     * it for freeing with the cleaner.
     */
    fun uniffi_tabs_fn_method_tabsstore_bridged_engine(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tabs_fn_method_tabsstore_close_connection(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    /**
     * The caller owns the returned buffer; liftFromRustBuffer frees it in its finally block, even
     * when decoding fails.
     */
    fun uniffi_tabs_fn_method_tabsstore_get_all(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * The returned pointer is wrapped by FfiConverterTypeRemoteCommandStore.lift, which registers
     * uniffi_tabs_fn_free_remotecommandstore for it.
     */
    fun uniffi_tabs_fn_method_tabsstore_new_remote_command_store(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_tabs_fn_method_tabsstore_register_with_sync_manager(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    fun uniffi_tabs_fn_method_tabsstore_set_local_tabs(
        ptr: Pointer,
        remoteTabs: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    )

    /**
     * RustBuffer.alloc calls this, converting its ULong size to Long, and throws if the data
     * pointer comes back null.
     */
    fun ffi_tabs_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun ffi_tabs_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    /**
     * The checksum getters take no call status; each returns a 16-bit value to be compared at load
     * time.
     */
    fun uniffi_tabs_checksum_method_remotecommandstore_add_remote_command(): Short

    fun uniffi_tabs_checksum_method_remotecommandstore_add_remote_command_at(): Short

    fun uniffi_tabs_checksum_method_remotecommandstore_get_unsent_commands(): Short

    fun uniffi_tabs_checksum_method_remotecommandstore_remove_remote_command(): Short

    fun uniffi_tabs_checksum_method_remotecommandstore_set_pending_command_sent(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_apply(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_ensure_current_sync_id(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_last_sync(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_prepare_for_sync(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_reset(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_reset_sync_id(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_set_last_sync(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_set_uploaded(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_store_incoming(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_sync_finished(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_sync_id(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_sync_started(): Short

    fun uniffi_tabs_checksum_method_tabsbridgedengine_wipe(): Short

    fun uniffi_tabs_checksum_method_tabsstore_bridged_engine(): Short

    fun uniffi_tabs_checksum_method_tabsstore_close_connection(): Short

    fun uniffi_tabs_checksum_method_tabsstore_get_all(): Short

    fun uniffi_tabs_checksum_method_tabsstore_new_remote_command_store(): Short

    fun uniffi_tabs_checksum_method_tabsstore_register_with_sync_manager(): Short

    fun uniffi_tabs_checksum_method_tabsstore_set_local_tabs(): Short

    fun uniffi_tabs_checksum_constructor_tabsstore_new(): Short

    /**
     * This is checked against 26 right after loading; a mismatch throws and leaves INSTANCE unset.
     */
    fun ffi_tabs_uniffi_contract_version(): Int
}
