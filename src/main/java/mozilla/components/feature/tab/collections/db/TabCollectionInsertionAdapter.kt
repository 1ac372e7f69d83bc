/*
 * Inserts one tab_collections row. bind fills the four placeholders in column order from the
 * entity: its id, or NULL when the id is absent, then title and the two timestamps.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("ALL")
internal class TabCollectionInsertionAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<TabCollectionEntity>(database) {
    /**
     * OR ABORT makes a row with an existing id fail the statement instead of replacing that row.
     */
    public override fun createQuery(): String = "INSERT OR ABORT INTO `tab_collections` (`id`,`title`,`updated_at`,`created_at`) VALUES (?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: TabCollectionEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId)
        }
        statement.bindString(2, entity.title)
        statement.bindLong(3, entity.updatedAt)
        statement.bindLong(4, entity.createdAt)
    }
}
