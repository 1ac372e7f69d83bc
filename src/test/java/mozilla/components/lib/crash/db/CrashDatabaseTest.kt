/*
 * Tests the crash database. Two crashes and one report are written on Dispatchers.IO, and then the
 * unsent count and the list of crashes without reports are read. After that, the LiveData of
 * crashes with their reports is observed on the main looper, which await idles in a loop so the
 * observer gets to run. Deleting everything must reach the observer as an empty list.
 */
package mozilla.components.lib.crash.db

import android.os.Looper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CrashDatabaseTest {
    @Test
    fun `crashes come through the live data with their reports and JSON columns, and unsent ones are counted and listed`() {
        val dao = CrashDatabase.get(RuntimeEnvironment.getApplication()).crashDao()
        runBlocking(Dispatchers.IO) {
            // Crash a carries runtime tags and breadcrumbs, which are stored as JSON columns, and
            // nulls in every later field; crash b fills those later fields and has an empty tag
            // map and null breadcrumbs.
            dao.insertCrash(CrashEntity(CrashType.UNCAUGHT, "a", mapOf("k" to "v"), listOf("one", "two"), 1, "trace", null, null, null, null, null, null))
            dao.insertCrash(CrashEntity(CrashType.NATIVE, "b", emptyMap(), null, 2, "", byteArrayOf(7), "/b.dmp", "main", true, "/b.extra", "web"))
            dao.insertReport(ReportEntity(null, "a", "service", "r1"))
            // Only b counts as unsent, because a already has report r1.
            assertEquals(1, dao.numberOfUnsentCrashes())
            assertEquals(listOf("b"), dao.getCrashesWithoutReports().map { it.crash.uuid })
        }

        var seen: List<CrashWithReports>? = null
        // observeForever needs no lifecycle owner, so the observer stays attached for the rest of
        // the test.
        dao.getCrashesWithReports().observeForever { seen = it }
        // Idles the main looper every 10 ms until the condition holds or 5 seconds pass; on
        // timeout it returns quietly and leaves the assertions after it to fail.
        fun await(wanted: () -> Boolean) {
            val end = System.currentTimeMillis() + 5000
            while (!wanted() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(10)
            }
        }
        await { seen != null }
        // Destructured as b then a, because the live data lists b, built with 2 before its stack
        // trace, ahead of a, built with 1.
        val (b, a) = seen!!
        assertEquals(listOf("r1"), a.reports.map { it.reportId })
        assertEquals(mapOf("k" to "v"), a.crash.runtimeTags)
        assertEquals(listOf("one", "two"), a.crash.breadcrumbs)
        // The one-byte array reads back as 7, and null breadcrumbs stay null rather than turning
        // into an empty list.
        assertEquals(listOf(CrashType.NATIVE, null, true, 7.toByte()), listOf(b.crash.crashType, b.crash.breadcrumbs, b.crash.minidumpSuccess, b.crash.throwableData!![0]))

        runBlocking(Dispatchers.IO) { dao.deleteAll() }
        // Waits until the observer has received the list emptied by deleteAll.
        await { seen!!.isEmpty() }
        assertEquals(emptyList<CrashWithReports>(), seen)
    }
}
