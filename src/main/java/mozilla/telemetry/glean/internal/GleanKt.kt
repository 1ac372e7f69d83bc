/*
 * Checks that a loaded native library matches these Kotlin bindings, and forwards top-level calls
 * to it. Each wrapper lowers its Kotlin arguments with an FfiConverter object and calls the
 * matching UniffiLib.INSTANCE entry point with a fresh UniffiRustCallStatus through
 * uniffiRustCall. It then lifts any result back to a Kotlin type, but only after
 * uniffiCheckCallStatus has turned a failure code into an exception. findLibraryName and
 * loadIndirect pick and load the shared library, and the two check functions compare opaque values
 * it reports with constants held here, throwing RuntimeException on a mismatch. For calls in the
 * other direction, uniffiTraitInterfaceCall and its error-aware variant catch Kotlin exceptions
 * and write them into the status instead of letting them escape.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Library
import com.sun.jna.Native

/**
 * Lowers the flag with FfiConverterBoolean and passes it with the status that uniffiRustCall
 * creates. The status is checked after the native call returns, so a reported error or panic
 * becomes an exception and no value comes back. There is no lift step, so the expression's type is
 * whatever the native entry point returns. The same shape is used by every expression-bodied
 * wrapper below.
 */
fun gleanSetUploadEnabled(enabled: Boolean) = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_upload_enabled(FfiConverterBoolean.lower(enabled),_status)
}

/**
 * All three arguments are lowered before the native call starts, in parameter order: the two
 * strings with FfiConverterString and the map with FfiConverterMapStringString. An empty map is
 * still lowered and passed rather than skipped. If any lowering throws, the native function is
 * never reached.
 */
fun gleanSetExperimentActive(experimentId: String, branch: String, extra: Map<String, String>) = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_experiment_active(FfiConverterString.lower(experimentId), FfiConverterString.lower(branch), FfiConverterMapStringString.lower(extra),_status)
}

/**
 * Only the identifier is lowered, with no branch or extra data, so the native side receives just
 * the experimentId string.
 */
fun gleanSetExperimentInactive(experimentId: String) = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_experiment_inactive(FfiConverterString.lower(experimentId),_status)
}

/**
 * Returns null when the native side reports no stored value. The absence is carried in the buffer
 * that FfiConverterOptionalTypeRecordedExperiment decodes, not by a null pointer.
 */
fun gleanTestGetExperimentData(experimentId: String) : RecordedExperiment? {
    // uniffiRustCall returns only after the status check passes, so the optional converter never
    // runs on the result of a failed call.
    return FfiConverterOptionalTypeRecordedExperiment.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_test_get_experiment_data(FfiConverterString.lower(experimentId),_status)
})
}

/**
 * Sends the experimentation id as a lowered string. This setter returns no lifted value, so there
 * is nothing for the caller to check apart from a thrown exception.
 */
fun gleanSetExperimentationId(experimentationId: String) = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_experimentation_id(FfiConverterString.lower(experimentationId),_status)
}

/**
 * Counterpart getter to gleanSetExperimentationId, taking no arguments; only the status is passed
 * to the native side.
 */
fun gleanTestGetExperimentationId() : String? {
    // FfiConverterOptionalString maps an absent value to Kotlin null and a present one to a
    // String, including an empty string.
    return FfiConverterOptionalString.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_test_get_experimentation_id(_status)
})
}

/**
 * The json text is lowered as a plain string and is not parsed on the Kotlin side, so malformed
 * input is only reported if the native call sets an error status.
 */
fun gleanApplyServerKnobsConfig(json: String) = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_apply_server_knobs_config(FfiConverterString.lower(json),_status)
}

/**
 * The listener object is lowered with FfiConverterTypeGleanEventListener, so the native side holds
 * it under the given tag. Its on_event_recorded method is one of the callback checksums verified
 * in uniffiCheckApiChecksums.
 */
fun gleanRegisterEventListener(tag: String, listener: GleanEventListener) = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_register_event_listener(FfiConverterString.lower(tag), FfiConverterTypeGleanEventListener.lower(listener),_status)
}

/**
 * Takes only the tag, so the value passed here must equal the tag used at registration for the
 * same listener to be addressed.
 */
fun gleanUnregisterEventListener(tag: String) = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_unregister_event_listener(FfiConverterString.lower(tag),_status)
}

/**
 * Takes no arguments, so only the status crosses the boundary.
 */
fun gleanEnableLogging()  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_enable_logging(_status)
}

/**
 * fd is an unsigned kotlin.ULong and is lowered with FfiConverterULong. Values above
 * Long.MAX_VALUE are representable on this side, and the conversion is left to that converter.
 */
fun gleanEnableLoggingToFd(fd: kotlin.ULong)  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_enable_logging_to_fd(FfiConverterULong.lower(fd),_status)
}

/**
 * Lowers a single Boolean exactly as gleanSetUploadEnabled does; only the native entry point
 * differs.
 */
fun gleanSetDirtyFlag(flag: kotlin.Boolean)  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_dirty_flag(FfiConverterBoolean.lower(flag),_status)
}

/**
 * No arguments and no lifted result: the call either returns normally or throws from the status
 * check.
 */
fun gleanPersistPingLifetimeData()  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_persist_ping_lifetime_data(_status)
}

/**
 * Same shape as gleanSetDirtyFlag, with the flag forwarded to the set_log_pings entry point.
 */
fun gleanSetLogPings(enabled: kotlin.Boolean)  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_log_pings(FfiConverterBoolean.lower(enabled),_status)
}

/**
 * Same Boolean-lowering shape, routed to the set_test_mode entry point.
 */
fun gleanSetTestMode(enabled: kotlin.Boolean)  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_test_mode(FfiConverterBoolean.lower(enabled),_status)
}

/**
 * reason defaults to null and is lowered with FfiConverterOptionalString, so calling with only
 * pingName sends an explicit absent value rather than an empty string.
 */
fun gleanSubmitPingByName(pingName: String, reason: String? = null)  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_submit_ping_by_name(FfiConverterString.lower(pingName), FfiConverterOptionalString.lower(reason),_status)
}

/**
 * Takes the same arguments as gleanSubmitPingByName, but lifts a Boolean from the native result,
 * so the caller gets a yes/no answer in addition to any thrown error.
 */
fun gleanSubmitPingByNameSync(pingName: String, reason: String? = null) : kotlin.Boolean {
    // The lift happens outside the uniffiRustCall block, after the status check, so a false result
    // means a successful call that answered no, not a failure.
    return FfiConverterBoolean.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_submit_ping_by_name_sync(FfiConverterString.lower(pingName), FfiConverterOptionalString.lower(reason),_status)
})
}

/**
 * The list is lowered as a whole with FfiConverterSequenceString, so an empty list is passed as an
 * empty sequence. Any rejection comes back as the lifted Boolean, not as an exception.
 */
fun gleanSetSourceTags(tags: List<kotlin.String>) : kotlin.Boolean {
    return FfiConverterBoolean.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_source_tags(FfiConverterSequenceString.lower(tags),_status)
})
}

/**
 * The tag is lowered as one string, and the Boolean answer is lifted after the status check, as in
 * gleanSetSourceTags.
 */
fun gleanSetDebugViewTag(tag: String) : kotlin.Boolean {
    return FfiConverterBoolean.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_set_debug_view_tag(FfiConverterString.lower(tag),_status)
})
}

/**
 * No inputs. The native result is lifted into a PingUploadTask with
 * FfiConverterTypePingUploadTask, so each call yields a fresh Kotlin object.
 */
fun gleanGetUploadTask() : PingUploadTask {
    // If the status reports an error, the exception is thrown before
    // FfiConverterTypePingUploadTask.lift runs.
    return FfiConverterTypePingUploadTask.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_get_upload_task(_status)
})
}

/**
 * Pairs a uuid string with an UploadResult and returns the UploadTaskAction the native side
 * chooses. The uuid is passed as given, so it must match the value the native side uses to
 * identify the task.
 */
fun gleanProcessPingUploadResponse(uuid: String, result: UploadResult) : UploadTaskAction {
    // Both arguments are lowered inside the callback before the native call; the action is lifted
    // only once the status check has passed.
    return FfiConverterTypeUploadTaskAction.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_process_ping_upload_response(FfiConverterString.lower(uuid), FfiConverterTypeUploadResult.lower(result),_status)
})
}

/**
 * Lowers the configuration with FfiConverterTypeInternalConfiguration and lifts the native
 * Boolean, unlike gleanInitialize, which lifts nothing.
 */
fun gleanInitializeForSubprocess(cfg: InternalConfiguration) : kotlin.Boolean {
    return FfiConverterBoolean.lift(uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_initialize_for_subprocess(FfiConverterTypeInternalConfiguration.lower(cfg),_status)
})
}

/**
 * Lowers the configuration, the client info and the callbacks object in that order. callbacks is
 * handed across with FfiConverterTypeOnGleanEvents, so its methods (initialize_finished,
 * trigger_upload and the others whose checksums are verified below) can be invoked from the native
 * side.
 */
fun gleanInitialize(cfg: InternalConfiguration, clientInfo: ClientInfoMetrics, callbacks: OnGleanEvents)  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_initialize(FfiConverterTypeInternalConfiguration.lower(cfg), FfiConverterTypeClientInfoMetrics.lower(clientInfo), FfiConverterTypeOnGleanEvents.lower(callbacks),_status)
}

/**
 * Argument-free notification; the only outcome visible here is a normal return or an exception
 * from the status check.
 */
fun gleanHandleClientActive()  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_handle_client_active(_status)
}

/**
 * Same shape as gleanHandleClientActive, routed to the inactive entry point.
 */
fun gleanHandleClientInactive()  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_handle_client_inactive(_status)
}

/**
 * Takes no arguments, and no value is lifted from the native call.
 */
fun gleanShutdown()  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_shutdown(_status)
}

/**
 * dataPath defaults to null and is lowered with FfiConverterOptionalString alongside the
 * clearStores flag, so omitting it sends an absent value.
 */
fun gleanTestDestroyGlean(clearStores: kotlin.Boolean, dataPath: String? = null)  = 
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_func_glean_test_destroy_glean(FfiConverterBoolean.lower(clearStores), FfiConverterOptionalString.lower(dataPath),_status)
}

@Synchronized
internal fun findLibraryName(componentName: String): String {
    // The property key embeds the component name; for a component called abc the key is
    // uniffi.component.abc.libraryOverride.
    val libOverride = System.getProperty("uniffi.component.$componentName.libraryOverride")
    // Any non-null value wins, including an empty string, which is returned unchanged.
    if (libOverride != null) {
        return libOverride
    }
    // With no override set, every component resolves to the same fixed library name.
    return "xul"
}

/**
 * inline with reified Lib is needed so that Lib::class.java can be read at run time; a non-inline
 * generic function could not name the class.
 */
private inline fun <reified Lib : Library> loadIndirect(
    componentName: String
): Lib {
    // Native.load maps the Lib interface onto the named shared library. If the library cannot be
    // found or loaded, JNA throws instead of returning.
    return Native.load<Lib>(findLibraryName(componentName), Lib::class.java)
}

// Uses java.lang.ref.Cleaner when the runtime has it, otherwise falls back to the JNA based cleaner.
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Class.forName is used only as a presence probe; its result is discarded, and a missing
        // class is signalled by ClassNotFoundException.
        Class.forName("java.lang.ref.Cleaner")
        // Reached only when the probe succeeded, so JavaLangRefCleaner is built only where
        // java.lang.ref.Cleaner exists.
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        // Only ClassNotFoundException is caught. Any other failure from the probe or from
        // constructing JavaLangRefCleaner propagates to the caller.
        UniffiJnaCleaner()
    }

/**
 * Verifies the checksums of the scaffolding functions.
 *
 * When a checksum mismatch is detected, `uniffiCheckApiChecksums` throws a `RuntimeException`.
 */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Each check asks the library for one function's checksum and compares it with the constant
    // that follows. Checks run in sequence and the first mismatch throws, so later ones are not
    // evaluated. The constants are opaque and have to change together with the native side.
    val scaffoldingChecksum = lib.uniffi_glean_core_checksum_func_glean_apply_server_knobs_config()
    // The expected constants are Int literals converted with toShort, which wraps values above
    // 32767. For example, 60669.toShort() is 60669 - 65536 = -4867, and that negative Short is
    // what the library's value must equal.
    if (scaffoldingChecksum != 60669.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum1 = lib.uniffi_glean_core_checksum_func_glean_enable_logging()
    if (scaffoldingChecksum1 != 23531.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum2 = lib.uniffi_glean_core_checksum_func_glean_enable_logging_to_fd()
    if (scaffoldingChecksum2 != 3838.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum3 = lib.uniffi_glean_core_checksum_func_glean_get_upload_task()
    if (scaffoldingChecksum3 != 14859.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum4 = lib.uniffi_glean_core_checksum_func_glean_handle_client_active()
    if (scaffoldingChecksum4 != 15870.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum5 = lib.uniffi_glean_core_checksum_func_glean_handle_client_inactive()
    if (scaffoldingChecksum5 != 53329.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum6 = lib.uniffi_glean_core_checksum_func_glean_initialize()
    if (scaffoldingChecksum6 != 28494.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum7 = lib.uniffi_glean_core_checksum_func_glean_initialize_for_subprocess()
    if (scaffoldingChecksum7 != 51463.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum8 = lib.uniffi_glean_core_checksum_func_glean_persist_ping_lifetime_data()
    if (scaffoldingChecksum8 != 63318.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum9 = lib.uniffi_glean_core_checksum_func_glean_process_ping_upload_response()
    if (scaffoldingChecksum9 != 40546.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum10 = lib.uniffi_glean_core_checksum_func_glean_register_event_listener()
    if (scaffoldingChecksum10 != 53202.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum11 = lib.uniffi_glean_core_checksum_func_glean_set_debug_view_tag()
    if (scaffoldingChecksum11 != 40313.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum12 = lib.uniffi_glean_core_checksum_func_glean_set_dirty_flag()
    if (scaffoldingChecksum12 != 30094.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum13 = lib.uniffi_glean_core_checksum_func_glean_set_experiment_active()
    if (scaffoldingChecksum13 != 34395.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum14 = lib.uniffi_glean_core_checksum_func_glean_set_experiment_inactive()
    if (scaffoldingChecksum14 != 10322.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum15 = lib.uniffi_glean_core_checksum_func_glean_set_experimentation_id()
    if (scaffoldingChecksum15 != 36389.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum16 = lib.uniffi_glean_core_checksum_func_glean_set_log_pings()
    if (scaffoldingChecksum16 != 11842.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum17 = lib.uniffi_glean_core_checksum_func_glean_set_source_tags()
    if (scaffoldingChecksum17 != 52804.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum18 = lib.uniffi_glean_core_checksum_func_glean_set_test_mode()
    if (scaffoldingChecksum18 != 4528.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum19 = lib.uniffi_glean_core_checksum_func_glean_set_upload_enabled()
    if (scaffoldingChecksum19 != 20119.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum20 = lib.uniffi_glean_core_checksum_func_glean_shutdown()
    if (scaffoldingChecksum20 != 1598.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum21 = lib.uniffi_glean_core_checksum_func_glean_submit_ping_by_name()
    if (scaffoldingChecksum21 != 23631.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum22 = lib.uniffi_glean_core_checksum_func_glean_submit_ping_by_name_sync()
    if (scaffoldingChecksum22 != 39533.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum23 = lib.uniffi_glean_core_checksum_func_glean_test_destroy_glean()
    if (scaffoldingChecksum23 != 10441.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum24 = lib.uniffi_glean_core_checksum_func_glean_test_get_experiment_data()
    if (scaffoldingChecksum24 != 14791.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum25 = lib.uniffi_glean_core_checksum_func_glean_test_get_experimentation_id()
    if (scaffoldingChecksum25 != 22050.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum26 = lib.uniffi_glean_core_checksum_func_glean_unregister_event_listener()
    if (scaffoldingChecksum26 != 22885.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // From here the checks cover per-metric methods, one block per method, in the same
    // compare-then-throw form used for the top-level functions above.
    val scaffoldingChecksum27 = lib.uniffi_glean_core_checksum_method_booleanmetric_set()
    if (scaffoldingChecksum27 != 50883.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum28 = lib.uniffi_glean_core_checksum_method_booleanmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum28 != 38515.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum29 = lib.uniffi_glean_core_checksum_method_booleanmetric_test_get_value()
    if (scaffoldingChecksum29 != 7431.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum30 = lib.uniffi_glean_core_checksum_method_countermetric_add()
    if (scaffoldingChecksum30 != 22929.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum31 = lib.uniffi_glean_core_checksum_method_countermetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum31 != 39931.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum32 = lib.uniffi_glean_core_checksum_method_countermetric_test_get_value()
    if (scaffoldingChecksum32 != 58948.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum33 = lib.uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_samples()
    if (scaffoldingChecksum33 != 53082.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum34 = lib.uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_single_sample()
    if (scaffoldingChecksum34 != 35720.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum35 = lib.uniffi_glean_core_checksum_method_customdistributionmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum35 != 38565.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum36 = lib.uniffi_glean_core_checksum_method_customdistributionmetric_test_get_value()
    if (scaffoldingChecksum36 != 37615.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum37 = lib.uniffi_glean_core_checksum_method_datetimemetric_set()
    if (scaffoldingChecksum37 != 32949.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum38 = lib.uniffi_glean_core_checksum_method_datetimemetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum38 != 48816.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum39 = lib.uniffi_glean_core_checksum_method_datetimemetric_test_get_value()
    if (scaffoldingChecksum39 != 44669.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum40 = lib.uniffi_glean_core_checksum_method_datetimemetric_test_get_value_as_string()
    if (scaffoldingChecksum40 != 36662.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum41 = lib.uniffi_glean_core_checksum_method_denominatormetric_add()
    if (scaffoldingChecksum41 != 6770.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum42 = lib.uniffi_glean_core_checksum_method_denominatormetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum42 != 31850.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum43 = lib.uniffi_glean_core_checksum_method_denominatormetric_test_get_value()
    if (scaffoldingChecksum43 != 52463.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum44 = lib.uniffi_glean_core_checksum_method_eventmetric_record()
    if (scaffoldingChecksum44 != 47767.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum45 = lib.uniffi_glean_core_checksum_method_eventmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum45 != 33068.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum46 = lib.uniffi_glean_core_checksum_method_eventmetric_test_get_value()
    if (scaffoldingChecksum46 != 35467.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum47 = lib.uniffi_glean_core_checksum_method_labeledboolean_get()
    if (scaffoldingChecksum47 != 56079.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum48 = lib.uniffi_glean_core_checksum_method_labeledboolean_test_get_num_recorded_errors()
    if (scaffoldingChecksum48 != 19273.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum49 = lib.uniffi_glean_core_checksum_method_labeledcounter_get()
    if (scaffoldingChecksum49 != 3023.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum50 = lib.uniffi_glean_core_checksum_method_labeledcounter_test_get_num_recorded_errors()
    if (scaffoldingChecksum50 != 15148.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum51 = lib.uniffi_glean_core_checksum_method_labeledstring_get()
    if (scaffoldingChecksum51 != 31395.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum52 = lib.uniffi_glean_core_checksum_method_labeledstring_test_get_num_recorded_errors()
    if (scaffoldingChecksum52 != 45887.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum53 = lib.uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate()
    if (scaffoldingChecksum53 != 58021.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum54 = lib.uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate_samples()
    if (scaffoldingChecksum54 != 10336.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum55 = lib.uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum55 != 39138.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum56 = lib.uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_value()
    if (scaffoldingChecksum56 != 17749.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum57 = lib.uniffi_glean_core_checksum_method_numeratormetric_add_to_numerator()
    if (scaffoldingChecksum57 != 32381.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum58 = lib.uniffi_glean_core_checksum_method_numeratormetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum58 != 11456.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum59 = lib.uniffi_glean_core_checksum_method_numeratormetric_test_get_value()
    if (scaffoldingChecksum59 != 19373.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum60 = lib.uniffi_glean_core_checksum_method_objectmetric_record_schema_error()
    if (scaffoldingChecksum60 != 17900.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum61 = lib.uniffi_glean_core_checksum_method_objectmetric_set_string()
    if (scaffoldingChecksum61 != 64227.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum62 = lib.uniffi_glean_core_checksum_method_objectmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum62 != 38963.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum63 = lib.uniffi_glean_core_checksum_method_objectmetric_test_get_value()
    if (scaffoldingChecksum63 != 63290.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum64 = lib.uniffi_glean_core_checksum_method_pingtype_submit()
    if (scaffoldingChecksum64 != 47957.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum65 = lib.uniffi_glean_core_checksum_method_quantitymetric_set()
    if (scaffoldingChecksum65 != 44859.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum66 = lib.uniffi_glean_core_checksum_method_quantitymetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum66 != 58789.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum67 = lib.uniffi_glean_core_checksum_method_quantitymetric_test_get_value()
    if (scaffoldingChecksum67 != 65232.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum68 = lib.uniffi_glean_core_checksum_method_ratemetric_add_to_denominator()
    if (scaffoldingChecksum68 != 40751.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum69 = lib.uniffi_glean_core_checksum_method_ratemetric_add_to_numerator()
    if (scaffoldingChecksum69 != 28742.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum70 = lib.uniffi_glean_core_checksum_method_ratemetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum70 != 34026.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum71 = lib.uniffi_glean_core_checksum_method_ratemetric_test_get_value()
    if (scaffoldingChecksum71 != 52482.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum72 = lib.uniffi_glean_core_checksum_method_stringlistmetric_add()
    if (scaffoldingChecksum72 != 48169.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum73 = lib.uniffi_glean_core_checksum_method_stringlistmetric_set()
    if (scaffoldingChecksum73 != 59230.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum74 = lib.uniffi_glean_core_checksum_method_stringlistmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum74 != 35822.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum75 = lib.uniffi_glean_core_checksum_method_stringlistmetric_test_get_value()
    if (scaffoldingChecksum75 != 26618.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum76 = lib.uniffi_glean_core_checksum_method_stringmetric_set()
    if (scaffoldingChecksum76 != 8577.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum77 = lib.uniffi_glean_core_checksum_method_stringmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum77 != 21908.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum78 = lib.uniffi_glean_core_checksum_method_stringmetric_test_get_value()
    if (scaffoldingChecksum78 != 35393.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum79 = lib.uniffi_glean_core_checksum_method_textmetric_set()
    if (scaffoldingChecksum79 != 47464.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum80 = lib.uniffi_glean_core_checksum_method_textmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum80 != 34916.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum81 = lib.uniffi_glean_core_checksum_method_textmetric_test_get_value()
    if (scaffoldingChecksum81 != 44213.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum82 = lib.uniffi_glean_core_checksum_method_timespanmetric_cancel()
    if (scaffoldingChecksum82 != 24521.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum83 = lib.uniffi_glean_core_checksum_method_timespanmetric_set_raw_nanos()
    if (scaffoldingChecksum83 != 19360.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum84 = lib.uniffi_glean_core_checksum_method_timespanmetric_start()
    if (scaffoldingChecksum84 != 34133.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum85 = lib.uniffi_glean_core_checksum_method_timespanmetric_stop()
    if (scaffoldingChecksum85 != 19007.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum86 = lib.uniffi_glean_core_checksum_method_timespanmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum86 != 32350.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum87 = lib.uniffi_glean_core_checksum_method_timespanmetric_test_get_value()
    if (scaffoldingChecksum87 != 30315.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum88 = lib.uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_samples()
    if (scaffoldingChecksum88 != 27974.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum89 = lib.uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_single_sample()
    if (scaffoldingChecksum89 != 20027.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum90 = lib.uniffi_glean_core_checksum_method_timingdistributionmetric_cancel()
    if (scaffoldingChecksum90 != 54798.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum91 = lib.uniffi_glean_core_checksum_method_timingdistributionmetric_start()
    if (scaffoldingChecksum91 != 52131.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum92 = lib.uniffi_glean_core_checksum_method_timingdistributionmetric_stop_and_accumulate()
    if (scaffoldingChecksum92 != 40025.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum93 = lib.uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum93 != 31282.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum94 = lib.uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_value()
    if (scaffoldingChecksum94 != 50503.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum95 = lib.uniffi_glean_core_checksum_method_urlmetric_set()
    if (scaffoldingChecksum95 != 18842.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum96 = lib.uniffi_glean_core_checksum_method_urlmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum96 != 21531.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum97 = lib.uniffi_glean_core_checksum_method_urlmetric_test_get_value()
    if (scaffoldingChecksum97 != 53885.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum98 = lib.uniffi_glean_core_checksum_method_uuidmetric_generate_and_set()
    if (scaffoldingChecksum98 != 65421.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum99 = lib.uniffi_glean_core_checksum_method_uuidmetric_set()
    if (scaffoldingChecksum99 != 35424.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum100 = lib.uniffi_glean_core_checksum_method_uuidmetric_test_get_num_recorded_errors()
    if (scaffoldingChecksum100 != 47242.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum101 = lib.uniffi_glean_core_checksum_method_uuidmetric_test_get_value()
    if (scaffoldingChecksum101 != 13986.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // This group checks the constructor entry points, one per metric or ping type, using the same
    // Short comparison.
    val scaffoldingChecksum102 = lib.uniffi_glean_core_checksum_constructor_booleanmetric_new()
    if (scaffoldingChecksum102 != 26795.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum103 = lib.uniffi_glean_core_checksum_constructor_countermetric_new()
    if (scaffoldingChecksum103 != 55865.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum104 = lib.uniffi_glean_core_checksum_constructor_customdistributionmetric_new()
    if (scaffoldingChecksum104 != 8341.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum105 = lib.uniffi_glean_core_checksum_constructor_datetimemetric_new()
    if (scaffoldingChecksum105 != 20900.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum106 = lib.uniffi_glean_core_checksum_constructor_denominatormetric_new()
    if (scaffoldingChecksum106 != 41706.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum107 = lib.uniffi_glean_core_checksum_constructor_eventmetric_new()
    if (scaffoldingChecksum107 != 45197.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum108 = lib.uniffi_glean_core_checksum_constructor_labeledboolean_new()
    if (scaffoldingChecksum108 != 51974.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum109 = lib.uniffi_glean_core_checksum_constructor_labeledcounter_new()
    if (scaffoldingChecksum109 != 2958.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum110 = lib.uniffi_glean_core_checksum_constructor_labeledstring_new()
    if (scaffoldingChecksum110 != 28323.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum111 = lib.uniffi_glean_core_checksum_constructor_memorydistributionmetric_new()
    if (scaffoldingChecksum111 != 49498.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum112 = lib.uniffi_glean_core_checksum_constructor_numeratormetric_new()
    if (scaffoldingChecksum112 != 57995.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum113 = lib.uniffi_glean_core_checksum_constructor_objectmetric_new()
    if (scaffoldingChecksum113 != 21012.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum114 = lib.uniffi_glean_core_checksum_constructor_pingtype_new()
    if (scaffoldingChecksum114 != 4622.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum115 = lib.uniffi_glean_core_checksum_constructor_quantitymetric_new()
    if (scaffoldingChecksum115 != 56928.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum116 = lib.uniffi_glean_core_checksum_constructor_ratemetric_new()
    if (scaffoldingChecksum116 != 65223.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum117 = lib.uniffi_glean_core_checksum_constructor_stringlistmetric_new()
    if (scaffoldingChecksum117 != 44940.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum118 = lib.uniffi_glean_core_checksum_constructor_stringmetric_new()
    if (scaffoldingChecksum118 != 41909.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum119 = lib.uniffi_glean_core_checksum_constructor_textmetric_new()
    if (scaffoldingChecksum119 != 23694.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum120 = lib.uniffi_glean_core_checksum_constructor_timespanmetric_new()
    if (scaffoldingChecksum120 != 4611.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum121 = lib.uniffi_glean_core_checksum_constructor_timingdistributionmetric_new()
    if (scaffoldingChecksum121 != 60359.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum122 = lib.uniffi_glean_core_checksum_constructor_urlmetric_new()
    // 138 is below 32767, so toShort leaves it unchanged, unlike the larger constants that wrap to
    // negative values.
    if (scaffoldingChecksum122 != 138.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum123 = lib.uniffi_glean_core_checksum_constructor_uuidmetric_new()
    if (scaffoldingChecksum123 != 61588.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // The last checks cover the callback interface methods, whose implementations live on the
    // Kotlin side and are called from native code.
    val scaffoldingChecksum124 = lib.uniffi_glean_core_checksum_method_gleaneventlistener_on_event_recorded()
    if (scaffoldingChecksum124 != 16527.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum125 = lib.uniffi_glean_core_checksum_method_ongleanevents_initialize_finished()
    if (scaffoldingChecksum125 != 55717.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum126 = lib.uniffi_glean_core_checksum_method_ongleanevents_trigger_upload()
    if (scaffoldingChecksum126 != 9000.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum127 = lib.uniffi_glean_core_checksum_method_ongleanevents_start_metrics_ping_scheduler()
    if (scaffoldingChecksum127 != 14495.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    val scaffoldingChecksum128 = lib.uniffi_glean_core_checksum_method_ongleanevents_cancel_uploads()
    if (scaffoldingChecksum128 != 60924.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
    // Final check. If every comparison matches, the function returns normally, and a caller can
    // treat a normal return as all checksums agreeing.
    val scaffoldingChecksum129 = lib.uniffi_glean_core_checksum_method_ongleanevents_shutdown()
    if (scaffoldingChecksum129 != 61713.toShort()) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

// Compares the contract version the bindings were generated for with the one of the loaded library.
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // A single expected version number, compared as one value; it must change whenever the binding
    // contract changes.
    val bindingsContractVersion = 26
    // The library is asked for its contract version on each call, and no result is cached.
    if (bindingsContractVersion != lib.ffi_glean_core_uniffi_contract_version()) {
        // The message is the same generic rebuild hint used by the checksum checks.
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/**
 * Runs block on the receiver and destroys it afterwards, whether block returned or threw. Because
 * the function is inline, a return inside block leaves the enclosing function, and the finally
 * still runs first.
 */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        // Whatever block returns is the result of use, unless block throws, in which case that
        // exception propagates after cleanup.
        block(this)
    } finally {
        // destroy runs in a nested try, so an exception from destroy never replaces the result or
        // exception of block. If block throws X and destroy throws Y, the caller sees X. With a
        // null receiver nothing is destroyed.
        try {
            // N.B. our implementation is on the nullable type `Disposable?`.
            this?.destroy()
        } catch (e: Throwable) {
            // swallow
        }
    }

/**
 * Status byte for success. As a const val, the value is inlined at each use site, so changing it
 * requires recompiling the Kotlin code that uses it.
 */
internal const val UNIFFI_CALL_SUCCESS: Byte = 0
/**
 * Status byte for an expected error. uniffiTraitInterfaceCallWithError writes it when the caught
 * exception is of the declared type E.
 */
internal const val UNIFFI_CALL_ERROR: Byte = 1
/**
 * Status byte for an unexpected failure, written by both trait-call helpers when an exception
 * cannot be lowered as an expected error.
 */
internal const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2

// Call a rust function that returns a Result<>.  Pass in the Error class companion that corresponds to the Err
private inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    // Each call gets its own status object, so no error state carries over between calls or
    // threads.
    var status = UniffiRustCallStatus()
    // The callback passes status to the native function, which fills in its code and error buffer;
    // the raw return value is held but not yet trusted.
    val return_value = callback(status)
    // The check must come after the call and before the return: if it throws, return_value is
    // dropped, and callers never lift a result from a failed call.
    uniffiCheckCallStatus(errorHandler, status)
    // Reached only when uniffiCheckCallStatus returned normally.
    return return_value
}

// Check UniffiRustCallStatus and throw an error if the call wasn't successful
internal fun<E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    // The status object decides its own state through isSuccess, isError and isPanic, and the
    // branches are tried in that order.
    if (status.isSuccess()) {
        // Success returns without touching error_buf.
        return
    } else if (status.isError()) {
        // For an expected error, the handler converts the contents of error_buf into an exception
        // of type E, which is thrown here.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // A panic may come with its message in the error buffer, or with an empty buffer.
        if (status.error_buf.len > 0) {
            // A non-empty buffer is lifted as a string, and that text becomes the
            // InternalException message.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            // With a zero-length buffer there is nothing to lift, so a fixed message is used.
            throw InternalException("Rust panic")
        }
    } else {
        // Any status that is not success, error or panic ends here and is reported as an
        // InternalException.
        throw InternalException("Unknown rust call status: $status.code")
    }
}

// Call a rust function that returns a plain value
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // Plain calls use UniffiNullRustCallStatusErrorHandler as their handler; panics and unknown
    // codes are still handled by uniffiCheckCallStatus itself.
    return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
}

// Runs a foreign trait method and reports any exception to Rust as an unexpected error
internal inline fun <T> uniffiTraitInterfaceCall(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
) {
    // makeCall and writeReturn run inside the same try, so a failure while writing the return
    // value is reported the same way as a failure in the call itself.
    try {
        // On success the status is left untouched, so whatever code the caller set beforehand
        // stays in place.
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // Any kotlin.Exception is reported as unexpected. Throwables that are not Exceptions are
        // not caught here and leave this function.
        callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
        // The exception's toString text, which usually includes the class name and message, is
        // lowered into the buffer that the native side reads.
        callStatus.error_buf = FfiConverterString.lower(e.toString())
    }
}

// Like uniffiTraitInterfaceCall, but errors of type E are lowered and reported as expected errors
internal inline fun <T, reified E : Throwable> uniffiTraitInterfaceCallWithError(
    callStatus: UniffiRustCallStatus,
    makeCall: () -> T,
    writeReturn: (T) -> Unit,
    lowerError: (E) -> RustBuffer.ByValue,
) {
    // Same structure as uniffiTraitInterfaceCall, but a caught exception is sorted into expected
    // and unexpected before anything is written.
    try {
        // writeReturn receives the value only if makeCall finished without throwing.
        writeReturn(makeCall())
    } catch (e: kotlin.Exception) {
        // The check works at run time only because E is reified. Only Exceptions reach it, so an E
        // that is not an Exception never matches.
        if (e is E) {
            // Declared error types are marked with the expected-error code, so the native side can
            // decode the buffer as an error value rather than as text.
            callStatus.code = UNIFFI_CALL_ERROR
            // lowerError encodes the typed exception into a RustBuffer.ByValue, and that buffer
            // becomes the status's error buffer.
            callStatus.error_buf = lowerError(e)
        } else {
            // Exceptions of any other type fall back to the unexpected-error code, exactly as in
            // uniffiTraitInterfaceCall.
            callStatus.code = UNIFFI_CALL_UNEXPECTED_ERROR
            // The fallback buffer carries only the exception's string form, so no type information
            // for these errors crosses the boundary.
            callStatus.error_buf = FfiConverterString.lower(e.toString())
        }
    }
}

// Callback return codes
internal const val UNIFFI_CALLBACK_SUCCESS = 0
/**
 * An Int, unlike the Byte status constants above, although its value 1 matches UNIFFI_CALL_ERROR.
 */
internal const val UNIFFI_CALLBACK_ERROR = 1
/**
 * An Int whose value 2 matches UNIFFI_CALL_UNEXPECTED_ERROR.
 */
internal const val UNIFFI_CALLBACK_UNEXPECTED_ERROR = 2

/**
 * An Int index constant equal to 0. Like the other const vals here, its value is inlined into
 * Kotlin callers at compile time.
 */
internal const val IDX_CALLBACK_FREE = 0
