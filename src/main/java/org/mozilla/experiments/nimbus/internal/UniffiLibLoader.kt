/*
 * Loads the native library through JNA and checks that it matches the bindings declared in
 * UniffiLib before returning it. The library name comes from a system property, or falls back to
 * "megazord". After loading, the contract version is checked first, then one checksum per exported
 * method and constructor, each against an expected value fixed in this code. The first mismatch
 * throws a RuntimeException and ends the sequence, so the two callback vtables are registered only
 * when all checks have passed. After registration, the loaded instance is returned.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Native

/**
 * Implements the function type () -> UniffiLib, so an instance can be called as loader() wherever
 * a factory function is expected. Each call loads the library and reruns all checks, with no
 * caching in this class.
 */
internal class UniffiLibLoader : () -> UniffiLib {
    override operator fun invoke(): UniffiLib {
        // The system property is read while holding the monitor of the UniffiLib object, so the
        // read is serialized with any other code that synchronizes on that same object.
        val _libName = synchronized(UniffiLib) {
            // A non-null property value replaces the default name. With the property unset the
            // name is "megazord", which JNA maps to a platform library name such as libmegazord.so
            // on Linux.
            System.getProperty("uniffi.component.nimbus.libraryOverride") ?: "megazord"
        }
        // Native.load binds the UniffiLib interface methods to the library's exported symbols. If
        // the library cannot be found, it throws UnsatisfiedLinkError here, before any version or
        // checksum check runs.
        val _lib = Native.load(_libName, UniffiLib::class.java)!!
        // The contract version is checked first and on its own: unless it is exactly 26, the
        // loader throws before calling any checksum function.
        val scaffolding_contract_version = _lib.ffi_nimbus_uniffi_contract_version()
        if (26 != scaffolding_contract_version) {
            throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
        }
        // One Short variable is reused for every checksum result. Each value is compared right
        // after its call, and a mismatch throws the same generic message whichever method failed.
        var _uniffiCheckResult: Short
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_advance_event_time()
        // Expected values are Shorts, so negative ones are written as (-n).toShort(). Writing
        // -n.toShort() would apply unary minus to a Short, which yields an Int rather than a
        // Short. For example, (-24781).toShort() stays a Short, and this check throws unless the
        // native function returns exactly that value.
        if (_uniffiCheckResult != (-24781).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_apply_pending_experiments()
        if (_uniffiCheckResult != 21020.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_clear_events()
        if (_uniffiCheckResult != (-26845).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_create_string_helper()
        if (_uniffiCheckResult != (-32201).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_create_targeting_helper()
        if (_uniffiCheckResult != 15785.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_dump_state_to_log()
        if (_uniffiCheckResult != (-22162).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_fetch_experiments()
        if (_uniffiCheckResult != 7325.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_get_active_experiments()
        if (_uniffiCheckResult != (-2233).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_get_available_experiments()
        if (_uniffiCheckResult != (-11946).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branch()
        if (_uniffiCheckResult != (-30447).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_get_experiment_branches()
        if (_uniffiCheckResult != (-4973).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_get_feature_config_variables()
        if (_uniffiCheckResult != 7354.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_get_global_user_participation()
        if (_uniffiCheckResult != (-12535).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_initialize()
        if (_uniffiCheckResult != 500.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_is_fetch_enabled()
        if (_uniffiCheckResult != 9890.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_opt_in_with_branch()
        if (_uniffiCheckResult != (-10860).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_opt_out()
        if (_uniffiCheckResult != 19195.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_record_event()
        if (_uniffiCheckResult != (-4680).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_record_feature_exposure()
        if (_uniffiCheckResult != 19276.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_record_malformed_feature_config()
        if (_uniffiCheckResult != (-13054).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_record_past_event()
        if (_uniffiCheckResult != 4442.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_reset_enrollments()
        if (_uniffiCheckResult != (-26252).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_reset_telemetry_identifiers()
        if (_uniffiCheckResult != (-21008).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_set_experiments_locally()
        if (_uniffiCheckResult != 29563.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_set_fetch_enabled()
        if (_uniffiCheckResult != (-540).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusclient_set_global_user_participation()
        if (_uniffiCheckResult != (-23356).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // The same call-then-compare pattern continues for the string helper, the targeting helper
        // and the RecordedContext methods.
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusstringhelper_get_uuid()
        if (_uniffiCheckResult != 24293.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbusstringhelper_string_format()
        if (_uniffiCheckResult != 12685.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_nimbustargetinghelper_eval_jexl()
        if (_uniffiCheckResult != (-23141).toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_recordedcontext_record()
        if (_uniffiCheckResult != 5916.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_recordedcontext_to_json()
        if (_uniffiCheckResult != 530.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // The constructor has its own checksum function and is checked exactly like the methods.
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_constructor_nimbusclient_new()
        if (_uniffiCheckResult != 8866.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // These four checksums cover the MetricsHandler methods, which also appear as slots in a
        // callback vtable registered below.
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_metricshandler_record_enrollment_statuses()
        if (_uniffiCheckResult != 22229.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_metricshandler_record_feature_activation()
        if (_uniffiCheckResult != 6186.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_metricshandler_record_feature_exposure()
        if (_uniffiCheckResult != 14029.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        _uniffiCheckResult = _lib.uniffi_nimbus_checksum_method_metricshandler_record_malformed_feature_config()
        if (_uniffiCheckResult != 29240.toShort()) {
            throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
        }
        // Registration runs only after all comparisons above have passed. It hands the native side
        // the vtables held by uniffiCallbackInterfaceRecordedContext and
        // uniffiCallbackInterfaceMetricsHandler, so native code can call back into Kotlin.
        _lib.uniffi_nimbus_fn_init_callback_vtable_recordedcontext(uniffiCallbackInterfaceRecordedContext.vtable)
        _lib.uniffi_nimbus_fn_init_callback_vtable_metricshandler(uniffiCallbackInterfaceMetricsHandler.vtable)
        // The returned instance is the same object that passed all checks and received both
        // vtables.
        return _lib
    }
}
