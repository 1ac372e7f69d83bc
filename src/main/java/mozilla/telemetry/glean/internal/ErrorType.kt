package mozilla.telemetry.glean.internal

/**
 * The kinds of recording errors the core counts per metric.
 */
enum class ErrorType {
    INVALID_VALUE, INVALID_LABEL, INVALID_STATE, INVALID_OVERFLOW;

    /**
     * Empty; it gives extension functions an ErrorType.Companion receiver.
     */
    companion object
}
