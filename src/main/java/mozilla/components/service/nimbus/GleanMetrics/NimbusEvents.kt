/*
 * Defines four Nimbus telemetry event metrics: disqualification, enrollment, exposure and
 * unenrollment. Each metric is paired with an extras class that carries optional branch,
 * enrollment id and experiment strings. Each EventMetricType is parameterized by its own extras
 * class, so each metric takes only that class, which toExtraRecord flattens into a string map. All
 * four metrics share the nimbus_events category, the events ping and ping lifetime, and each is
 * built lazily on first access.
 */
package mozilla.components.service.nimbus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

object NimbusEvents {
    /**
     * Extras for the disqualification event; all three fields default to null, so callers may fill
     * in any subset.
     */
    data class DisqualificationExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        /**
         * Builds a fresh map holding only the non-null fields. For example, branch "a" with the
         * other fields null yields {branch=a}, and all-null input yields an empty map.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            // A null field is left out entirely rather than stored as an empty or placeholder
            // value.
            if (branch != null) {
                this["branch"] = branch
            }
            if (enrollmentId != null) {
                // The map key is snake_case while the property is camelCase. This key must stay
                // equal to the "enrollment_id" entry in the metric's allowed-key list below.
                this["enrollment_id"] = enrollmentId
            }
            if (experiment != null) {
                this["experiment"] = experiment
            }
        }
    }

    /**
     * Same shape and key mapping as DisqualificationExtra; it is kept as a separate type so it can
     * only be used with the enrollment metric.
     */
    data class EnrollmentExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            if (branch != null) {
                this["branch"] = branch
            }
            if (enrollmentId != null) {
                this["enrollment_id"] = enrollmentId
            }
            if (experiment != null) {
                this["experiment"] = experiment
            }
        }
    }

    /**
     * Extras for the exposure event, identical in content to the other extras classes.
     */
    data class ExposureExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            if (branch != null) {
                this["branch"] = branch
            }
            if (enrollmentId != null) {
                this["enrollment_id"] = enrollmentId
            }
            if (experiment != null) {
                this["experiment"] = experiment
            }
        }
    }

    /**
     * Extras for the unenrollment event, identical in content to the other extras classes.
     */
    data class UnenrollmentExtra(
        val branch: String? = null,
        val enrollmentId: String? = null,
        val experiment: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            if (branch != null) {
                this["branch"] = branch
            }
            if (enrollmentId != null) {
                this["enrollment_id"] = enrollmentId
            }
            if (experiment != null) {
                this["experiment"] = experiment
            }
        }
    }

    /**
     * Pins the JVM getter name to the bare property name, so Java callers use disqualification()
     * instead of getDisqualification().
     */
    @get:JvmName("disqualification")
    val disqualification: EventMetricType<DisqualificationExtra> by lazy {
        // Built by Kotlin's default lazy, which is synchronized, so concurrent first accesses
        // share one instance.
        EventMetricType<DisqualificationExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "disqualification",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,

            ),
            listOf(
                "branch",
                "enrollment_id",
                "experiment"
            )
        )
    }

    /**
     * Same configuration as disqualification, apart from its name and extras type.
     */
    @get:JvmName("enrollment")
    val enrollment: EventMetricType<EnrollmentExtra> by lazy {
        EventMetricType<EnrollmentExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "enrollment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,

            ),
            listOf(
                "branch",
                "enrollment_id",
                "experiment"
            )
        )
    }

    /**
     * Same configuration as disqualification, apart from its name and extras type.
     */
    @get:JvmName("exposure")
    val exposure: EventMetricType<ExposureExtra> by lazy {
        EventMetricType<ExposureExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "exposure",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,

            ),
            listOf(
                "branch",
                "enrollment_id",
                "experiment"
            )
        )
    }

    /**
     * Same configuration as disqualification, apart from its name and extras type.
     */
    @get:JvmName("unenrollment")
    val unenrollment: EventMetricType<UnenrollmentExtra> by lazy {
        EventMetricType<UnenrollmentExtra>(
            CommonMetricData(
                category = "nimbus_events",
                name = "unenrollment",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,

            ),
            listOf(
                "branch",
                "enrollment_id",
                "experiment"
            )
        )
    }
}
