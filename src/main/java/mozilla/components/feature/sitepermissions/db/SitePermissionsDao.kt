/*
 * Declares blocking operations on site permission rows, plus a paged source for listing them;
 * SitePermissionsDatabase_Impl supplies the implementation through sitePermissionsDao.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.paging.DataSource

/**
 * Reads and writes the `site_permissions` table.
 */
internal interface SitePermissionsDao {
    fun insert(sitePermissions: SitePermissionsEntity): Long

    fun update(sitePermissions: SitePermissionsEntity)

    fun deleteSitePermissions(sitePermissions: SitePermissionsEntity)

    fun deleteAllSitePermissions()

    /**
     * Looked up by origin, the table's primary key; the result is nullable.
     */
    fun getSitePermissionsBy(origin: String): SitePermissionsEntity?

    fun getSitePermissionsPaged(): DataSource.Factory<Int, SitePermissionsEntity>
}
