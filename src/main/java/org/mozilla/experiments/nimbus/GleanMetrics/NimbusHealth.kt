/*
 * Defines the nimbus_health metrics: two millisecond timing distributions sent in the metrics ping
 * and one event sent in the events ping. Each is created lazily on first access through the
 * companion object and then reused. The event carries an optional feature id through a data class
 * whose record holds only the fields that are not null.
 */
package org.mozilla.experiments.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

class NimbusHealth {
    /**
     * Extras holder for cacheNotReadyForFeature; when featureId is left null, the record is an
     * empty map.
     */
    data class CacheNotReadyForFeatureExtra(
        val featureId: String? = null,
    ) : EventExtras {
        /**
         * Maps featureId to the feature_id key, which matches the event's allowed key list below;
         * an empty string is still put.
         */
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            featureId?.let { put("feature_id", it.toString()) }
        }
    }

    companion object {
        /**
         * Lazy, so the metric object is built once on first use and then shared by every later
         * caller.
         */
        val applyPendingExperimentsTime: TimingDistributionMetricType by lazy {
            TimingDistributionMetricType(
                CommonMetricData(
                    category = "nimbus_health",
                    name = "apply_pending_experiments_time",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                TimeUnit.MILLISECOND
            )
        }
        /**
         * Declared with disabled set to true, so Glean records nothing for it.
         */
        val cacheNotReadyForFeature: EventMetricType<CacheNotReadyForFeatureExtra> by lazy {
            EventMetricType(
                CommonMetricData(
                    category = "nimbus_health",
                    name = "cache_not_ready_for_feature",
                    sendInPings = listOf("events"),
                    lifetime = Lifetime.PING,
                    disabled = true
                ),
                listOf("feature_id")
            )
        }
        val fetchExperimentsTime: TimingDistributionMetricType by lazy {
            TimingDistributionMetricType(
                CommonMetricData(
                    category = "nimbus_health",
                    name = "fetch_experiments_time",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                ),
                TimeUnit.MILLISECOND
            )
        }
    }
}
