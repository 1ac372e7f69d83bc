/*
 * Declares the native suggest functions for JNA to bind by name: the builder and store functions,
 * clone and free pairs, buffer allocation, and the checksum and version probes. INSTANCE loads the
 * library on first use and runs the contract and checksum checks before handing it out, so a
 * mismatch throws on first access. Each call function takes a UniffiRustCallStatus last, for the
 * native side to fill in. RustBuffer arguments are passed by value.
 */
package mozilla.appservices.suggest

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native functions of the suggest component that these bindings call, loaded once from the library
 * that findLibraryName("suggest") names and checked (contract version, checksums) before first use.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's lazy does not cache an exception, so if the load or a check throws, the next
         * access tries again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            Native.load<UniffiLib>(findLibraryName("suggest"), UniffiLib::class.java).also { lib ->
                uniffiCheckContractApiVersion(lib)
                uniffiCheckApiChecksums(lib)
            }
        }

        /**
         * One cleaner is shared by every SuggestStore registration.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * Creates a builder and returns its native pointer.
     */
    fun uniffi_suggest_fn_constructor_suggeststorebuilder_new(uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * Clone and free come as a pair: clone gives a new pointer to the same builder, and free
     * releases one pointer.
     */
    fun uniffi_suggest_fn_clone_suggeststorebuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_suggest_fn_free_suggeststorebuilder(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Returns the native store pointer, the kind a SuggestStore wraps.
     */
    fun uniffi_suggest_fn_method_suggeststorebuilder_build(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * The path is a top-level string, lowered by FfiConverterString.lower as raw UTF-8 with no
     * prefix.
     */
    fun uniffi_suggest_fn_method_suggeststorebuilder_cache_path(
        ptr: Pointer,
        path: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_suggest_fn_method_suggeststorebuilder_data_path(
        ptr: Pointer,
        path: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * Both strings are top-level RustBuffers, passed in the order library, then entry point.
     */
    fun uniffi_suggest_fn_method_suggeststorebuilder_load_extension(
        ptr: Pointer,
        library: RustBuffer.ByValue,
        entryPoint: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_suggest_fn_method_suggeststorebuilder_remote_settings_bucket_name(
        ptr: Pointer,
        bucketName: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /** The server is lowered by the remote settings bindings, into one of their buffers. */
    fun uniffi_suggest_fn_method_suggeststorebuilder_remote_settings_server(
        ptr: Pointer,
        server: mozilla.appservices.remotesettings.RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * uniffiClonePointer calls this, once for each store method.
     */
    fun uniffi_suggest_fn_clone_suggeststore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * UniffiCleanAction.run calls this with the store's original pointer.
     */
    fun uniffi_suggest_fn_free_suggeststore(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    fun uniffi_suggest_fn_method_suggeststore_clear(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    fun uniffi_suggest_fn_method_suggeststore_clear_dismissed_suggestions(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus)

    fun uniffi_suggest_fn_method_suggeststore_dismiss_suggestion(
        ptr: Pointer,
        url: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    )

    /**
     * Returns a buffer that FfiConverterTypeSuggestGlobalConfig lifts and frees.
     */
    fun uniffi_suggest_fn_method_suggeststore_fetch_global_config(ptr: Pointer, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    fun uniffi_suggest_fn_method_suggeststore_fetch_provider_config(
        ptr: Pointer,
        provider: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_suggest_fn_method_suggeststore_ingest(
        ptr: Pointer,
        constraints: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * kind is an optional buffer, so a null kind is one 0 byte.
     */
    fun uniffi_suggest_fn_method_suggeststore_interrupt(ptr: Pointer, kind: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    fun uniffi_suggest_fn_method_suggeststore_query(
        ptr: Pointer,
        query: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_suggest_fn_method_suggeststore_query_with_metrics(
        ptr: Pointer,
        query: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * RustBuffer.alloc calls this and rejects a result with null data.
     */
    fun ffi_suggest_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * RustBuffer.free calls this. The buffer must not be read afterwards.
     */
    fun ffi_suggest_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)

    /**
     * Each checksum function takes no status and returns a Short, which uniffiCheckApiChecksums
     * compares.
     */
    fun uniffi_suggest_checksum_constructor_suggeststorebuilder_new(): Short

    fun uniffi_suggest_checksum_method_suggeststorebuilder_build(): Short

    fun uniffi_suggest_checksum_method_suggeststorebuilder_cache_path(): Short

    fun uniffi_suggest_checksum_method_suggeststorebuilder_data_path(): Short

    fun uniffi_suggest_checksum_method_suggeststorebuilder_load_extension(): Short

    fun uniffi_suggest_checksum_method_suggeststorebuilder_remote_settings_bucket_name(): Short

    fun uniffi_suggest_checksum_method_suggeststorebuilder_remote_settings_server(): Short

    fun uniffi_suggest_checksum_method_suggeststore_clear(): Short

    fun uniffi_suggest_checksum_method_suggeststore_clear_dismissed_suggestions(): Short

    fun uniffi_suggest_checksum_method_suggeststore_dismiss_suggestion(): Short

    fun uniffi_suggest_checksum_method_suggeststore_fetch_global_config(): Short

    fun uniffi_suggest_checksum_method_suggeststore_fetch_provider_config(): Short

    fun uniffi_suggest_checksum_method_suggeststore_ingest(): Short

    fun uniffi_suggest_checksum_method_suggeststore_interrupt(): Short

    fun uniffi_suggest_checksum_method_suggeststore_query(): Short

    fun uniffi_suggest_checksum_method_suggeststore_query_with_metrics(): Short

    /**
     * uniffiCheckContractApiVersion compares this value before the library is used.
     */
    fun ffi_suggest_uniffi_contract_version(): Int
}
