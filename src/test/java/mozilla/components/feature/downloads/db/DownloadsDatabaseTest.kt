/*
 * Checks the downloads Room database on Robolectric in a single test. It inserts, updates and
 * deletes entities through the DAO and checks the order they are listed in. It then writes a raw
 * status that has no Status value and expects listing to fail, and finally clears the table.
 */
package mozilla.components.feature.downloads.db

import kotlinx.coroutines.runBlocking
import mozilla.components.browser.state.state.content.DownloadState.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DownloadsDatabaseTest {
    @Test
    fun `downloads are saved, updated, listed newest first and deleted, and an unknown status fails the list`() = runBlocking<Unit> {
        val db = DownloadsDatabase.get(RuntimeEnvironment.getApplication())
        val dao = db.downloadDao()
        val pdf = DownloadEntity("1", "https://a.test/x.pdf", "x.pdf", "application/pdf", 10, Status.DOWNLOADING, "Download", 1)
        val page = DownloadEntity("2", "https://b.test/", null, null, null, Status.INITIATED, "Download", 2)
        dao.insert(pdf)
        dao.insert(page)
        dao.update(pdf.copy(status = Status.COMPLETED))
        // The update keeps id "1", so the list still holds two rows. The test expects page, built
        // with 2 as its last argument, ahead of pdf, built with 1.
        assertEquals(listOf(page, pdf.copy(status = Status.COMPLETED)), dao.getDownloadsList())
        dao.delete(page)
        assertEquals(listOf("1"), dao.getDownloadsList().map { it.id })

        // Writes status 99 straight through SQLite, bypassing the DAO, so that reading the rows
        // back has to turn a number with no matching Status into an enum; the test expects that
        // read to throw IllegalStateException.
        db.openHelper.writableDatabase.execSQL("UPDATE downloads SET status = ?", arrayOf(99))
        assertThrows(IllegalStateException::class.java) { runBlocking { dao.getDownloadsList() } }
        // Clearing must still succeed over the rows holding the bad status, and afterwards listing
        // returns an empty list without throwing.
        dao.deleteAllDownloads()
        assertEquals(emptyList<DownloadEntity>(), dao.getDownloadsList())
    }
}
