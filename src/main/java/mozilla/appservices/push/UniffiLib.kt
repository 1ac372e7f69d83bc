/*
 * Declares the native push entry points for JNA and provides one lazily loaded binding plus a
 * shared cleaner. Each declared method binds to the native symbol of the same name. Callers pass
 * arguments as primitives or RustBuffer structs, plus a UniffiRustCallStatus that JNA passes by
 * reference so the native side can write an outcome into it. Object methods take the Pointer
 * returned by the constructor or clone call, and async results come through per-type rust_future
 * calls keyed by a Long handle.
 */
package mozilla.appservices.push

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
internal interface UniffiLib : Library {
    /**
     * Nothing here runs at class load: INSTANCE and CLEANER are each built on first access, so the
     * native library loads only when a binding is used.
     */
    companion object {
        internal val INSTANCE: UniffiLib by lazy {
            // The checks run inside also, so INSTANCE is published only after both return; if one
            // throws, the lazy value stays uninitialised and the exception reaches the caller.
            Native.load<UniffiLib>(findLibraryName("push"), UniffiLib::class.java)
                .also { lib: UniffiLib ->
                    uniffiCheckContractApiVersion(lib)
                    uniffiCheckApiChecksums(lib)
                }
        }

        /**
         * Created by UniffiCleaner.create() on first access, independently of INSTANCE and its
         * checks.
         */
        internal val CLEANER: UniffiCleaner by lazy {
            UniffiCleaner.create()
        }
    }

    /**
     * Clone and free take the object pointer; clone returns another Pointer that can be used with
     * the same methods.
     */
    fun uniffi_push_fn_clone_pushmanager(`ptr`: Pointer,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_push_fn_free_pushmanager(`ptr`: Pointer,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes the config already serialised into a RustBuffer and returns the pointer that every
     * pushmanager method below expects as ptr.
     */
    fun uniffi_push_fn_constructor_pushmanager_new(`config`: RustBuffer.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_push_fn_method_pushmanager_decrypt(`ptr`: Pointer,`payload`: RustBuffer.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_push_fn_method_pushmanager_get_subscription(`ptr`: Pointer,`pushScope`: RustBuffer.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * String-like and structured arguments and results cross as RustBuffer.ByValue, passed and
     * returned by value, while the object pointer stays a plain Pointer.
     */
    fun uniffi_push_fn_method_pushmanager_subscribe(`ptr`: Pointer,`channelId`: RustBuffer.ByValue,`scope`: RustBuffer.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The boolean result is carried as a Byte, as is the forceVerify flag of verify_connection.
     */
    fun uniffi_push_fn_method_pushmanager_unsubscribe(`ptr`: Pointer,`channelId`: RustBuffer.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Byte
    fun uniffi_push_fn_method_pushmanager_unsubscribe_all(`ptr`: Pointer,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
    fun uniffi_push_fn_method_pushmanager_update(`ptr`: Pointer,`newToken`: RustBuffer.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
    fun uniffi_push_fn_method_pushmanager_verify_connection(`ptr`: Pointer,`forceVerify`: Byte,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Buffer management: alloc and reserve return a RustBuffer.ByValue, from_bytes builds one from
     * a ForeignBytes struct, and free takes the buffer by value.
     */
    fun ffi_push_rustbuffer_alloc(`size`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_push_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_push_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
    fun ffi_push_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * From here each return type has four calls on the same Long handle: poll takes a continuation
     * callback plus a Long of caller data, cancel and free take only the handle, and complete
     * alone takes a call status and returns the typed result.
     */
    fun ffi_push_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * The Kotlin primitives used here are signed, so u8 and i8 both return Byte, u16 and i16
     * Short, u32 and i32 Int, and u64 and i64 Long.
     */
    fun ffi_push_rust_future_complete_u8(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Byte
    fun ffi_push_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_i8(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_i8(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Byte
    fun ffi_push_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_u16(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_u16(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Short
    fun ffi_push_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_i16(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_i16(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Short
    fun ffi_push_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_u32(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_u32(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Int
    fun ffi_push_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_i32(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_i32(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Int
    fun ffi_push_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_u64(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_u64(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Long
    fun ffi_push_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_i64(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_i64(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Long
    fun ffi_push_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_f32(`handle`: Long,
    ): Unit
    /**
     * Floating-point futures return Float and Double directly.
     */
    fun ffi_push_rust_future_complete_f32(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Float
    fun ffi_push_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_f64(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_complete_f64(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Double
    fun ffi_push_rust_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_pointer(`handle`: Long,
    ): Unit
    /**
     * This result is nullable, unlike the Pointer returned by the synchronous constructor and
     * clone.
     */
    fun ffi_push_rust_future_complete_pointer(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Pointer?
    fun ffi_push_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * The buffer comes back by value, as the synchronous buffer-returning methods above do.
     */
    fun ffi_push_rust_future_complete_rust_buffer(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_push_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_push_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_push_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * The void variant still takes a call status, so an error can be reported even though no value
     * is returned.
     */
    fun ffi_push_rust_future_complete_void(`handle`: Long,
    uniffiCallStatus: UniffiRustCallStatus,
    ): Unit
    
    /**
     * Each checksum call takes no arguments and returns a Short; there is one per pushmanager
     * method, seven in all, plus one for the constructor, and none for clone or free.
     */
    fun uniffi_push_checksum_method_pushmanager_decrypt(
    ): Short
    fun uniffi_push_checksum_method_pushmanager_get_subscription(
    ): Short
    fun uniffi_push_checksum_method_pushmanager_subscribe(
    ): Short
    fun uniffi_push_checksum_method_pushmanager_unsubscribe(
    ): Short
    fun uniffi_push_checksum_method_pushmanager_unsubscribe_all(
    ): Short
    fun uniffi_push_checksum_method_pushmanager_update(
    ): Short
    fun uniffi_push_checksum_method_pushmanager_verify_connection(
    ): Short
    fun uniffi_push_checksum_constructor_pushmanager_new(
    ): Short
    /**
     * Returns an Int, unlike the Short checksums above.
     */
    fun ffi_push_uniffi_contract_version(
    ): Int
    
}
