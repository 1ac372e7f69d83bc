/*
 * Declares the JNA binding to the native rust_log_forwarder library and loads it once, on first
 * use of INSTANCE. Loading runs in a fixed order: find and load the library, run the contract
 * version and checksum checks, then register the logger callback table so native code can call
 * back into Kotlin. Most functions come in groups of four per return type (poll, cancel, free,
 * complete) that act on a Long future handle. After them come the logger setters, buffer helpers
 * and checksum getters. Fallible calls take a UniffiRustCallStatus that the native side fills in.
 */
package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

internal interface UniffiLib : Library {
    companion object {
        /**
         * Kotlin's lazy is synchronized by default, so concurrent first accesses load the library
         * once; if the block throws, nothing is cached and the next access runs it again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            val libraryName = findLibraryName(componentName = "rust_log_forwarder")
            // Native.load builds a proxy that maps each method below to the native symbol of the
            // same name, so renaming a method breaks the binding.
            val lib = Native.load(libraryName, UniffiLib::class.java)
            // Both checks run before the callback table is registered and before lib is returned,
            // so every caller of INSTANCE gets a library that has been through them.
            uniffiCheckContractApiVersion(lib)
            uniffiCheckApiChecksums(lib)
            
            // Initialize callback VTables after loading the library
            uniffiCallbackInterfaceAppServicesLogger.register(lib)
            
            // Returned only after registration, so no caller obtains the library before the logger
            // table is in place.
            lib
        }
    }

    /**
     * Returns the contract version as a plain Int and takes no call status.
     */
    fun ffi_rust_log_forwarder_uniffi_contract_version(): Int
    
    /**
     * callbackData is a Long passed alongside the callback, matching the data parameter that
     * UniffiRustFutureContinuationCallback receives.
     */
    fun ffi_rust_log_forwarder_rust_future_poll_u8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    /**
     * cancel and free take only the handle and report nothing back, not even a call status.
     */
    fun ffi_rust_log_forwarder_rust_future_cancel_u8(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_u8(`handle`: Long): Unit
    /**
     * complete returns the value and writes any failure into uniffi_out_err. JNA passes a
     * Structure parameter by reference and reads its fields back after the call, so code and
     * error_buf are visible to the caller afterwards.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_u8(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    
    /**
     * Signed and unsigned groups share Kotlin types: a u8 result of 200 arrives in the Byte as
     * -56, so a caller that needs the unsigned value must reinterpret it, for example with
     * toUByte.
     */
    fun ffi_rust_log_forwarder_rust_future_poll_i8(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_i8(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_i8(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_complete_i8(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    
    fun ffi_rust_log_forwarder_rust_future_poll_u16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_u16(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_u16(`handle`: Long): Unit
    /**
     * The u16 and i16 groups both return Short, so a u16 value of 65535 reads back as -1.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_u16(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    
    fun ffi_rust_log_forwarder_rust_future_poll_i16(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_i16(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_i16(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_complete_i16(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Short
    
    fun ffi_rust_log_forwarder_rust_future_poll_u32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_u32(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_u32(`handle`: Long): Unit
    /**
     * The u32 and i32 groups both return Int, so u32 values above Int.MAX_VALUE come back
     * negative.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_u32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    
    fun ffi_rust_log_forwarder_rust_future_poll_i32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_i32(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_i32(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_complete_i32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Int
    
    fun ffi_rust_log_forwarder_rust_future_poll_u64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_u64(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_u64(`handle`: Long): Unit
    /**
     * u64 values above Long.MAX_VALUE come back negative; 2^64-1 reads as -1.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_u64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    
    fun ffi_rust_log_forwarder_rust_future_poll_i64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_i64(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_i64(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_complete_i64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Long
    
    fun ffi_rust_log_forwarder_rust_future_poll_f32(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_f32(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_f32(`handle`: Long): Unit
    /**
     * f32 maps to Float and f64 to Double with no conversion.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_f32(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Float
    
    fun ffi_rust_log_forwarder_rust_future_poll_f64(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_f64(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_f64(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_complete_f64(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Double
    
    fun ffi_rust_log_forwarder_rust_future_poll_pointer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_pointer(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_pointer(`handle`: Long): Unit
    /**
     * JNA returns null for a zero native pointer, which is why the result is a nullable Pointer.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_pointer(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer?
    
    fun ffi_rust_log_forwarder_rust_future_poll_rust_buffer(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_rust_buffer(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_rust_buffer(`handle`: Long): Unit
    /**
     * The buffer struct is returned by value, matching RustBuffer.ByValue.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_rust_buffer(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    
    fun ffi_rust_log_forwarder_rust_future_poll_void(
        `handle`: Long,
        `callback`: UniffiRustFutureContinuationCallback,
        `callbackData`: Long,
    ): Unit
    fun ffi_rust_log_forwarder_rust_future_cancel_void(`handle`: Long): Unit
    fun ffi_rust_log_forwarder_rust_future_free_void(`handle`: Long): Unit
    /**
     * The void group still completes through uniffi_out_err even though no value comes back, so
     * errors are reported the same way as in the typed groups.
     */
    fun ffi_rust_log_forwarder_rust_future_complete_void(`handle`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    
    /**
     * Both setters take their argument as a RustBuffer by value rather than as a typed parameter,
     * and they report failures through uniffi_out_err.
     */
    fun uniffi_rust_log_forwarder_fn_func_set_logger(`logger`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    
    fun uniffi_rust_log_forwarder_fn_func_set_max_level(`level`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    
    /**
     * size is a Long, so buffer sizes are 64-bit on the Kotlin side.
     */
    fun ffi_rust_log_forwarder_rustbuffer_alloc(`size`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    
    fun ffi_rust_log_forwarder_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    
    fun ffi_rust_log_forwarder_rustbuffer_free(`buf`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    
    /**
     * Because buf is passed by value, native code cannot change the caller's struct, so the
     * reserved buffer comes back as the return value.
     */
    fun ffi_rust_log_forwarder_rustbuffer_reserve(`buf`: RustBuffer.ByValue,
        `additional`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    
    /**
     * INSTANCE's initialiser calls this with uniffiCallbackInterfaceAppServicesLogger.vtable; it
     * takes no call status.
     */
    fun uniffi_rust_log_forwarder_fn_init_callback_vtable_appserviceslogger(`vtable`: UniffiVTableCallbackInterfaceAppServicesLogger,
    ): Unit
    
    /**
     * The checksum getters take no arguments and each returns a Short.
     */
    fun uniffi_rust_log_forwarder_checksum_func_set_logger(
): Short
fun uniffi_rust_log_forwarder_checksum_func_set_max_level(
): Short
fun uniffi_rust_log_forwarder_checksum_method_appserviceslogger_log(
): Short
    
}
