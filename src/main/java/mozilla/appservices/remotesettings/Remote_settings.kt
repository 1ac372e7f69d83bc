package mozilla.appservices.remotesettings

/**
 * The older name of the error handler interface, still used by NullCallStatusErrorHandler.
 */
typealias CallStatusErrorHandler<E> = UniffiRustCallStatusErrorHandler<E>

/**
 * Every cleaner these bindings create is a UniffiJnaCleaner.
 */
internal fun UniffiCleaner.Companion.create(): UniffiCleaner = UniffiJnaCleaner()

// Returns the native library name for a component; a system property can override the default.
@Synchronized
internal fun findLibraryName(componentName: String): String {
    // When this property is set, its value is used; otherwise every component gets the same
    // library name.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    if (libOverride != null) {
        return libOverride
    }
    return "megazord"
}

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Get the bindings contract version from our ComponentInterface
    val bindingsContractVersion = 26
    // Get the scaffolding contract version by calling into the dylib
    val scaffoldingContractVersion = lib.ffi_remote_settings_uniffi_contract_version()
    // A mismatch throws here instead of letting calls run against a library built for a different
    // contract.
    if (bindingsContractVersion != scaffoldingContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * The first commit holds no expected values for this component: these are the ones its native
 * stand-in (stubs/native/remote_settings.c) was built with.
 */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each pair is a checksum getter and its expected value. The expected values are Ints narrowed
    // with toShort, so negative literals compare against signed Shorts.
    val checks = listOf<Pair<() -> Short, Int>>(
        lib::uniffi_remote_settings_checksum_constructor_remotesettings_new to -17523,
        lib::uniffi_remote_settings_checksum_method_remotesettings_download_attachment_to_path to 7445,
        lib::uniffi_remote_settings_checksum_method_remotesettings_get_records to 14389,
        lib::uniffi_remote_settings_checksum_method_remotesettings_get_records_since to -8884,
        lib::uniffi_remote_settings_checksum_method_remotesettingsclient_collection_name to -18121,
        lib::uniffi_remote_settings_checksum_method_remotesettingsclient_get_attachment to -27990,
        lib::uniffi_remote_settings_checksum_method_remotesettingsclient_get_records to -1083,
        lib::uniffi_remote_settings_checksum_method_remotesettingsclient_get_records_map to 15833,
        lib::uniffi_remote_settings_checksum_constructor_remotesettingsservice_new to 12173,
        lib::uniffi_remote_settings_checksum_method_remotesettingsservice_make_client to 31629,
        lib::uniffi_remote_settings_checksum_method_remotesettingsservice_sync to 3425,
        lib::uniffi_remote_settings_checksum_method_remotesettingsservice_update_config to 1817,
    )
    // One mismatch is enough to throw, and the message does not say which function differed.
    if (checks.any { (checksum, expected) -> checksum() != expected.toShort() }) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Turns a non-success call status into the matching exception.
internal fun <E : kotlin.Exception> uniffiCheckCallStatus(
    callStatusErrorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // Any code other than success, error or panic ends in the else branch, with the raw code in
    // the message.
    when {
        status.isSuccess -> return
        // A declared error is built from the serialized buffer by the handler, which fixes the
        // exception type.
        status.isError -> throw callStatusErrorHandler.lift(status.error_buf)
        status.isPanic -> {
            // when the rust code sees a panic, it tries to construct a rustbuffer
            // with the message.  but if that code panics, then it just sends back
            // an empty buffer.
            if (status.error_buf.len > 0) {
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/** Call a rust function that returns a plain value; a failed call throws. */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // Each call gets a fresh status. The result is returned only after the status check, so a
    // failed call never hands back its value.
    val status = UniffiRustCallStatus()
    return callback(status).also { uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status) }
}
