/*
 * Exercises the site-permissions Room DAO on Dispatchers.IO inside runBlocking. It inserts three
 * origins, updates one and looks rows up by origin, then reads them through the paging factory and
 * removes them one at a time and all at once. The paged read is cast to Room's
 * LimitOffsetDataSource so the count and a range can be loaded directly, without a PagedList.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.paging.LimitOffsetDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mozilla.components.concept.engine.permission.SitePermissions.AutoplayStatus
import mozilla.components.concept.engine.permission.SitePermissions.Status
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class SitePermissionsDatabaseTest {
    /**
     * Fixes every permission status except camera, so two calls with equal origin, savedAt and
     * camera compare equal; savedAt is the value the paging order is checked against below.
     */
    private fun site(origin: String, savedAt: Long, camera: Status = Status.NO_DECISION) = SitePermissionsEntity(
        origin, Status.ALLOWED, Status.BLOCKED, Status.NO_DECISION, camera, Status.NO_DECISION, Status.ALLOWED,
        AutoplayStatus.BLOCKED, AutoplayStatus.ALLOWED, Status.NO_DECISION, Status.BLOCKED, savedAt,
    )

    @Test
    fun `site permissions are saved, updated, found by origin, paged newest first and forgotten`() {
        val dao = SitePermissionsDatabase.get(RuntimeEnvironment.getApplication()).sitePermissionsDao()
        runBlocking(Dispatchers.IO) {
            dao.insert(site("https://a.test", 1))
            dao.insert(site("https://b.test", 2))
            dao.insert(site("https://c.test", 3))
            // The count below stays 3, so this replaces the a.test row with savedAt 4 and an
            // allowed camera instead of adding a second row.
            dao.update(site("https://a.test", 4, camera = Status.ALLOWED))
            assertEquals(site("https://a.test", 4, camera = Status.ALLOWED), dao.getSitePermissionsBy("https://a.test"))

            @Suppress("UNCHECKED_CAST")
            val pages = dao.getSitePermissionsPaged().create() as LimitOffsetDataSource<SitePermissionsEntity>
            assertEquals(3, pages.countItems())
            // Ordered by savedAt descending, the rows are a.test (4), c.test (3), then b.test (2),
            // which falls outside a range of two starting at 0.
            assertEquals(listOf("https://a.test", "https://c.test"), pages.loadRange(0, 2).map { it.origin })

            // The entity passed here carries savedAt 0 rather than the stored 2, yet the next line
            // finds the row gone, so deletion matches it by origin.
            dao.deleteSitePermissions(site("https://b.test", 0))
            assertNull(dao.getSitePermissionsBy("https://b.test"))
            dao.deleteAllSitePermissions()
            assertNull(dao.getSitePermissionsBy("https://a.test"))
        }
    }
}
