/*
 * Declares the suspending reads and writes of download rows that DownloadsDatabase hands out
 * through downloadDao.
 */
package mozilla.components.feature.downloads.db

/**
 * Reads and writes the `downloads` table.
 */
interface DownloadDao {
    suspend fun insert(entity: DownloadEntity): Long

    suspend fun update(entity: DownloadEntity)

    suspend fun delete(entity: DownloadEntity)

    suspend fun deleteAllDownloads()

    suspend fun getDownloadsList(): List<DownloadEntity>
}
