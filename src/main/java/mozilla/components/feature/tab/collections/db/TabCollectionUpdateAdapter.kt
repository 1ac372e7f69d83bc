/*
 * Updates one tab_collections row, matched by the entity's id. bind fills the SET placeholders
 * first and the WHERE placeholder last.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("ALL")
internal class TabCollectionUpdateAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TabCollectionEntity>(database) {
    public override fun createQuery(): String = "UPDATE OR ABORT `tab_collections` SET `id` = ?,`title` = ?,`updated_at` = ?,`created_at` = ? WHERE `id` = ?"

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
        // The id is bound twice: position 1 writes it and position 5 selects the row, so the id
        // never changes. A null id selects nothing.
        val _tmpId_1: Long? = entity.id
        if (_tmpId_1 == null) {
            statement.bindNull(5)
        } else {
            statement.bindLong(5, _tmpId_1)
        }
    }
}
