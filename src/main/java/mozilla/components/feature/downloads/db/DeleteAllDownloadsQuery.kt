/*
 * Supplies the shared SQL statement that removes every row from the downloads table.
 */
package mozilla.components.feature.downloads.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

internal class DeleteAllDownloadsQuery(
  __db: RoomDatabase
) : SharedSQLiteStatement(__db) {
  public override fun createQuery(): String = "DELETE FROM downloads"
}
