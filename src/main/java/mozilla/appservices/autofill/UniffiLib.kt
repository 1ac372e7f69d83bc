/*
 * Binds the native autofill library through JNA and exposes its entry points as Kotlin methods.
 * The companion loads the library on first use of INSTANCE and runs both version and checksum
 * calls before handing it out. CLEANER is created separately, also on first use. Most calls take a
 * UniffiRustCallStatus that comes back filled in, and data crosses as RustBuffer.ByValue structs
 * or raw pointers. The rust_future functions form one family per result type, each with poll,
 * cancel, free and complete functions that take a Long handle.
 */
package mozilla.appservices.autofill

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA matches each method here to the exported native symbol of the same name, and it looks the
 * symbol up when the method is called. A renamed method therefore fails at call time, not at load.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so even under concurrent first access the load
         * and checks run once. If loading or a check throws, nothing is cached and the next access
         * tries again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // Native.load returns a proxy that implements UniffiLib over the library found under
            // the name that findLibraryName returns.
            Native.load<UniffiLib>(findLibraryName(componentName = "autofill"), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    // Both calls run inside also, before the lazy value is stored. Every reader of
                    // INSTANCE therefore gets a library that has passed them, and a throw here
                    // leaves INSTANCE unset.
                    uniffiCheckApiChecksums(lib)
                }
        }

        /**
         * This is a separate lazy, so it is created once on first access, independently of
         * INSTANCE's block.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * The status argument is a plain Structure, not ByValue, so JNA passes its address and reads
     * the fields back after the call. That is how each uniffi_out_err parameter returns its
     * result.
     */
    fun uniffi_autofill_fn_clone_store(
        `ptr`: Pointer?,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * Returns nothing, so any outcome is visible only in uniffi_out_err.
     */
    fun uniffi_autofill_fn_free_store(
        `ptr`: Pointer?,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The path goes in as a RustBuffer.ByValue, copied into the argument list, and the new store
     * comes back as a raw Pointer.
     */
    fun uniffi_autofill_fn_constructor_store_new(
        `path`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * Store methods take the store pointer first, then their arguments as RustBuffer.ByValue, then
     * the status last. JNA maps arguments by position, so this order must match the native
     * signature exactly.
     */
    fun uniffi_autofill_fn_method_store_add_address(
        `ptr`: Pointer?,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_autofill_fn_method_store_add_credit_card(
        `ptr`: Pointer?,
        `creditCard`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * The result is a single Byte rather than a Kotlin Boolean, so callers convert it themselves.
     */
    fun uniffi_autofill_fn_method_store_delete_address(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun uniffi_autofill_fn_method_store_delete_credit_card(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * The guid travels as a RustBuffer.ByValue, and the result comes back by value in another
     * RustBuffer.
     */
    fun uniffi_autofill_fn_method_store_get_address(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Takes nothing beyond the pointer and status, and the whole result arrives in one
     * RustBuffer.ByValue.
     */
    fun uniffi_autofill_fn_method_store_get_all_addresses(
        `ptr`: Pointer?,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_autofill_fn_method_store_get_all_credit_cards(
        `ptr`: Pointer?,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_autofill_fn_method_store_get_credit_card(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Like every Unit-returning call here, it reports only through uniffi_out_err, so a caller
     * that skips the status sees no failure.
     */
    fun uniffi_autofill_fn_method_store_register_with_sync_manager(
        `ptr`: Pointer?,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_autofill_fn_method_store_scrub_encrypted_data(
        `ptr`: Pointer?,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_autofill_fn_method_store_touch_address(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_autofill_fn_method_store_touch_credit_card(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * guid comes before address. Both share one type, so swapping them still compiles but sends
     * each value in the other's slot.
     */
    fun uniffi_autofill_fn_method_store_update_address(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        `address`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The same rule applies: guid goes first and creditCard second, and the types alone do not
     * enforce it.
     */
    fun uniffi_autofill_fn_method_store_update_credit_card(
        `ptr`: Pointer?,
        `guid`: RustBuffer.ByValue,
        `creditCard`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes only the status. Unlike store methods, it needs no store pointer.
     */
    fun uniffi_autofill_fn_func_create_autofill_key(uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * key and value are both RustBuffer.ByValue, so the compiler cannot catch them passed in the
     * wrong order. key must come first.
     */
    fun uniffi_autofill_fn_func_decrypt_string(
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_autofill_fn_func_encrypt_string(
        `key`: RustBuffer.ByValue,
        `value`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * size is a Long, so an Int length must be widened before the call.
     */
    fun ffi_autofill_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * ForeignBytes.ByValue is passed by value, and the result is a RustBuffer.ByValue.
     */
    fun ffi_autofill_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_autofill_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Takes the buffer by value plus a Long of additional bytes, and returns a RustBuffer.ByValue.
     */
    fun ffi_autofill_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Poll functions take no status argument. They take a Long handle, a callback object and a
     * Long data value. Each suffix only selects which result type the family handles.
     */
    fun ffi_autofill_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    fun ffi_autofill_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `data`: Long,
    ): Unit

    /**
     * Cancel functions take just the handle and return nothing, not even a status.
     */
    fun ffi_autofill_rust_future_cancel_u8(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_u16(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_u32(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_u64(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_i8(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_i16(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_i32(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_i64(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_rust_buffer(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_f32(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_f64(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_pointer(`handle`: Long): Unit

    fun ffi_autofill_rust_future_cancel_void(`handle`: Long): Unit

    /**
     * Free functions also take only the handle and report nothing back.
     */
    fun ffi_autofill_rust_future_free_u8(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_u16(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_u32(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_u64(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_i8(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_i16(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_i32(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_i64(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_rust_buffer(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_f32(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_f64(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_pointer(`handle`: Long): Unit

    fun ffi_autofill_rust_future_free_void(`handle`: Long): Unit

    /**
     * Signed and unsigned suffixes share one Kotlin type: complete_u8 and complete_i8 both return
     * Byte. An unsigned reading needs toUByte(), for example Byte -1 becomes 255.
     */
    fun ffi_autofill_rust_future_complete_u8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * u16 comes back as a signed Short, so Short -1 read with toUShort() is 65535.
     */
    fun ffi_autofill_rust_future_complete_u16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_autofill_rust_future_complete_u32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    /**
     * u64 comes back as a signed Long, so Long -1 read with toULong() is 18446744073709551615.
     */
    fun ffi_autofill_rust_future_complete_u64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    fun ffi_autofill_rust_future_complete_i8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun ffi_autofill_rust_future_complete_i16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_autofill_rust_future_complete_i32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    fun ffi_autofill_rust_future_complete_i64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    /**
     * This is the only complete function that returns a struct by value rather than a primitive or
     * Pointer.
     */
    fun ffi_autofill_rust_future_complete_rust_buffer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_autofill_rust_future_complete_f32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float

    fun ffi_autofill_rust_future_complete_f64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double

    /**
     * The return is declared as a non-null Pointer, like clone_store and the constructor.
     */
    fun ffi_autofill_rust_future_complete_pointer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * Even the void variant takes uniffi_out_err, since the status is its only output.
     */
    fun ffi_autofill_rust_future_complete_void(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Like each checksum function below, this one takes no arguments and returns a Short. There
     * are 18 of them, one for each func_, method_ and constructor_ entry point above.
     */
    fun uniffi_autofill_checksum_func_create_autofill_key(): Short

    fun uniffi_autofill_checksum_func_decrypt_string(): Short

    fun uniffi_autofill_checksum_func_encrypt_string(): Short

    fun uniffi_autofill_checksum_method_store_add_address(): Short

    fun uniffi_autofill_checksum_method_store_add_credit_card(): Short

    fun uniffi_autofill_checksum_method_store_delete_address(): Short

    fun uniffi_autofill_checksum_method_store_delete_credit_card(): Short

    fun uniffi_autofill_checksum_method_store_get_address(): Short

    fun uniffi_autofill_checksum_method_store_get_all_addresses(): Short

    fun uniffi_autofill_checksum_method_store_get_all_credit_cards(): Short

    fun uniffi_autofill_checksum_method_store_get_credit_card(): Short

    fun uniffi_autofill_checksum_method_store_register_with_sync_manager(): Short

    fun uniffi_autofill_checksum_method_store_scrub_encrypted_data(): Short

    fun uniffi_autofill_checksum_method_store_touch_address(): Short

    fun uniffi_autofill_checksum_method_store_touch_credit_card(): Short

    fun uniffi_autofill_checksum_method_store_update_address(): Short

    fun uniffi_autofill_checksum_method_store_update_credit_card(): Short

    fun uniffi_autofill_checksum_constructor_store_new(): Short

    /**
     * Returns an Int, unlike the Short checksum functions, and takes no status.
     */
    fun ffi_autofill_uniffi_contract_version(): Int
}
