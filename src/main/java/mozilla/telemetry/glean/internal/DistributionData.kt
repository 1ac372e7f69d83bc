package mozilla.telemetry.glean.internal

/**
 * A distribution: the count in each bucket (keyed by bucket start), the sum and the count of
 * samples.
 */
data class DistributionData (
    var `values`: Map<Long, Long>,
    var `sum`: Long,
    var `count`: Long
) {
    /**
     * Empty; it gives extension functions a DistributionData.Companion receiver.
     */
    companion object
}
