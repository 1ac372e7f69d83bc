/*
 * Checks that the FFI converters write and read values symmetrically. roundTrip sizes a ByteBuffer
 * with allocationSize, writes into it, flips it and reads back, then asserts that the value
 * matches and that every allocated byte was consumed.
 */
package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Test

class FfiConverterRoundTripTest {
    /** Writes into a buffer of allocationSize bytes and reads back; nothing may be left over. */
    private fun <T> roundTrip(converter: FfiConverterRustBuffer<T>, value: T): T {
        // If allocationSize is too small, write overflows the buffer; if it is too large, bytes
        // are left over and the remaining check catches them.
        val buf = ByteBuffer.allocate(converter.allocationSize(value).toInt())
        converter.write(value, buf)
        // flip moves the limit to the end of what was written and the position back to zero, so
        // read starts at the first byte.
        buf.flip()
        return converter.read(buf).also { assertEquals(0, buf.remaining()) }
    }

    @Test
    fun sequencesAndCommonMetricDataReadBackAsWritten() {
        val pings = listOf("metrics", "events")
        assertEquals(pings, roundTrip(FfiConverterSequenceString, pings))
        assertEquals(listOf(3L, -1L), roundTrip(FfiConverterSequenceLong, listOf(3L, -1L)))
        val meta = CommonMetricData("avif", "decoder", pings, Lifetime.PING, false, "label")
        assertEquals(meta, roundTrip(FfiConverterTypeCommonMetricData, meta))
    }
}
