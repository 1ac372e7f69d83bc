/*
 * Holds a rate metric's numerator and denominator as plain Ints.
 */
package mozilla.telemetry.glean.internal

data class Rate (
    var `numerator`: Int,
    var `denominator`: Int
) {
    companion object
}
