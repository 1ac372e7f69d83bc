/*
 * Writes one DownloadEntity as a new downloads row, binding its eight fields in column order and
 * storing the status as an integer from the DAO's converter.
 */
package mozilla.components.feature.downloads.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DownloadInsertionAdapter(
  __db: RoomDatabase,
  private val dao: DownloadDao_Impl
) : EntityInsertionAdapter<DownloadEntity>(__db) {
  /**
   * OR ABORT makes a constraint conflict fail the statement instead of replacing or skipping the
   * existing row.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `downloads` (`id`,`url`,`file_name`,`content_type`,`content_length`,`status`,`destination_directory`,`created_at`) VALUES (?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.url)
    // Optional fields go through bindNull, because the typed bind methods do not take null.
    if (entity.fileName == null) {
      statement.bindNull(3)
    } else {
      statement.bindString(3, entity.fileName)
    }
    if (entity.contentType == null) {
      statement.bindNull(4)
    } else {
      statement.bindString(4, entity.contentType)
    }
    if (entity.contentLength == null) {
      statement.bindNull(5)
    } else {
      statement.bindLong(5, entity.contentLength)
    }
    val _tmp: Int
    // The integer written here is read back by the list query through the same converter.
    _tmp = dao.__statusConverter.toId(entity.status)
    statement.bindLong(6, _tmp.toLong())
    statement.bindString(7, entity.destinationDirectory)
    statement.bindLong(8, entity.createdAt)
  }
}
