/*
 * Defines the four built-in ping types, each paired with an enum of reason codes. Each PingType
 * lists its reasons as strings, and code() in the matching enum returns that string's index in the
 * list, so the two must stay in the same order. All four include the client id, precise timestamps
 * and info sections, and schedule no other pings. Only baseline and deletion-request have
 * sendIfEmpty set.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.private.PingType
import mozilla.telemetry.glean.private.ReasonCode

/**
 * The ClassName check is suppressed because the reason-code enums have lower-case names.
 */
@Suppress("ClassName")
object Pings {
    @get:JvmName("baseline")
    val baseline = PingType<baselineReasonCodes>(
        name = "baseline",
        includeClientId = true,
        sendIfEmpty = true,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = listOf(),
        reasonCodes = listOf(
            "active",
            "dirty_startup",
            "inactive",
        )
    )
    /**
     * The Kotlin name is deletionRequest, but the ping name is "deletion-request" with a hyphen.
     */
    @get:JvmName("deletionRequest")
    val deletionRequest = PingType<deletionRequestReasonCodes>(
        name = "deletion-request",
        includeClientId = true,
        sendIfEmpty = true,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = listOf(),
        reasonCodes = listOf(
            "at_init",
            "set_upload_enabled",
        )
    )
    @get:JvmName("events")
    val events = PingType<eventsReasonCodes>(
        name = "events",
        includeClientId = true,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = listOf(),
        reasonCodes = listOf(
            "inactive",
            "max_capacity",
            "startup",
        )
    )
    @get:JvmName("metrics")
    val metrics = PingType<metricsReasonCodes>(
        name = "metrics",
        includeClientId = true,
        sendIfEmpty = false,
        preciseTimestamps = true,
        includeInfoSections = true,
        enabled = true,
        schedulesPings = listOf(),
        reasonCodes = listOf(
            "overdue",
            "reschedule",
            "today",
            "tomorrow",
            "upgrade",
        )
    )
    /**
     * Each code() must equal the index of the matching string in baseline's reasonCodes. For
     * example, dirtyStartup returns 1 and reasonCodes[1] is "dirty_startup", so adding a reason to
     * only one list shifts the mapping.
     */
    enum class baselineReasonCodes : ReasonCode {
        active {
            override fun code(): Int = 0
        },
        dirtyStartup {
            override fun code(): Int = 1
        },
        inactive {
            override fun code(): Int = 2
        },
    }
    /**
     * atInit maps to "at_init" at index 0, and setUploadEnabled maps to "set_upload_enabled" at
     * index 1.
     */
    enum class deletionRequestReasonCodes : ReasonCode {
        atInit {
            override fun code(): Int = 0
        },
        setUploadEnabled {
            override fun code(): Int = 1
        },
    }
    /**
     * This enum is separate from baselineReasonCodes, so inactive is code 0 here rather than 2.
     */
    enum class eventsReasonCodes : ReasonCode {
        inactive {
            override fun code(): Int = 0
        },
        maxCapacity {
            override fun code(): Int = 1
        },
        startup {
            override fun code(): Int = 2
        },
    }
    /**
     * Codes run from 0 to 4 in the same order as the metrics ping's reasonCodes, so upgrade
     * returns 4 to match reasonCodes[4].
     */
    enum class metricsReasonCodes : ReasonCode {
        overdue {
            override fun code(): Int = 0
        },
        reschedule {
            override fun code(): Int = 1
        },
        today {
            override fun code(): Int = 2
        },
        tomorrow {
            override fun code(): Int = 3
        },
        upgrade {
            override fun code(): Int = 4
        },
    }
}
