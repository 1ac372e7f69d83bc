/*
 * Pins two ReleaseChannel flags by declaration order: only the first value is debug, and the first
 * two count as nightly or debug.
 */
package org.mozilla.fenix

import org.junit.Assert.assertEquals
import org.junit.Test

class ReleaseChannelTest {
    @Test
    fun `only debug is debug, and nightly or debug covers the two pre-release channels`() {
        assertEquals(listOf(true, false, false, false), ReleaseChannel.values().map { it.isDebug })
        assertEquals(listOf(true, true, false, false), ReleaseChannel.values().map { it.isNightlyOrDebug() })
    }
}
