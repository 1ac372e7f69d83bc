package mozilla.telemetry.glean.internal

public interface TimespanMetricInterface {
    /**
     * Stop tracking time for the timespan metric and discard the result.
     */
    fun cancel()
    
    /**
     * Set the timespan length in nanoseconds
     */
    fun setRawNanos(nanos: kotlin.Long)
    
    /**
     * Start tracking time for the timespan metric
     */
    fun start()
    
    /**
     * Stop tracking time for the timespan metric
     */
    fun stop()
    
    fun testGetNumRecordedErrors(error: ErrorType): kotlin.Int
    
    /**
     * Returns the timespan in nanoseconds currently recorded in the timespan metric
     */
    fun testGetValue(name: kotlin.String? = null): kotlin.Long?
    

    companion object
}
