package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData

/**
 * The lifetimes of the older, named-argument metric definitions; each stands for the core's
 * Lifetime in the same position.
 */
enum class Lifetime {
    Ping, Application, User;

    /**
     * Relies on both enums declaring the same values in the same order. Reordering either one
     * silently remaps lifetimes.
     */
    internal fun toInternal() = mozilla.telemetry.glean.internal.Lifetime.values()[ordinal]
}

/** The CommonMetricData an older, named-argument definition describes. */
internal fun legacyMetricData(
    disabled: Boolean,
    category: String,
    lifetime: Lifetime,
    name: String,
    sendInPings: List<String>,
) = CommonMetricData(category, name, sendInPings, lifetime.toInternal(), disabled)
