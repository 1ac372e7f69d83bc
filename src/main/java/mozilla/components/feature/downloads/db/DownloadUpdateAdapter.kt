/*
 * Rewrites every column of the downloads row whose id equals the entity's id, binding the SET
 * values in the same order as the insertion adapter.
 */
package mozilla.components.feature.downloads.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DownloadUpdateAdapter(
  __db: RoomDatabase,
  private val dao: DownloadDao_Impl
) : EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
  /**
   * Nine placeholders: eight SET values plus the id in the WHERE clause; OR ABORT fails the
   * statement on a constraint conflict.
   */
  protected override fun createQuery(): String =
      "UPDATE OR ABORT `downloads` SET `id` = ?,`url` = ?,`file_name` = ?,`content_type` = ?,`content_length` = ?,`status` = ?,`destination_directory` = ?,`created_at` = ? WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
    statement.bindString(1, entity.id)
    statement.bindString(2, entity.url)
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
    _tmp = dao.__statusConverter.toId(entity.status)
    statement.bindLong(6, _tmp.toLong())
    statement.bindString(7, entity.destinationDirectory)
    statement.bindLong(8, entity.createdAt)
    // Index 9 feeds the WHERE clause, so the row is found by the same id that slot 1 writes back;
    // an entity cannot change its own id this way.
    statement.bindString(9, entity.id)
  }
}
