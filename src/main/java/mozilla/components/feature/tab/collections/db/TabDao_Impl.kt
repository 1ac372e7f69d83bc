/*
 * Implements the tab DAO with one insert and one delete. Each call runs its adapter inside its own
 * blocking transaction, so a failing statement is rolled back rather than committed.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase

@Suppress("ALL")
internal class TabDao_Impl(
    private val __db: RoomDatabase,
) : TabDao {
    private val __insertionAdapterOfTabEntity: EntityInsertionAdapter<TabEntity> =
        TabInsertionAdapter(__db)

    private val __deletionAdapterOfTabEntity: EntityDeletionOrUpdateAdapter<TabEntity> =
        TabDeletionAdapter(__db)

    override fun insertTab(tab: TabEntity): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Returns the id of the inserted row. A duplicate id throws instead, because the
            // insert uses OR ABORT.
            val _result: Long = __insertionAdapterOfTabEntity.insertAndReturnId(tab)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    override fun deleteTab(tab: TabEntity): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // A tab whose id matches no row is deleted silently, with no error raised.
            __deletionAdapterOfTabEntity.handle(tab)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }
}
