/*
 * Deletes one tabs row by primary key. A null id binds NULL, which matches no row, so the delete
 * does nothing.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("ALL")
internal class TabDeletionAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TabEntity>(database) {
    public override fun createQuery(): String = "DELETE FROM `tabs` WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: TabEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId)
        }
    }
}
