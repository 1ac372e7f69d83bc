/*
 * Follows the tab-collection database through its observable query. A coroutine collects
 * getTabCollections into an unbounded channel while the test inserts a collection with two tabs,
 * renames it and then deletes it. After each write the test waits for an emission that reflects
 * it. A raw count at the end checks that deleting the collection also removed its tabs.
 */
package mozilla.components.feature.tab.collections.db

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TabCollectionDatabaseTest {
    @Test
    fun `the flow hands out a collection with its tabs after each write, and the tabs go with their collection`() {
        val db = TabCollectionDatabase.get(RuntimeEnvironment.getApplication())
        runBlocking(Dispatchers.IO) {
            // UNLIMITED keeps send from suspending, so the collector never stalls on emissions the
            // test has not consumed yet.
            val seen = Channel<List<TabCollectionWithTabs>>(Channel.UNLIMITED)
            val observing = launch { db.tabCollectionDao().getTabCollections().collect { seen.send(it) } }
            // Drops stale emissions until one satisfies the predicate, because the flow can emit
            // states in between, for instance after only the first tab is inserted; withTimeout
            // fails the test after 5000 ms instead of hanging.
            suspend fun next(wanted: (List<TabCollectionWithTabs>) -> Boolean) = withTimeout(5000) {
                var value = seen.receive()
                while (!wanted(value)) value = seen.receive()
                value
            }
            // The first emission is the empty table, received before any write.
            assertEquals(0, seen.receive().size)
            // A null id lets the database assign one, and the returned id ties both tabs below to
            // this collection.
            val id = db.tabCollectionDao().insertTabCollection(TabCollectionEntity(null, "Work", 1, 1))
            db.tabDao().insertTab(TabEntity(null, "A", "https://a.test/", "a.state", id, 1))
            db.tabDao().insertTab(TabEntity(null, "B", "https://b.test/", "b.state", id, 2))
            // Waits for the emission in which the single collection already carries both tabs.
            val work = next { it.singleOrNull()?.tabs?.size == 2 }.single()
            assertEquals(TabCollectionEntity(id, "Work", 1, 1), work.collection)
            assertEquals(setOf("a.state", "b.state"), work.tabs.map { it.stateFile }.toSet())

            db.tabCollectionDao().updateTabCollection(work.collection.copy(title = "Home"))
            next { it.singleOrNull()?.collection?.title == "Home" }
            db.tabCollectionDao().deleteTabCollection(work.collection)
            next { it.isEmpty() }
            // Zero rows in the tabs table shows the tabs were removed together with their
            // collection, although only the collection was deleted.
            db.query("SELECT COUNT(*) FROM tabs", null).use { it.moveToFirst(); assertEquals(0, it.getInt(0)) }
            // The flow never completes on its own, so the collector must be cancelled for
            // runBlocking to return.
            observing.cancel()
        }
    }
}
