package mozilla.telemetry.glean.internal

/**
 * The metric a labeled metric makes for each label, with the settings of its kind.
 */
sealed class LabeledMetricData {
    /**
     * Each variant carries what its metric kind needs, e.g. CustomDistribution the range, bucket
     * count and histogram type.
     */
    data class Common(val cmd: CommonMetricData) : LabeledMetricData()

    data class CustomDistribution(
        val cmd: CommonMetricData,
        val rangeMin: Long,
        val rangeMax: Long,
        val bucketCount: Long,
        val histogramType: HistogramType,
    ) : LabeledMetricData()

    data class MemoryDistribution(val cmd: CommonMetricData, val unit: MemoryUnit) : LabeledMetricData()

    data class TimingDistribution(val cmd: CommonMetricData, val unit: TimeUnit) : LabeledMetricData()

    companion object
}
