/*
 * Binds the native errorsupport library through JNA to this interface, and JNA matches each method
 * to a native symbol of the same name. INSTANCE loads the library on first use, checks it, and
 * registers the error reporter callbacks before handing it out. The declarations cover checksum
 * and version queries, RustBuffer management, setting and unsetting the application error
 * reporter, vtable setup, and poll, cancel, free and complete calls for Rust futures, one set per
 * return type. Calls that can fail also take a UniffiRustCallStatus that the native side fills in.
 */
package mozilla.appservices.errorsupport

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The method names must equal the native symbol names, which contain underscores, so the naming
 * inspection is suppressed.
 */
@Suppress("FunctionName")
internal interface UniffiLib : Library {
    companion object {
        // Loads the native library once, verifies contract version and checksums,
        // and registers the callback interface vtable.
        internal val INSTANCE: UniffiLib by lazy {
            // Kotlin lazy runs in synchronized mode by default, so concurrent first accesses run
            // this block only once. If any step throws, no value is stored, and the next access
            // runs the whole block again.
            val lib = Native.load<UniffiLib>(findLibraryName("errorsupport"), UniffiLib::class.java)
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            // This line is reached only after both checks return normally, so a library that fails
            // a check never gets the reporter vtable registered.
            uniffiCallbackInterfaceApplicationErrorReporter.register(lib)
            lib
        }
        
    }
    
    
    /**
     * Each checksum query takes no arguments and returns a 16-bit value, which Kotlin reads as a
     * signed Short.
     */
    fun uniffi_error_support_checksum_func_set_application_error_reporter(
    ): Short
    
    fun uniffi_error_support_checksum_func_unset_application_error_reporter(
    ): Short
    
    fun uniffi_error_support_checksum_method_applicationerrorreporter_report_breadcrumb(
    ): Short
    
    fun uniffi_error_support_checksum_method_applicationerrorreporter_report_error(
    ): Short
    
    /**
     * Returns the library's contract version as an Int, which uniffiCheckContractApiVersion
     * receives right after loading.
     */
    fun ffi_error_support_uniffi_contract_version(
    ): Int
    
     /**
      * uniffiOutStatus is passed by reference as a plain Structure, so JNA reads the native writes
      * to code and error_buf back into the Kotlin object after the call.
      */
     fun ffi_error_support_rustbuffer_alloc(`size`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue

     fun ffi_error_support_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue

     /**
      * Returns Unit, so uniffiOutStatus is the only place a failure can show up.
      */
     fun ffi_error_support_rustbuffer_free(`buf`: RustBuffer.ByValue,uniffiOutStatus: UniffiRustCallStatus,
    ): Unit

     /**
      * buf is passed as a by-value copy, so only the returned RustBuffer.ByValue reflects the
      * native result.
      */
     fun ffi_error_support_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue

     /**
      * The reporter crosses the boundary as a Long, not as a JNA callback object.
      */
     fun uniffi_error_support_fn_func_set_application_error_reporter(`callback`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Unit

     fun uniffi_error_support_fn_func_unset_application_error_reporter(uniffiOutStatus: UniffiRustCallStatus,
    ): Unit

     /**
      * This call takes no call status, so it reports nothing back to Kotlin. JNA passes the vtable
      * by reference.
      */
     fun uniffi_error_support_fn_init_callback_vtable_applicationerrorreporter(`vtable`: UniffiVTableCallbackInterfaceApplicationErrorReporter,
    ): Unit

    /**
     * Both u8 and i8 futures complete to a Byte, because JNA maps only signed Java primitives.
     * callbackData is a Long, the same type as the data parameter of
     * UniffiRustFutureContinuationCallback.callback.
     */
    fun ffi_error_support_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_u8(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_u8(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Byte
    fun ffi_error_support_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_i8(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_i8(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Byte
    /**
     * The 16-bit pair completes to Short.
     */
    fun ffi_error_support_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_u16(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_u16(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Short
    fun ffi_error_support_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_i16(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_i16(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Short
    /**
     * The 32-bit pair completes to Int.
     */
    fun ffi_error_support_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_u32(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_u32(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Int
    fun ffi_error_support_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_i32(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_i32(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Int
    /**
     * The 64-bit pair completes to Long.
     */
    fun ffi_error_support_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_u64(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_u64(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Long
    fun ffi_error_support_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_i64(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_i64(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Long
    /**
     * f32 futures complete to Float, and f64 futures complete to Double.
     */
    fun ffi_error_support_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_f32(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_f32(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Float
    fun ffi_error_support_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_f64(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_f64(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Double
    /**
     * Pointer futures complete to a raw JNA Pointer.
     */
    fun ffi_error_support_rust_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_pointer(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_pointer(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Pointer
    /**
     * RustBuffer futures complete to a by-value RustBuffer struct returned directly.
     */
    fun ffi_error_support_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_rust_buffer(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Void futures still take uniffiOutStatus on complete, because with no return value that
     * status is the only way a failure surfaces.
     */
    fun ffi_error_support_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_cancel_void(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_free_void(`handle`: Long,
    ): Unit
    
    fun ffi_error_support_rust_future_complete_void(`handle`: Long,uniffiOutStatus: UniffiRustCallStatus,
    ): Unit
    
}
