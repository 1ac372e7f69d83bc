/*
 * Binds one ReportEntity to an INSERT OR ABORT into reports, with positions 1 to 4 matching the
 * column list.
 */
package mozilla.components.lib.crash.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

class ReportEntityInsertionAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<ReportEntity>(database) {
    override fun createQuery(): String = "INSERT OR ABORT INTO `reports` (`id`,`crash_uuid`," +
        "`service_id`,`report_id`) VALUES (?,?,?,?)"
    override fun bind(statement: SupportSQLiteStatement, entity: ReportEntity) {
        val _tmpId = entity.id
        // A missing id binds SQL NULL, leaving the stored value to the table definition; a present
        // id is written as given.
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId)
        }
        statement.bindString(2, entity.crashUuid)
        statement.bindString(3, entity.serviceId)
        statement.bindString(4, entity.reportId)
    }
}
