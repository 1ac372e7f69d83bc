/*
 * Exercises PlacesConnection's history and bookmark calls. Each test opens a connection on its own
 * Pointer inside use, which closes it at the end. The first test records visits and history
 * metadata, reads them back in several ways and deletes them. The second builds a bookmark folder
 * tree, moves an item out of it, searches, and deletes the folder.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** Each test has a connection of its own: the places stand-in gives every handle its own store. */
class PlacesConnectionTest {
    /**
     * The guid of the root folder. The new folder is inserted under it, and the bookmark is later
     * moved to it.
     */
    private val root = "root________"

    @Test
    fun `visits and history metadata are recorded, read back and deleted`(): Unit = PlacesConnection(Pointer(0x1a1)).use { conn ->
        val a = "https://example.com/a"
        // URL a is visited twice: TYPED at 1000 with a title, then LINK at 3000 without one. The
        // other URL has a single EMBED visit at 2000.
        conn.applyObservation(VisitObservation(a, title = "A", visitType = VisitType.TYPED, at = 1000))
        conn.applyObservation(VisitObservation(a, visitType = VisitType.LINK, at = 3000))
        conn.applyObservation(VisitObservation("https://example.org/b", visitType = VisitType.EMBED, at = 2000))
        assertEquals(listOf(true, false), conn.getVisited(listOf(a, "https://example.net/")))
        val visits = conn.getVisitInfos(0, 5000, 0)
        // Visits come back newest first. a's visit at 3000 keeps the title "A" from its earlier
        // observation, and the EMBED visit is hidden.
        assertEquals(HistoryVisitInfo(a, "A", 3000, VisitType.LINK, false, null, false), visits[0])
        assertEquals(listOf(3000L, 2000L, 1000L), visits.map { it.timestamp })
        assertTrue(visits[1].isHidden)
        // The argument is a bit mask with one bit set from EMBED's ordinal. A count of 2 out of 3
        // visits shows that the masked type is left out, while 0 masks nothing.
        assertEquals(2L, conn.getVisitCount(1 shl (VisitType.EMBED.ordinal + 1)))
        // the next page after the one visit at 3000 already seen
        assertEquals(HistoryVisitInfosWithBound(listOf(visits[1]), 2000, 1), conn.getVisitPageWithBound(3000, 1, 1, 0))
        // With SKIP_ONE_TIME_PAGES, only a is returned; the URL visited once is left out.
        assertEquals(
            listOf(TopFrecentSiteInfo(a, "A")),
            conn.getTopFrecentSiteInfos(5, FrecencyThresholdOption.SKIP_ONE_TIME_PAGES),
        )
        // A prefix without a scheme matches the stored full URL.
        assertEquals(a, conn.matchUrl("example.com/"))

        val start = System.currentTimeMillis()
        // The two observations add their view times, 1500 + 500 = 2000. The null documentType
        // keeps MEDIA, and the title comes from the visit.
        val seen = HistoryMetadataObservation(a, searchTerm = "cats", viewTime = 1500, documentType = DocumentType.MEDIA)
        conn.noteHistoryMetadataObservation(seen)
        conn.noteHistoryMetadataObservation(seen.copy(viewTime = 500, documentType = null))
        val meta = conn.getLatestHistoryMetadataForUrl(a)!!
        assertEquals(listOf("A", 2000, "cats", DocumentType.MEDIA), listOf(meta.title, meta.totalViewTime, meta.searchTerm, meta.documentType))
        // The entry was noted after start, so it is returned. The query "CAT" matches the search
        // term "cats".
        assertEquals(listOf(meta), conn.getHistoryMetadataSince(start))
        assertEquals(listOf(meta), conn.queryHistoryMetadata("CAT", 10))
        // Deleting by URL and search term removes the only entry.
        conn.metadataDelete(a, null, "cats")
        assertNull(conn.getLatestHistoryMetadataForUrl(a))

        // This removes a's visit at 1000 and the visit at 2000 in the range 1500–2500, which
        // leaves only a's visit at 3000.
        conn.deleteVisit(a, 1000)
        conn.deleteVisitsBetween(1500, 2500)
        assertEquals(listOf(a), conn.getVisitedUrlsInRange(0, 5000, true))
        conn.deleteVisitsFor(a)
        assertEquals(0L, conn.getVisitCount(0))
        // A string that is not a URL throws UrlParseFailed.
        assertThrows(PlacesApiException.UrlParseFailed::class.java) {
            conn.applyObservation(VisitObservation("not a url", visitType = VisitType.LINK))
        }
    }

    @Test
    fun `a bookmark folder is read as a tree, moved, searched and deleted`(): Unit = PlacesConnection(Pointer(0xb00c)).use { conn ->
        fun bookmark(parent: String, url: String, title: String, at: BookmarkPosition = BookmarkPosition.Append) =
            InsertableBookmarkItem.Bookmark(InsertableBookmark(parentGuid = parent, position = at, url = url, title = title))
        // The children's empty parentGuid does not matter here, because nesting places them in the
        // new folder. The call returns the folder's guid.
        val folder = conn.bookmarksInsert(
            InsertableBookmarkItem.Folder(
                InsertableBookmarkFolder(
                    parentGuid = root, position = BookmarkPosition.Append, title = "News",
                    children = listOf(
                        bookmark("", "https://news.example/", "Front page"),
                        InsertableBookmarkItem.Separator(InsertableBookmarkSeparator(parentGuid = "", position = BookmarkPosition.Append)),
                    ),
                ),
            ),
        )
        // Position 0 puts Weather first and shifts Front page and the separator to 1 and 2.
        val weather = conn.bookmarksInsert(bookmark(folder, "https://weather.example/", "Weather", BookmarkPosition.Specific(0u)))
        // The root's only child is the News folder.
        val tree = (conn.bookmarksGetTree(root) as BookmarkItem.Folder).f.childNodes!!.single() as BookmarkItem.Folder
        assertEquals("News", tree.f.title)
        val kids = tree.f.childNodes!!
        // childGuids follow the same order as childNodes.
        assertEquals(listOf(weather, (kids[1] as BookmarkItem.Bookmark).b.guid, (kids[2] as BookmarkItem.Separator).s.guid), tree.f.childGuids)
        assertEquals(listOf("Weather", "Front page"), kids.take(2).map { (it as BookmarkItem.Bookmark).b.title })
        assertEquals(listOf(0u, 1u, 2u), kids.map { (it as? BookmarkItem.Bookmark)?.b?.position ?: (it as BookmarkItem.Separator).s.position })

        // Moving Weather to the root at position 0 pushes the folder to position 1.
        conn.bookmarksUpdate(BookmarkUpdateInfo(weather, title = "Forecast", parentGuid = root, position = 0u))
        val moved = (conn.bookmarksGetByGuid(weather, false) as BookmarkItem.Bookmark).b
        assertEquals(listOf(root, 0u, "Forecast"), listOf(moved.parentGuid, moved.position, moved.title))
        assertEquals(1u, (conn.bookmarksGetByGuid(folder, false) as BookmarkItem.Folder).f.position)
        assertEquals(listOf(BookmarkItem.Bookmark(moved)), conn.bookmarksSearch("forecast", 10))
        // The root tree holds two bookmarks, Weather and Front page. The folder and the separator
        // are not counted.
        assertEquals(2u, conn.bookmarksCountBookmarksInTrees(listOf(root)))

        // Moving a folder into itself throws InvalidBookmarkOperation, and an unknown parent
        // throws UnknownBookmarkItem.
        assertThrows(PlacesApiException.InvalidBookmarkOperation::class.java) {
            conn.bookmarksUpdate(BookmarkUpdateInfo(folder, parentGuid = folder))
        }
        assertThrows(PlacesApiException.UnknownBookmarkItem::class.java) {
            conn.bookmarksInsert(bookmark("nosuchfolder", "https://example.com/", "x"))
        }
        // Deleting the folder takes Front page with it, so only the moved bookmark stays recent. A
        // second delete returns false.
        assertTrue(conn.bookmarksDelete(folder))
        assertNull(conn.bookmarksGetByGuid(folder, true))
        assertEquals(listOf(BookmarkItem.Bookmark(moved)), conn.bookmarksGetRecent(10))
        assertFalse(conn.bookmarksDelete(folder))
    }
}
