/*
 * Supplies the reusable SQL that deletes every row of the crashes table.
 */
package mozilla.components.lib.crash.db

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

class DeleteAllStatement(
    database: RoomDatabase,
) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM crashes"
}
