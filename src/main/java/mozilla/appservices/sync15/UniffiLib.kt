package mozilla.appservices.sync15

import com.sun.jna.Library
import com.sun.jna.Native

/** The sync15 functions of the native library: its buffers and its contract version. */
internal interface UniffiLib : Library {
    companion object {
        /** Loaded on first use; the contract version is checked before any caller gets the instance. */
        internal val INSTANCE: UniffiLib by lazy {
            // If loading or the contract check throws, INSTANCE stays uninitialized and the next
            // access tries again.
            Native.load<UniffiLib>(findLibraryName("sync15"), UniffiLib::class.java)
                .also { lib: UniffiLib -> uniffiCheckContractApiVersion(lib) }
        }
    }

    /**
     * JNA binds these by name, so names and parameter types must match the exported symbols.
     */
    fun ffi_sync15_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun ffi_sync15_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    fun ffi_sync15_uniffi_contract_version(): Int
}
