package mozilla.appservices.sync15

// The sync15 component's call helpers: which native library to load, the contract check made on
// loading, and the wrapper that checks the status of every call.

// Returns the native library name for a component; a system property can override the default.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // For example, uniffi.component.sync15.libraryOverride names another library to load; unset
    // means megazord.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Bindings and library must agree on the contract version before any other call.
    val bindingsContractVersion = 26
    // A mismatch throws, so the lazy load of UniffiLib.INSTANCE fails and no call goes through.
    val scaffoldingContractVersion = lib.ffi_sync15_uniffi_contract_version()
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Call a rust function that returns a plain value; sync15 declares no error type of its own. */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    // The callback must hand status to the native call, which fills it in.
    val returnValue = callback(status)
    if (status.isError()) {
        // The handler frees error_buf before the exception is thrown.
        throw UniffiNullRustCallStatusErrorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic carries its message as plain UTF-8, or an empty buffer.
        val message = ByteArray(status.error_buf.len.toInt())
        status.error_buf.asByteBuffer()?.get(message)
        // The message is copied out first because the buffer is freed before the throw.
        RustBuffer.free(status.error_buf)
        throw InternalException(if (message.isEmpty()) "Rust panic" else message.toString(Charsets.UTF_8))
    } else if (!status.isSuccess()) {
        throw InternalException("Unknown rust call status: ${status.code}")
    }
    // Reached only on success, so a value from a failed call is never returned.
    return returnValue
}
