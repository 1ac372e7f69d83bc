/*
 * Binds the native logins library through JNA and exposes its C entry points as Kotlin methods.
 * The companion loads the library lazily, checks its contract version and API checksums before the
 * instance can be used, and holds a shared cleaner. The entry points fall into groups: future
 * handles for each result type (poll, complete, cancel, free), buffer management, checksum and
 * version queries that take no arguments, and the login store, whose methods take the native
 * object Pointer first. Calls that end with a UniffiRustCallStatus leave their outcome in that
 * struct's code and error buffer, which the caller reads after the call.
 */
package mozilla.appservices.logins

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
internal interface UniffiLib : Library {
  companion object {
    /**
     * Nothing native is loaded until the first access. The version and checksum checks run inside
     * also, before lazy stores the value, so a library that fails them is never handed out.
     * Kotlin's lazy caches only a successful result, so after an exception the next access runs
     * the load and both checks again.
     */
    internal val INSTANCE: UniffiLib by lazy {
      Native.load<UniffiLib>(findLibraryName("logins"), UniffiLib::class.java).also {
        uniffiCheckContractApiVersion(it)
        uniffiCheckApiChecksums(it)
      }
    }

    // The Cleaner for the whole library
    internal val CLEANER: UniffiCleaner by lazy {
      // It is created on first access, and because it lives in the companion, one instance serves
      // the whole library rather than one per object.
      UniffiCleaner.create()
    }

  }

  /**
   * The cancel, free and poll families take a handle (and poll also takes a callback and its data)
   * but no status struct, so nothing they do comes back through UniffiRustCallStatus.
   */
  fun ffi_logins_rust_future_cancel_f32(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_f64(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_i16(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_i32(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_i64(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_i8(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_pointer(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_rust_buffer(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_u16(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_u32(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_u64(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_u8(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_cancel_void(`handle`: Long,
  ): Unit

  /**
   * Each complete function reads a finished result as the type in its suffix and fills
   * uniffiOutStatus. The caller has to choose the suffix whose Kotlin return type it expects,
   * because JNA converts the native return value by the declared Kotlin type.
   */
  fun ffi_logins_rust_future_complete_f32(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Float

  fun ffi_logins_rust_future_complete_f64(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Double

  fun ffi_logins_rust_future_complete_i16(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Short

  fun ffi_logins_rust_future_complete_i32(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Int

  fun ffi_logins_rust_future_complete_i64(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Long

  fun ffi_logins_rust_future_complete_i8(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Byte

  /**
   * Unlike the store constructor, this result is declared nullable, so a null native pointer
   * reaches Kotlin as null.
   */
  fun ffi_logins_rust_future_complete_pointer(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Pointer?

  fun ffi_logins_rust_future_complete_rust_buffer(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  /**
   * Unsigned results use the signed JVM type of the same width and keep the same bits. A u16 of
   * 40000 reads as Short -25536, and a u8 of 200 reads as Byte -56, so callers must widen with a
   * mask, such as toInt() and 0xFFFF, to recover the value.
   */
  fun ffi_logins_rust_future_complete_u16(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Short

  fun ffi_logins_rust_future_complete_u32(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Int

  fun ffi_logins_rust_future_complete_u64(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Long

  fun ffi_logins_rust_future_complete_u8(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Byte

  fun ffi_logins_rust_future_complete_void(`handle`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Unit

  fun ffi_logins_rust_future_free_f32(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_f64(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_i16(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_i32(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_i64(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_i8(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_pointer(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_rust_buffer(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_u16(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_u32(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_u64(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_u8(`handle`: Long,
  ): Unit

  fun ffi_logins_rust_future_free_void(`handle`: Long,
  ): Unit

  /**
   * Poll hands callback and the opaque Long callbackData to native code and returns Unit, so any
   * poll outcome can arrive only through the callback's Byte pollResult.
   */
  fun ffi_logins_rust_future_poll_f32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_f64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_i16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_i32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_i64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_i8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_pointer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_rust_buffer(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_u16(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_u32(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_u64(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_u8(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  fun ffi_logins_rust_future_poll_void(`handle`: Long,
    `callback`: UniffiRustFutureContinuationCallback,
    `callbackData`: Long,
  ): Unit

  /**
   * The buffer functions pass RustBuffer and ForeignBytes as Structure.ByValue, so JNA copies the
   * struct contents into the native call instead of passing a pointer. Because of this, reserve
   * cannot change the caller's struct, and callers must use the buffer it returns.
   */
  fun ffi_logins_rustbuffer_alloc(`size`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun ffi_logins_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Unit

  fun ffi_logins_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun ffi_logins_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
    `additional`: Long,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  /**
   * Each checksum function takes no arguments and returns a Short. There is one for each
   * constructor, func and loginstore method entry point below, and uniffiCheckApiChecksums
   * receives the loaded library before INSTANCE is published.
   */
  fun uniffi_logins_checksum_constructor_loginstore_new(
  ): Short

  fun uniffi_logins_checksum_func_check_canary(
  ): Short

  fun uniffi_logins_checksum_func_create_canary(
  ): Short

  fun uniffi_logins_checksum_func_create_key(
  ): Short

  fun uniffi_logins_checksum_func_decrypt_fields(
  ): Short

  fun uniffi_logins_checksum_func_decrypt_login(
  ): Short

  fun uniffi_logins_checksum_func_encrypt_fields(
  ): Short

  fun uniffi_logins_checksum_func_encrypt_login(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_add(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_add_or_update(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_delete(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_find_login_to_update(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_get(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_get_by_base_domain(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_list(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_register_with_sync_manager(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_reset(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_touch(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_update(
  ): Short

  fun uniffi_logins_checksum_method_loginstore_wipe_local(
  ): Short

  /**
   * It returns the native contract version as an Int, and uniffiCheckContractApiVersion is given
   * the library on load before INSTANCE is published.
   */
  fun ffi_logins_uniffi_contract_version(
  ): Int

  /**
   * In this group, ptr is the native login store object: clone and free take it directly, while
   * constructor_loginstore_new builds one from a path buffer and returns a non-null Pointer.
   */
  fun uniffi_logins_fn_clone_loginstore(`ptr`: Pointer,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Pointer

  fun uniffi_logins_fn_constructor_loginstore_new(`path`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Pointer

  fun uniffi_logins_fn_free_loginstore(`ptr`: Pointer,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Unit

  /**
   * Yes-or-no style results, here and in delete, come back as a raw Byte, and converting them is
   * left to the caller.
   */
  fun uniffi_logins_fn_func_check_canary(`canary`: RustBuffer.ByValue,
    `text`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Byte

  fun uniffi_logins_fn_func_create_canary(`text`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_func_create_key(
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_func_decrypt_fields(`encryptedFields`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_func_decrypt_login(`login`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_func_encrypt_fields(`fields`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_func_encrypt_login(`login`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  /**
   * Store methods take ptr first and then their arguments as by-value buffers. Those that take
   * encryptionKey pass it last, just before the status.
   */
  fun uniffi_logins_fn_method_loginstore_add(`ptr`: Pointer,
    `login`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_method_loginstore_add_or_update(`ptr`: Pointer,
    `login`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_method_loginstore_delete(`ptr`: Pointer,
    `id`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Byte

  fun uniffi_logins_fn_method_loginstore_find_login_to_update(`ptr`: Pointer,
    `look`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_method_loginstore_get(`ptr`: Pointer,
    `id`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_method_loginstore_get_by_base_domain(`ptr`: Pointer,
    `baseDomain`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_method_loginstore_list(`ptr`: Pointer,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_method_loginstore_register_with_sync_manager(`ptr`: Pointer,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Unit

  fun uniffi_logins_fn_method_loginstore_reset(`ptr`: Pointer,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Unit

  fun uniffi_logins_fn_method_loginstore_touch(`ptr`: Pointer,
    `id`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Unit

  fun uniffi_logins_fn_method_loginstore_update(`ptr`: Pointer,
    `id`: RustBuffer.ByValue,
    `login`: RustBuffer.ByValue,
    `encryptionKey`: RustBuffer.ByValue,
    uniffiOutStatus: UniffiRustCallStatus,
  ): RustBuffer.ByValue

  fun uniffi_logins_fn_method_loginstore_wipe_local(`ptr`: Pointer,
    uniffiOutStatus: UniffiRustCallStatus,
  ): Unit

}
