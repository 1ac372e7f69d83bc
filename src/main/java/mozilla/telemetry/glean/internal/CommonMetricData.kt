package mozilla.telemetry.glean.internal

/**
 * What identifies a metric (category.name), the pings it is sent in, how long it lives, and
 * whether it records at all.
 */
data class CommonMetricData (
    var `category`: String,
    var `name`: String,
    var `sendInPings`: List<String>,
    var `lifetime`: Lifetime,
    var `disabled`: Boolean,
    var `dynamicLabel`: String? = null
) {
    /**
     * Empty; it gives extension functions a CommonMetricData.Companion receiver.
     */
    companion object
}
