/*
 * Declares the functions of the native sync manager library, which JNA binds to native symbols of
 * the same names. There are four groups: per-type calls on a future handle (poll, complete, cancel
 * and free), RustBuffer allocation and freeing, version and checksum queries, and calls on a
 * SyncManager object held as a Pointer. Calls that take uniffi_out_err hand the native side a
 * status struct to write into. The library is reached through INSTANCE, which runs the version and
 * checksum checks before it is handed out.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// JNA binding of the native sync manager library
internal interface UniffiLib : Library {
    companion object {
        // Loaded on first use; the contract version and API checksums are verified before use
        internal val INSTANCE: UniffiLib by lazy {
            // findLibraryName supplies the name given to Native.load. The checks run before lib is
            // returned, so if one throws, INSTANCE stays unset and the next access tries again.
            val lib = Native.load(findLibraryName("syncmanager"), UniffiLib::class.java)
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            lib
        }

        /**
         * This is built lazily and apart from INSTANCE, so getting the cleaner does not load the
         * native library.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * Each return type has a matching cancel, complete, free and poll function, and all four take
     * the Long handle of one future.
     */
    fun ffi_sync_manager_rust_future_cancel_f32(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_f64(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_i16(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_i32(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_i64(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_i8(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_pointer(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_rust_buffer(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_u16(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_u32(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_u64(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_u8(`handle`: Long)

    fun ffi_sync_manager_rust_future_cancel_void(`handle`: Long)

    /**
     * Each complete call returns the value in the type for its kind. The status struct is not
     * ByValue, so JNA passes it by reference and native code can fill in code and error_buf.
     */
    fun ffi_sync_manager_rust_future_complete_f32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float

    fun ffi_sync_manager_rust_future_complete_f64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double

    fun ffi_sync_manager_rust_future_complete_i16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_sync_manager_rust_future_complete_i32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    fun ffi_sync_manager_rust_future_complete_i64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    fun ffi_sync_manager_rust_future_complete_i8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun ffi_sync_manager_rust_future_complete_pointer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * For this kind, the result arrives as a RustBuffer struct returned by value.
     */
    fun ffi_sync_manager_rust_future_complete_rust_buffer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Unsigned kinds use the signed Kotlin type of the same width. The bits are kept, but high
     * values read as negative: a u16 of 65535 arrives as the Short -1.
     */
    fun ffi_sync_manager_rust_future_complete_u16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short

    fun ffi_sync_manager_rust_future_complete_u32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int

    fun ffi_sync_manager_rust_future_complete_u64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long

    fun ffi_sync_manager_rust_future_complete_u8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * The void kind returns nothing, so its outcome shows only in uniffi_out_err.
     */
    fun ffi_sync_manager_rust_future_complete_void(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    )

    fun ffi_sync_manager_rust_future_free_f32(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_f64(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_i16(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_i32(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_i64(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_i8(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_pointer(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_rust_buffer(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_u16(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_u32(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_u64(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_u8(`handle`: Long)

    fun ffi_sync_manager_rust_future_free_void(`handle`: Long)

    /**
     * poll passes a callback together with a Long. The callback's own signature receives a Long
     * data and a Byte pollResult.
     */
    fun ffi_sync_manager_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    fun ffi_sync_manager_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    )

    /**
     * size is a Long byte count; the new buffer comes back by value, and the status struct reports
     * any failure.
     */
    fun ffi_sync_manager_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_sync_manager_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    )

    /**
     * Builds a RustBuffer from a ForeignBytes struct passed by value.
     */
    fun ffi_sync_manager_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Because buf goes by value, native code cannot change the caller's struct. Any change to the
     * buffer reaches Kotlin only through the returned value.
     */
    fun ffi_sync_manager_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * This takes no status struct; its Int is what the version check reads when INSTANCE is
     * created.
     */
    fun ffi_sync_manager_uniffi_contract_version(): Int

    /**
     * Each checksum function takes no status struct and returns a Short tied to one constructor or
     * method.
     */
    fun uniffi_sync_manager_checksum_constructor_syncmanager_new(): Short

    fun uniffi_sync_manager_checksum_method_syncmanager_disconnect(): Short

    fun uniffi_sync_manager_checksum_method_syncmanager_get_available_engines(): Short

    fun uniffi_sync_manager_checksum_method_syncmanager_sync(): Short

    /**
     * The SyncManager object is handled as a Pointer: the constructor creates the first one, clone
     * returns a second Pointer from it, and free takes one back.
     */
    fun uniffi_sync_manager_fn_clone_syncmanager(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_sync_manager_fn_constructor_syncmanager_new(uniffi_out_err: UniffiRustCallStatus): Pointer

    fun uniffi_sync_manager_fn_free_syncmanager(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    )

    /**
     * Methods take the object Pointer first and the status struct last.
     */
    fun uniffi_sync_manager_fn_method_syncmanager_disconnect(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    )

    fun uniffi_sync_manager_fn_method_syncmanager_get_available_engines(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * sync sends its params and receives its result as RustBuffers passed by value.
     */
    fun uniffi_sync_manager_fn_method_syncmanager_sync(
        `ptr`: Pointer,
        `params`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
}
