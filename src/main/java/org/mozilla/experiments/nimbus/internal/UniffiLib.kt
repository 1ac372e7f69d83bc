/*
 * Declares to JNA the C functions that the native nimbus library exports, so Kotlin can call each
 * one by its name. Calls that can fail end with a UniffiRustCallStatus out-parameter, and callers
 * wrap them in uniffiRustCall. Strings and other structured values cross as RustBuffer.ByValue
 * holding serialized bytes, Booleans cross as Byte, native objects as Pointer, and callback
 * objects as Long handles. The functions that take no arguments return the contract version and
 * checksums that the loader works with.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Library
import com.sun.jna.Pointer

/**
 * JNA binding to the native nimbus library. Each method maps by name to an exported symbol; every
 * object method takes a cloned handle, which the native side consumes.
 */
internal interface UniffiLib : Library {
    /**
     * Both values live here so the whole process shares them; Kotlin's lazy is synchronized by
     * default, so each is built at most once even when several threads touch it first.
     */
    companion object {
        /**
         * Loaded once, on first access, through UniffiLibLoader (library name, contract version,
         * checksums, callback vtables).
         */
        internal val INSTANCE: UniffiLib by lazy(UniffiLibLoader())

        /**
         * Created on first access, separately from INSTANCE; reading it does not go through
         * UniffiLibLoader.
         */
        internal val CLEANER: UniffiCleaner by lazy { UniffiJnaCleaner() }
    }

    /**
     * Supplies the extra handle that each method call consumes, so the caller's own pointer stays
     * valid for later calls.
     */
    fun uniffi_nimbus_fn_clone_nimbusclient(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer

    /**
     * Releases the caller's own handle; afterwards the pointer must not be cloned or passed to any
     * method.
     */
    fun uniffi_nimbus_fn_free_nimbusclient(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Five arguments arrive as serialized buffers: app context, recorded context, coenrolling
     * feature ids, database path and remote settings config. The metrics handler is not
     * serialized; it is a Long handle that native code later passes back when it calls the metrics
     * handler callbacks.
     */
    fun uniffi_nimbus_fn_constructor_nimbusclient_new(
        `appCtx`: RustBuffer.ByValue,
        `recordedContext`: RustBuffer.ByValue,
        `coenrollingFeatureIds`: RustBuffer.ByValue,
        `dbpath`: RustBuffer.ByValue,
        `remoteSettingsConfig`: RustBuffer.ByValue,
        `metricsHandler`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_nimbus_fn_method_nimbusclient_advance_event_time(
        `ptr`: Pointer,
        `bySeconds`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * The result arrives serialized in a RustBuffer that now belongs to the caller, who reads the
     * bytes (big-endian, as asByteBuffer sets) and then frees the buffer with RustBuffer.free, as
     * NimbusException.lift does for error buffers.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_apply_pending_experiments(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_clear_events(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns a new native object, not bytes; wrapping the pointer in NimbusStringHelper makes its
     * destroy() the one place that frees it.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_create_string_helper(
        `ptr`: Pointer,
        `context`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    /**
     * Same ownership as create_string_helper, with NimbusTargetingHelper as the wrapper.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_create_targeting_helper(
        `ptr`: Pointer,
        `context`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Pointer

    fun uniffi_nimbus_fn_method_nimbusclient_dump_state_to_log(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Returns nothing, so a failure shows only in uniffi_out_err.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_fetch_experiments(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_nimbus_fn_method_nimbusclient_get_active_experiments(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_get_available_experiments(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_get_experiment_branch(
        `ptr`: Pointer,
        `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_get_experiment_branches(
        `ptr`: Pointer,
        `experimentSlug`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_get_feature_config_variables(
        `ptr`: Pointer,
        `featureId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * A Boolean result crosses as a single Byte, as in is_fetch_enabled, and the caller turns it
     * back into a Boolean.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_get_global_user_participation(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    fun uniffi_nimbus_fn_method_nimbusclient_initialize(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_nimbus_fn_method_nimbusclient_is_fetch_enabled(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Byte

    /**
     * Both strings go in as separate serialized buffers, and the result comes back in a third
     * buffer that the caller must free.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_opt_in_with_branch(
        `ptr`: Pointer,
        `experimentSlug`: RustBuffer.ByValue,
        `branch`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_opt_out(
        `ptr`: Pointer,
        `experimentSlug`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_record_event(
        `ptr`: Pointer,
        `eventId`: RustBuffer.ByValue,
        `count`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_nimbus_fn_method_nimbusclient_record_feature_exposure(
        `ptr`: Pointer,
        `featureId`: RustBuffer.ByValue,
        `slug`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_nimbus_fn_method_nimbusclient_record_malformed_feature_config(
        `ptr`: Pointer,
        `featureId`: RustBuffer.ByValue,
        `partId`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_nimbus_fn_method_nimbusclient_record_past_event(
        `ptr`: Pointer,
        `eventId`: RustBuffer.ByValue,
        `secondsAgo`: Long,
        `count`: Long,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_nimbus_fn_method_nimbusclient_reset_enrollments(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    fun uniffi_nimbus_fn_method_nimbusclient_reset_telemetry_identifiers(
        `ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    fun uniffi_nimbus_fn_method_nimbusclient_set_experiments_locally(
        `ptr`: Pointer,
        `experimentsJson`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Boolean arguments also cross as one Byte, here and in set_global_user_participation.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_set_fetch_enabled(
        `ptr`: Pointer,
        `flag`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): Unit

    /**
     * Unlike its getter, this setter returns a serialized result buffer rather than a Byte.
     */
    fun uniffi_nimbus_fn_method_nimbusclient_set_global_user_participation(
        `ptr`: Pointer,
        `optIn`: Byte,
        uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue

    /**
     * Called from NimbusStringHelper.destroy, whose AtomicBoolean lets it run at most once per
     * helper.
     */
    fun uniffi_nimbus_fn_free_nimbusstringhelper(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Called the same way from NimbusTargetingHelper.destroy.
     */
    fun uniffi_nimbus_fn_free_nimbustargetinghelper(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * The vtables are passed by pointer (the parameter types are not Structure.ByValue); the
     * native side keeps them for the life of the process.
     */
    fun uniffi_nimbus_fn_init_callback_vtable_recordedcontext(`vtable`: UniffiVTableCallbackInterfaceRecordedContext): Unit

    fun uniffi_nimbus_fn_init_callback_vtable_metricshandler(`vtable`: UniffiVTableCallbackInterfaceMetricsHandler): Unit

    /**
     * Backs RustBuffer.alloc, which converts the unsigned size to a Long and throws if the
     * returned data pointer is null.
     */
    fun ffi_nimbus_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue

    /**
     * Each buffer must reach this at most once. NimbusException.lift calls it in a finally block,
     * so the error buffer is released even when the variant number is not one of the four known
     * ones.
     */
    fun ffi_nimbus_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit

    /**
     * Takes no status argument, so it cannot report an error through one; it only returns the
     * contract version the library was built with.
     */
    fun ffi_nimbus_uniffi_contract_version(): Int

    /**
     * Each checksum function returns one 16-bit value for one exported item and, like the contract
     * version, takes no status argument.
     */
    fun uniffi_nimbus_checksum_method_nimbusclient_advance_event_time(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_apply_pending_experiments(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_clear_events(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_create_string_helper(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_create_targeting_helper(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_dump_state_to_log(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_fetch_experiments(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_get_active_experiments(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_get_available_experiments(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branch(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branches(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_get_feature_config_variables(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_get_global_user_participation(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_initialize(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_is_fetch_enabled(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_opt_in_with_branch(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_opt_out(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_record_event(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_record_feature_exposure(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_record_malformed_feature_config(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_record_past_event(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_reset_enrollments(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_reset_telemetry_identifiers(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_set_experiments_locally(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_set_fetch_enabled(): Short

    fun uniffi_nimbus_checksum_method_nimbusclient_set_global_user_participation(): Short

    /**
     * Checksums also cover the helpers' methods and the methods of the RecordedContext and
     * MetricsHandler callback interfaces, which native code calls into Kotlin.
     */
    fun uniffi_nimbus_checksum_method_nimbusstringhelper_get_uuid(): Short

    fun uniffi_nimbus_checksum_method_nimbusstringhelper_string_format(): Short

    fun uniffi_nimbus_checksum_method_nimbustargetinghelper_eval_jexl(): Short

    fun uniffi_nimbus_checksum_method_recordedcontext_record(): Short

    fun uniffi_nimbus_checksum_method_recordedcontext_to_json(): Short

    fun uniffi_nimbus_checksum_constructor_nimbusclient_new(): Short

    fun uniffi_nimbus_checksum_method_metricshandler_record_enrollment_statuses(): Short

    fun uniffi_nimbus_checksum_method_metricshandler_record_feature_activation(): Short

    fun uniffi_nimbus_checksum_method_metricshandler_record_feature_exposure(): Short

    fun uniffi_nimbus_checksum_method_metricshandler_record_malformed_feature_config(): Short
}
