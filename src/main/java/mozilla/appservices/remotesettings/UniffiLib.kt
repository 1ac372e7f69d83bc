/*
 * Binds the native remote_settings library through JNA, with one Kotlin method per exported
 * function of the same name. The lazily loaded INSTANCE is the entry point, and its first access
 * runs the contract-version and checksum checks before anything else can use it. Object functions
 * take an opaque Pointer, and non-primitive arguments and results travel as RustBuffer structs
 * passed by value. Most calls also take a UniffiRustCallStatus that the native side fills with the
 * outcome. Asynchronous results go through the rust_future family, one set per return type, driven
 * by a Long handle and a continuation callback.
 */
package mozilla.appservices.remotesettings

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * JNA resolves each method by its exact name against the library's exported symbols, so renaming
 * one here makes calls to it fail with a link error instead of reaching native code.
 */
internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so the library loads once even under concurrent
         * first access; if loading or either check throws, nothing is stored and the next access
         * tries again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // Native.load builds a proxy that implements this interface over the library file
            // whose name findLibraryName returns.
            Native.load<UniffiLib>(
                findLibraryName("remote_settings"),
                UniffiLib::class.java,
            ).also { lib: UniffiLib ->
                uniffiCheckContractApiVersion(lib)
                uniffiCheckApiChecksums(lib)
            }
        }

        /**
         * Created on first use and then shared by every caller of CLEANER.
         */
        internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }
    }

    /**
     * Each object type has a clone and free pair over its Pointer; the same pattern repeats below
     * for remotesettingsclient and remotesettingsservice.
     */
    fun uniffi_remote_settings_fn_clone_remotesettings(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_remote_settings_fn_free_remotesettings(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The configuration crosses as a RustBuffer passed by value, and the new object comes back as
     * an opaque Pointer.
     */
    fun uniffi_remote_settings_fn_constructor_remotesettings_new(
        `config`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_remote_settings_fn_method_remotesettings_download_attachment_to_path(
        `ptr`: Pointer,
        `attachment`: RustBuffer.ByValue,
        `path`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Non-primitive results come back packed in a RustBuffer returned by value rather than as
     * Kotlin objects.
     */
    fun uniffi_remote_settings_fn_method_remotesettings_get_records(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_remote_settings_fn_method_remotesettings_get_records_since(
        `ptr`: Pointer,
        `timestamp`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_remote_settings_fn_clone_remotesettingsclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_remote_settings_fn_free_remotesettingsclient(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_remote_settings_fn_method_remotesettingsclient_collection_name(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_remote_settings_fn_method_remotesettingsclient_get_attachment(
        `ptr`: Pointer,
        `attachmentId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * syncIfEmpty crosses as a Byte rather than a Boolean, so the caller encodes the flag itself.
     */
    fun uniffi_remote_settings_fn_method_remotesettingsclient_get_records(
        `ptr`: Pointer,
        `syncIfEmpty`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_remote_settings_fn_method_remotesettingsclient_get_records_map(
        `ptr`: Pointer,
        `syncIfEmpty`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_remote_settings_fn_clone_remotesettingsservice(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_remote_settings_fn_free_remotesettingsservice(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_remote_settings_fn_constructor_remotesettingsservice_new(
        `server`: RustBuffer.ByValue,
        `storageDir`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_remote_settings_fn_method_remotesettingsservice_make_client(
        `ptr`: Pointer,
        `collection`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_remote_settings_fn_method_remotesettingsservice_sync(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Functions returning Unit report failure only through uniffi_out_err, so the status must be
     * checked after the call.
     */
    fun uniffi_remote_settings_fn_method_remotesettingsservice_update_config(
        `ptr`: Pointer,
        `server`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The RustBuffer helpers also take a call status, so allocation failures surface the same way
     * as method errors.
     */
    fun ffi_remote_settings_rustbuffer_alloc(
        `size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_remote_settings_rustbuffer_from_bytes(
        `bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun ffi_remote_settings_rustbuffer_free(
        `buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * buf is passed by value, so the native side cannot update the caller's struct; the returned
     * RustBuffer is the only place a grown buffer is reported.
     */
    fun ffi_remote_settings_rustbuffer_reserve(
        `buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Each return type has a poll, cancel, free and complete function keyed by the same Long
     * handle; poll registers callback, which later receives callbackData back along with a poll
     * result byte.
     */
    fun ffi_remote_settings_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    /**
     * Cancel and free take only the handle and no call status, so they report nothing back.
     */
    fun ffi_remote_settings_rust_future_cancel_u8(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_u8(`handle`: Long): Unit

    /**
     * Unsigned Rust types come back in the signed JVM type of the same width, so a u8 of 200
     * arrives as the Byte -56 and needs toUByte to read correctly.
     */
    fun ffi_remote_settings_rust_future_complete_u8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_remote_settings_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_i8(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_i8(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_i8(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    /**
     * The same width rule applies: a u16 of 40000 arrives as the Short -25536.
     */
    fun ffi_remote_settings_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_u16(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_u16(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_u16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_remote_settings_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_i16(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_i16(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_i16(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    /**
     * A u32 arrives as an Int, so values above 2147483647 read as negative.
     */
    fun ffi_remote_settings_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_u32(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_u32(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_u32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_remote_settings_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_i32(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_i32(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_i32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * A u64 arrives as a Long; values above Long.MAX_VALUE read as negative and need toULong.
     */
    fun ffi_remote_settings_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_u64(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_u64(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_u64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_remote_settings_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_i64(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_i64(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_i64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_remote_settings_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_f32(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_f32(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_f32(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float
    fun ffi_remote_settings_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_f64(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_f64(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_f64(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double
    fun ffi_remote_settings_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_pointer(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_pointer(`handle`: Long): Unit

    /**
     * The completed value is an object Pointer, like a constructor result.
     */
    fun ffi_remote_settings_rust_future_complete_pointer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun ffi_remote_settings_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_rust_buffer(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_rust_buffer(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_complete_rust_buffer(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_remote_settings_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit

    fun ffi_remote_settings_rust_future_cancel_void(`handle`: Long): Unit

    fun ffi_remote_settings_rust_future_free_void(`handle`: Long): Unit

    /**
     * Returns nothing; only uniffi_out_err tells whether the future succeeded.
     */
    fun ffi_remote_settings_rust_future_complete_void(
        `handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The checksum getters take no arguments and no call status; each returns a Short for one
     * constructor or method above.
     */
    fun uniffi_remote_settings_checksum_constructor_remotesettings_new(): Short

    fun uniffi_remote_settings_checksum_method_remotesettings_download_attachment_to_path(): Short

    fun uniffi_remote_settings_checksum_method_remotesettings_get_records(): Short

    fun uniffi_remote_settings_checksum_method_remotesettings_get_records_since(): Short

    fun uniffi_remote_settings_checksum_method_remotesettingsclient_collection_name(): Short

    fun uniffi_remote_settings_checksum_method_remotesettingsclient_get_attachment(): Short

    fun uniffi_remote_settings_checksum_method_remotesettingsclient_get_records(): Short

    fun uniffi_remote_settings_checksum_method_remotesettingsclient_get_records_map(): Short

    fun uniffi_remote_settings_checksum_constructor_remotesettingsservice_new(): Short

    fun uniffi_remote_settings_checksum_method_remotesettingsservice_make_client(): Short

    fun uniffi_remote_settings_checksum_method_remotesettingsservice_sync(): Short

    fun uniffi_remote_settings_checksum_method_remotesettingsservice_update_config(): Short

    /**
     * Takes no call status, so it can be read right after loading, before any other call.
     */
    fun ffi_remote_settings_uniffi_contract_version(): Int
}
