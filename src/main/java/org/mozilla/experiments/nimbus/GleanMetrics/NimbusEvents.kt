/*
 * Declares the Nimbus event metrics for Glean, each built lazily on first read, along with one
 * extras data class per metric that carries event details. When a caller records an event, the
 * extras object's toExtraRecord turns its non-null fields into a string map. The map keys use
 * snake_case, and each extras class is meant to produce only keys listed in its metric's
 * allowedExtraKeys. Fields left null are omitted from the map rather than sent as empty values.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtraKeys

object NimbusEvents {
    /**
     * Built with disabled = true, so by Glean convention any activation events recorded through it
     * are discarded. Its three allowed keys match exactly what ActivationExtra.toExtraRecord can
     * emit.
     */
    val activation: EventMetricType<NimbusEvents.ActivationExtra> by lazy {  
        EventMetricType<NimbusEvents.ActivationExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "activation",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = true
            ),
            allowedExtraKeys = listOf("branch", "experiment", "feature_id")
        )
    }
    /**
     * Unlike activation, this metric is enabled. Its allowed keys are only branch and experiment,
     * matching DisqualificationExtra.
     */
    val disqualification: EventMetricType<NimbusEvents.DisqualificationExtra> by lazy {  
        EventMetricType<NimbusEvents.DisqualificationExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "disqualification",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            allowedExtraKeys = listOf("branch", "experiment")
        )
    }
    /**
     * These metrics take their initializer as a named value instead of an inline block. The
     * default lazy mode still runs each initializer at most once, under synchronization, on the
     * first read of the property.
     */
    val enrollFailed: EventMetricType<NimbusEvents.EnrollFailedExtra> by lazy(NimbusEventsEnrollFailedClosure2)
    val enrollment: EventMetricType<NimbusEvents.EnrollmentExtra> by lazy(NimbusEventsEnrollmentClosure2)
    val enrollmentStatus: EventMetricType<NimbusEvents.EnrollmentStatusExtra> by lazy(NimbusEventsEnrollmentStatusClosure2)
    val exposure: EventMetricType<NimbusEvents.ExposureExtra> by lazy(NimbusEventsExposureClosure2)
    /**
     * NoExtraKeys marks an event that carries no extras at all.
     */
    val isReady: EventMetricType<NoExtraKeys> by lazy(NimbusEventsIsReadyClosure2)
    val malformedFeature: EventMetricType<NimbusEvents.MalformedFeatureExtra> by lazy(NimbusEventsMalformedFeatureClosure2)
    val unenrollFailed: EventMetricType<NimbusEvents.UnenrollFailedExtra> by lazy(NimbusEventsUnenrollFailedClosure2)
    val unenrollment: EventMetricType<NimbusEvents.UnenrollmentExtra> by lazy(NimbusEventsUnenrollmentClosure2)
    
    /**
     * Every field defaults to null, so callers pass only the details they have, for example
     * ActivationExtra(branch = "b").
     */
    data class ActivationExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null
    ) : EventExtras {
        // Starts from an empty mutable map and adds one entry per non-null field. For example,
        // branch = "a", experiment = null and featureId = "f" yield {"branch" to "a", "feature_id"
        // to "f"}. The camelCase featureId becomes feature_id to match the metric's allowed key.
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            // Inside apply, the receiver is the map, so the label points explicitly at the data
            // class's experiment property.
            this@ActivationExtra.experiment?.let { this["experiment"] = this@ActivationExtra.experiment }
            featureId?.let { this["feature_id"] = featureId }
        }
    }
    data class DisqualificationExtra(
        val branch: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        /**
         * Emits at most two keys. An extras object with both fields null produces an empty map.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            this@DisqualificationExtra.experiment?.let { this["experiment"] = this@DisqualificationExtra.experiment }
        }
    }
    data class EnrollFailedExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val reason: String? = null
    ) : EventExtras {
        /**
         * The free-text reason becomes a third key next to branch and experiment.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            this@EnrollFailedExtra.experiment?.let { this["experiment"] = this@EnrollFailedExtra.experiment }
            reason?.let { this["reason"] = reason }
        }
    }
    data class EnrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val experimentType: String? = null
    ) : EventExtras {
        /**
         * experimentType is written under the key experiment_type.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            this@EnrollmentExtra.experiment?.let { this["experiment"] = this@EnrollmentExtra.experiment }
            this@EnrollmentExtra.experimentType?.let { this["experiment_type"] = this@EnrollmentExtra.experimentType }
        }
    }
    /**
     * The only extras class that does not use an experiment field; it identifies the experiment by
     * slug and adds status details.
     */
    data class EnrollmentStatusExtra(
        val branch: String? = null,
        val conflictSlug: String? = null,
        val errorString: String? = null,
        val reason: String? = null,
        val slug: String? = null,
        val status: String? = null
    ) : EventExtras {
        /**
         * conflictSlug and errorString map to conflict_slug and error_string. The other four
         * fields keep their names as keys, giving at most six entries.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            conflictSlug?.let { this["conflict_slug"] = conflictSlug }
            errorString?.let { this["error_string"] = errorString }
            reason?.let { this["reason"] = reason }
            slug?.let { this["slug"] = slug }
            status?.let { this["status"] = status }
        }
    }
    data class ExposureExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null
    ) : EventExtras {
        /**
         * Produces the same key set as ActivationExtra: branch, experiment and feature_id.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            this@ExposureExtra.experiment?.let { this["experiment"] = this@ExposureExtra.experiment }
            featureId?.let { this["feature_id"] = featureId }
        }
    }
    data class MalformedFeatureExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val featureId: String? = null,
        val partId: String? = null
    ) : EventExtras {
        /**
         * Adds part_id to the activation-style keys, so a fully populated object yields four
         * entries.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            this@MalformedFeatureExtra.experiment?.let { this["experiment"] = this@MalformedFeatureExtra.experiment }
            featureId?.let { this["feature_id"] = featureId }
            partId?.let { this["part_id"] = partId }
        }
    }
    /**
     * Unlike the other enrollment-related extras, this one has no branch field.
     */
    data class UnenrollFailedExtra(
        val experiment: String? = null,
        val reason: String? = null
    ) : EventExtras {
        /**
         * Yields at most experiment and reason.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            this@UnenrollFailedExtra.experiment?.let { this["experiment"] = this@UnenrollFailedExtra.experiment }
            reason?.let { this["reason"] = reason }
        }
    }
    data class UnenrollmentExtra(
        val branch: String? = null,
        val experiment: String? = null,
        val reason: String? = null
    ) : EventExtras {
        /**
         * Here reason is also reached through the label, in the same way as experiment, with the
         * same omit-if-null rule.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            branch?.let { this["branch"] = branch }
            this@UnenrollmentExtra.experiment?.let { this["experiment"] = this@UnenrollmentExtra.experiment }
            this@UnenrollmentExtra.reason?.let { this["reason"] = this@UnenrollmentExtra.reason }
        }
    }
}
