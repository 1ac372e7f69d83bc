/*
 * Deletes one tab_collections row by primary key. The entity's id is bound to the single
 * placeholder, and a null id binds NULL, which matches no row because `id = ?` is never true for
 * NULL.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("ALL")
internal class TabCollectionDeletionAdapter(
    database: RoomDatabase,
) : EntityDeletionOrUpdateAdapter<TabCollectionEntity>(database) {
    public override fun createQuery(): String = "DELETE FROM `tab_collections` WHERE `id` = ?"

    public override fun bind(statement: SupportSQLiteStatement, entity: TabCollectionEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId)
        }
    }
}
