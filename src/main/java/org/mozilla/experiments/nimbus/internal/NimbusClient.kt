package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import mozilla.appservices.remotesettings.RemoteSettingsConfig

import org.json.JSONObject

/**
 * Each instance holds one native handle. callCounter and wasDestroyed make sure it is freed
 * exactly once, and never while a method call is still using it.
 */
class NimbusClient : Disposable, AutoCloseable, NimbusClientInterface {

    private constructor(pointer: Pointer) {
        this.pointer = pointer
        // The clean action is registered here, so it runs when clean() is called once the counter
        // reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Each argument is lowered into its FFI form. A failure on the native side surfaces as
     * NimbusException through the error handler, and in that case no instance is built.
     */
    constructor(`appCtx`: AppContext, `recordedContext`: RecordedContext?, `coenrollingFeatureIds`: List<String>, `dbpath`: String, `remoteSettingsConfig`: RemoteSettingsConfig?, `metricsHandler`: MetricsHandler, ) :
        this(uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_constructor_nimbusclient_new(FfiConverterTypeAppContext.lowerIntoRustBuffer(`appCtx`),FfiConverterOptionalTypeRecordedContext.lowerIntoRustBuffer(`recordedContext`),FfiConverterSequenceString.lowerIntoRustBuffer(`coenrollingFeatureIds`),FfiConverterString.lower(`dbpath`),FfiConverterOptionalTypeRemoteSettingsConfig.lowerIntoRustBuffer(`remoteSettingsConfig`),FfiConverterTypeMetricsHandler.lower(`metricsHandler`),_status)
})

    val wasDestroyed = AtomicBoolean(false)
    /**
     * This starts at 1, which stands for the reference the object itself holds until destroy().
     * Each call in flight adds one more. Whoever brings the count to 0 frees the handle. For
     * example, with two calls running the count is 3; destroy() drops it to 2, and the last call
     * to finish drops it to 0 and cleans.
     */
    val callCounter = AtomicLong(1)

    /**
     * Only the private constructor assigns this, always with a non-null handle.
     */
    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Advances the time used by the event store by `bySeconds` seconds.
     */
    @Throws(NimbusException::class)override fun `advanceEventTime`(`bySeconds`: Long) =
        callWithPointer {
    // A non-positive bySeconds is passed through unchanged; its handling is left to the native
    // side.
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_advance_event_time(it, 
        FfiConverterLong.lower(`bySeconds`),_status)
}
}
    

    /**
     * Apply all pending experiments to the active enrollments.
     */
    @Throws(NimbusException::class)override fun `applyPendingExperiments`(): List<EnrollmentChangeEvent> {
            // The result is lifted after callWithPointer returns, so the returned buffer is
            // converted without holding a reference.
            return FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_apply_pending_experiments(it, 
        _status)
}
}
    
    )
    }
    
    /**
     * Wipe all events from the event store.
     */
    @Throws(NimbusException::class)override fun `clearEvents`() =
        callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_clear_events(it, 
        _status)
}
}
    
    /**
     * Create a `NimbusStringHelper` for the given context.
     */
    @Throws(NimbusException::class)override fun `createStringHelper`(`context`: JSONObject?): NimbusStringHelper {
            // The handle returned by the FFI call is given directly to the NimbusStringHelper
            // constructor.
            return NimbusStringHelper(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_create_string_helper(it, 
        FfiConverterOptionalTypeJsonObject.lower(`context`),
        _status)
}
}
    
    )
    }
    
    /**
     * Create a `NimbusTargetingHelper` for the given context.
     */
    @Throws(NimbusException::class)override fun `createTargetingHelper`(`context`: JSONObject?): NimbusTargetingHelper {
            // The handle returned by the FFI call is given directly to the NimbusTargetingHelper
            // constructor.
            return NimbusTargetingHelper(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_create_targeting_helper(it, 
        FfiConverterOptionalTypeJsonObject.lower(`context`),
        _status)
}
}
    
    )
    }
    
    /**
     * Dump the current state of Nimbus to the logs.
     */
    @Throws(NimbusException::class)override fun `dumpStateToLog`() =
        callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_dump_state_to_log(it, 
        _status)
}
}
    
    /**
     * Fetches experiments from the RemoteSettings server
     */
    @Throws(NimbusException::class)override fun `fetchExperiments`() =
        callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_fetch_experiments(it, 
        _status)
}
}
    
    /**
     * Get a list of the currently active experiments.
     */
    @Throws(NimbusException::class)override fun `getActiveExperiments`(): List<EnrolledExperiment> {
            return FfiConverterSequenceTypeEnrolledExperiment.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_get_active_experiments(it, 
        _status)
}
}
    
    )
    }
    
    /**
     * Get the list of available experiments.
     */
    @Throws(NimbusException::class)override fun `getAvailableExperiments`(): List<AvailableExperiment> {
            return FfiConverterSequenceTypeAvailableExperiment.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_get_available_experiments(it, 
        _status)
}
}
    
    )
    }
    
    /**
     * Get the currently enrolled branch for the given experiment.
     *
     * This will return the branch ID for the given experiment if the user is enrolled
     * in that experiment, otherwise `null`.
     */
    @Throws(NimbusException::class)override fun `getExperimentBranch`(`id`: String): String? {
            // A null result means there is no enrolled branch for this id.
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_get_experiment_branch(it, 
        FfiConverterString.lower(`id`),
        _status)
}
}
    
    )
    }
    
    /**
     * Get the branches of the given experiment.
     */
    @Throws(NimbusException::class)override fun `getExperimentBranches`(`experimentSlug`: String): List<ExperimentBranch> {
            return FfiConverterSequenceTypeExperimentBranch.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_get_experiment_branches(it, 
        FfiConverterString.lower(`experimentSlug`),
        _status)
}
}
    
    )
    }
    
    /**
     * Get the feature configuration variables for the given feature, if any.
     */
    @Throws(NimbusException::class)override fun `getFeatureConfigVariables`(`featureId`: String): String? {
            // A null result means there are no variables for this feature.
            return FfiConverterOptionalString.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_get_feature_config_variables(it, 
        FfiConverterString.lower(`featureId`),
        _status)
}
}
    
    )
    }
    
    /**
     * Returns global user participation.
     */
    @Throws(NimbusException::class)override fun `getGlobalUserParticipation`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_get_global_user_participation(it, 
        _status)
}
}
    
    )
    }
    
    /**
     * Initializes the SDK
     */
    @Throws(NimbusException::class)override fun `initialize`() =
        callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_initialize(it, 
        _status)
}
}
    
    /**
     * Whether fetching experiments is enabled for this client.
     */
    @Throws(NimbusException::class)override fun `isFetchEnabled`(): Boolean {
            return FfiConverterBoolean.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_is_fetch_enabled(it, 
        _status)
}
}
    
    )
    }
    
    /**
     * Opts in a specific experiment and branch
     */
    @Throws(NimbusException::class)override fun `optInWithBranch`(`experimentSlug`: String, `branch`: String): List<EnrollmentChangeEvent> {
            return FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_opt_in_with_branch(it, 
        FfiConverterString.lower(`experimentSlug`),FfiConverterString.lower(`branch`),
        _status)
}
}
    
    )
    }
    
    /**
     * Opts out of a specific experiment
     */
    @Throws(NimbusException::class)override fun `optOut`(`experimentSlug`: String): List<EnrollmentChangeEvent> {
            return FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_opt_out(it, 
        FfiConverterString.lower(`experimentSlug`),
        _status)
}
}
    
    )
    }
    
    /**
     * Record the 'event' given by its `event_id` in the event store.
     */
    @Throws(NimbusException::class)override fun `recordEvent`(`count`: Long, `eventId`: String) =
        callWithPointer {
    // The FFI argument order is eventId then count, which is the reverse of the Kotlin parameters.
    // Keep this order when editing the call.
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_record_event(it, 
        FfiConverterString.lower(`eventId`),FfiConverterLong.lower(`count`),
        _status)
}
}
    
    /**
     * Inform Nimbus that the feature with `feature_id` has been exposed.
     */
    override fun `recordFeatureExposure`(`featureId`: String, `slug`: String?) =
        callWithPointer {
    // This method declares no NimbusException, unlike most methods here. Its status goes through
    // UniffiNullRustCallStatusErrorHandler.
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_record_feature_exposure(it, 
        FfiConverterString.lower(`featureId`),FfiConverterOptionalString.lower(`slug`),
        _status)
}
}
    
    /**
     * Inform Nimbus that the feature with `feature_id` is receiving malformed feature configuration
     *  from the application.
     */
    override fun `recordMalformedFeatureConfig`(`featureId`: String, `partId`: String) =
        callWithPointer {
    // Errors are handled the same way as in recordFeatureExposure: no NimbusException is declared.
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_record_malformed_feature_config(it, 
        FfiConverterString.lower(`featureId`),FfiConverterString.lower(`partId`),
        _status)
}
}
    
    /**
     * Record the 'event' given by its `event_id` in the event store.
     */
    @Throws(NimbusException::class)override fun `recordPastEvent`(`secondsAgo`: Long, `eventId`: String, `count`: Long) =
        callWithPointer {
    // The FFI order is eventId, secondsAgo, count, which differs from the Kotlin parameter order.
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_record_past_event(it, 
        FfiConverterString.lower(`eventId`),FfiConverterLong.lower(`secondsAgo`),FfiConverterLong.lower(`count`),
        _status)
}
}
    
    /**
     * Reset all enrollments.
     */
    @Throws(NimbusException::class)override fun `resetEnrollments`() =
        callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_reset_enrollments(it, 
        _status)
}
}
    
    /**
     * Resets telemetry identifiers.
     *
     * Returns the resulting enrollment change events.
     */
    @Throws(NimbusException::class)override fun `resetTelemetryIdentifiers`(): List<EnrollmentChangeEvent> {
            return FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
    callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_reset_telemetry_identifiers(it, 
        _status)
}
}
    
    )
    }
    
    /**
     * Set the experiments from a JSON string
     */
    @Throws(NimbusException::class)override fun `setExperimentsLocally`(`experimentsJson`: String) =
        callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_set_experiments_locally(it, 
        FfiConverterString.lower(`experimentsJson`),
        _status)
}
}
    
    /**
     * Enables or disables fetching experiments.
     */
    @Throws(NimbusException::class)override fun `setFetchEnabled`(`enabled`: Boolean) =
        callWithPointer {
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_set_fetch_enabled(it, 
        FfiConverterBoolean.lower(`enabled`),
        _status)
}
}
    
    /**
     * Change the status for the user's global request to participate, and then update the enrollments.
     */
    @Throws(NimbusException::class)override fun `setGlobalUserParticipation`(`optIn`: Boolean): List<EnrollmentChangeEvent> {
            return FfiConverterSequenceTypeEnrollmentChangeEvent.lift(
    callWithPointer {
    // The change events returned are those caused by updating enrollments after the participation
    // change.
    uniffiRustCallWithError(NimbusException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_nimbus_fn_method_nimbusclient_set_global_user_participation(it, 
        FfiConverterBoolean.lower(`optIn`),
        _status)
}
}
    
    )
    }
    

    
    /**
     * If calls are still in flight, the count stays above 0. The handle is then freed by the last
     * of those calls instead of here.
     */
    override fun destroy() {
        // Only the first call releases the initial reference.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This removes the initial reference counted when callCounter was set to 1.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    /**
     * Repeated or concurrent close() calls are harmless, because destroy() already acts only once
     * through compareAndSet.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Every FFI method goes through here, so the handle cannot be freed while the block runs.
     */
    internal inline fun<R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means destroy() ran and no call was left in flight, so the handle is
            // already freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Incrementing past Long.MAX_VALUE would wrap to a negative count and break the zero
            // test.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a cloned handle from uniffiClonePointer(), not the stored pointer
            // itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The count can only reach 0 here after destroy() has released the initial
                // reference, so this is the last call out.
                this.cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val pointer: Pointer) : Runnable {
        /**
         * A failed free is reported through the status check and is not thrown as NimbusException.
         */
        override fun run() {
            val status = UniffiRustCallStatus()
            UniffiLib.INSTANCE.uniffi_nimbus_fn_free_nimbusclient(pointer, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    /**
     * A new clone is taken for every call. A failed clone is reported by the status check before
     * the result is used.
     */
    fun uniffiClonePointer(): Pointer {
        val status = UniffiRustCallStatus()
        // Non-null is guaranteed because only the private constructor assigns this field.
        return UniffiLib.INSTANCE.uniffi_nimbus_fn_clone_nimbusclient(pointer!!, status).also {
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

}
