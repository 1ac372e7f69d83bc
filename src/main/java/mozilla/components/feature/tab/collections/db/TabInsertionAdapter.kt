/*
 * Inserts one tabs row. bind fills the six placeholders in the column order listed in the INSERT
 * statement.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

@Suppress("ALL")
internal class TabInsertionAdapter(
    database: RoomDatabase,
) : EntityInsertionAdapter<TabEntity>(database) {
    public override fun createQuery(): String = "INSERT OR ABORT INTO `tabs` (`id`,`title`,`url`,`stat_file`,`tab_collection_id`,`created_at`) VALUES (?,?,?,?,?,?)"

    public override fun bind(statement: SupportSQLiteStatement, entity: TabEntity) {
        val _tmpId: Long? = entity.id
        if (_tmpId == null) {
            statement.bindNull(1)
        } else {
            statement.bindLong(1, _tmpId)
        }
        statement.bindString(2, entity.title)
        statement.bindString(3, entity.url)
        statement.bindString(4, entity.stateFile)
        // This value is what the collection DAO's IN query matches to attach the tab to its
        // collection.
        statement.bindLong(5, entity.tabCollectionId)
        statement.bindLong(6, entity.createdAt)
    }
}
