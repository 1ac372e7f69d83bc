/*
 * Checks how the recommendations database opens over a file that already exists. fileHolding
 * replaces the file with one holding a single table, and then reading writableDatabase opens it
 * through Room. A stories table of a different shape makes opening fail. An unrelated table is
 * left beside the created schema, whose three tables are filled and then emptied by
 * clearAllTables.
 */
package mozilla.components.service.pocket.stories.db

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PocketRecommendationsDatabaseTest {
    @Test
    fun `the recommendations schema is created and validated beside other tables, refuses another stories table, and clears`() {
        val context = RuntimeEnvironment.getApplication()
        // Deletes the database file and recreates it with plain SQLite holding only the given
        // statement, so each open starts from a known file.
        fun fileHolding(sql: String) {
            context.deleteDatabase("pocket_recommendations")
            SQLiteDatabase.openOrCreateDatabase(context.getDatabasePath("pocket_recommendations"), null).use { it.execSQL(sql) }
        }
        // Room opens the file only when writableDatabase is read, so getting the instance before
        // the file is written still lets each open see the new file.
        val db = PocketRecommendationsDatabase.get(context)
        fileHolding("CREATE TABLE stories (url TEXT NOT NULL PRIMARY KEY)")
        val refused = assertThrows(IllegalStateException::class.java) { db.openHelper.writableDatabase }
        // The message must mention stories( so that the failure is shown to concern the stories
        // table; the message itself is passed as the assertion text.
        assertTrue(refused.message, refused.message!!.contains("stories("))

        // A file holding only an unrelated table is accepted, and the inserts below show the
        // schema tables were created beside it.
        fileHolding("CREATE TABLE other (x)")
        runBlocking(Dispatchers.IO) {
            val sql = db.openHelper.writableDatabase
            // These positional inserts fix the column counts: seven for stories, eleven for spocs
            // and three for spocs_impressions.
            sql.execSQL("INSERT INTO stories VALUES (?, ?, ?, ?, ?, ?, ?)", arrayOf("https://a.test/", "t", "i", "p", "c", 5, 0))
            sql.execSQL("INSERT INTO spocs VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)", arrayOf(1, "u", "t", "i", "s", "c", "m", 1, 1, 1, 1))
            sql.execSQL("INSERT INTO spocs_impressions VALUES (?, ?, ?)", arrayOf(1, null, 5))
            db.clearAllTables()
            // The three counts are summed in one query, so a result of 0 means every table was
            // emptied.
            sql.query("SELECT (SELECT COUNT(*) FROM stories) + (SELECT COUNT(*) FROM spocs) + (SELECT COUNT(*) FROM spocs_impressions)").use {
                it.moveToFirst()
                assertEquals(0, it.getInt(0))
            }
        }
    }
}
