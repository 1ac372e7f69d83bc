/*
 * Units for memory distributions, declared from smallest to largest.
 */
package mozilla.telemetry.glean.internal

enum class MemoryUnit {
    BYTE, KILOBYTE, MEGABYTE, GIGABYTE;

    companion object
}
