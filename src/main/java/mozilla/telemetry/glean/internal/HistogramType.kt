package mozilla.telemetry.glean.internal

public enum class HistogramType {
    /**
     * A linear histogram
     */
    LINEAR,
    /**
     * An exponential histogram
     */
    EXPONENTIAL;

    /**
     * An empty companion lets extensions be declared on HistogramType.Companion.
     */
    companion object
}
