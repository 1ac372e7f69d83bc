/*
 * Declares the object metric's operations: setting its value from a string, recording schema
 * errors, and test queries.
 */
package mozilla.telemetry.glean.internal

public interface ObjectMetricInterface {
    
    fun recordSchemaError()
    
    fun setString(`object`: kotlin.String)
    
    fun testGetNumRecordedErrors(`error`: ErrorType): kotlin.Int
    
    fun testGetValue(`pingName`: kotlin.String? = null): kotlin.String?
    
    companion object
}
