package org.mozilla.experiments.nimbus

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The older bindings generation's view of the nimbus library (symbols ffi_nimbus_38e_*), used by
 * RustBuffer, RustBufferBuilder and RustError here. No job reaches it; the native stand-in does not
 * export these symbols.
 */
internal interface _UniFFILib : Library {
    companion object {
        /**
         * The library loads on the first use of INSTANCE, not when the class loads. The system
         * property, when set, replaces the library name "megazord", and a load failure surfaces at
         * that first access.
         */
        internal val INSTANCE: _UniFFILib by lazy {
            Native.load(System.getProperty("uniffi.component.nimbus.libraryOverride") ?: "megazord", _UniFFILib::class.java)
        }
    }

    fun ffi_nimbus_38e_rustbuffer_alloc(size: Int, uniffi_out_err: RustError): RustBuffer.ByValue

    fun ffi_nimbus_38e_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: RustError): Unit

    fun ffi_nimbus_38e_rustbuffer_reserve(buf: RustBuffer.ByValue, additional: Int, uniffi_out_err: RustError): RustBuffer.ByValue

    fun ffi_nimbus_38e_string_free(cstr: Pointer, uniffi_out_err: RustError): Unit
}

/** Calls into the library with a fresh error structure, and throws when the call reports a failure. */
internal inline fun <U> rustCall(callback: (RustError) -> U): U {
    // Each call gets its own error structure, so a failure reported by one call cannot carry over
    // into the next.
    val err = RustError()
    val ret = callback(err)
    if (err.isFailure()) {
        throw err.intoException<Exception>()
    }
    return ret
}

/** A string inside a buffer: its UTF-8 byte count, then the bytes. */
internal fun String.write(buf: RustBufferBuilder) {
    val bytes = this.toByteArray(Charsets.UTF_8)
    // The prefix is the UTF-8 byte count, not String.length. For example, "é" is one char but two
    // bytes, so the prefix is 2.
    buf.putInt(bytes.size)
    buf.put(bytes)
}
