/*
 * Binds a download's id into a delete statement, so a DownloadEntity removes its matching row.
 */
package mozilla.components.feature.downloads.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

internal class DownloadDeletionAdapter(
  __db: RoomDatabase
) : EntityDeletionOrUpdateAdapter<DownloadEntity>(__db) {
  protected override fun createQuery(): String = "DELETE FROM `downloads` WHERE `id` = ?"

  protected override fun bind(statement: SupportSQLiteStatement, entity: DownloadEntity) {
    // Only the id is bound; placeholder indexes start at 1.
    statement.bindString(1, entity.id)
  }
}
