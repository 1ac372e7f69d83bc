/*
 * Implements the tab-collection DAO on a Room database. Insert, delete and update each pass one
 * entity to its adapter inside a blocking transaction. The read method returns a Flow that re-runs
 * whenever the "tabs" or "tab_collections" table changes. Each run reads the collections cursor
 * twice: first to gather collection ids, then to build results after a helper fills one tab list
 * per id with batched IN queries. The whole read sits in one transaction, so collections and tabs
 * come from the same database state.
 */
package mozilla.components.feature.tab.collections.db

import android.database.Cursor
import androidx.collection.LongSparseArray
import androidx.room.CoroutinesRoom.Companion.createFlow
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import kotlinx.coroutines.flow.Flow
import java.util.ArrayList
import java.util.concurrent.Callable

@Suppress("ALL")
internal class TabCollectionDao_Impl(
    private val __db: RoomDatabase,
) : TabCollectionDao {
    private val __insertionAdapterOfTabCollectionEntity: EntityInsertionAdapter<TabCollectionEntity> =
        TabCollectionInsertionAdapter(__db)

    private val __deletionAdapterOfTabCollectionEntity: EntityDeletionOrUpdateAdapter<TabCollectionEntity> =
        TabCollectionDeletionAdapter(__db)

    private val __updateAdapterOfTabCollectionEntity: EntityDeletionOrUpdateAdapter<TabCollectionEntity> =
        TabCollectionUpdateAdapter(__db)

    override fun insertTabCollection(tabCollection: TabCollectionEntity): Long {
        // Room throws here if this blocking call is made inside a coroutine-based transaction.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // INSERT OR ABORT makes a duplicate id throw; the exception skips
            // setTransactionSuccessful, so the finally block rolls the transaction back.
            val _result: Long = __insertionAdapterOfTabCollectionEntity.insertAndReturnId(tabCollection)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            // Ending a transaction that was not marked successful rolls it back.
            __db.endTransaction()
        }
    }

    override fun deleteTabCollection(tabCollection: TabCollectionEntity): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // The affected-row count from handle is discarded, so deleting an entity whose id
            // matches no row silently does nothing.
            __deletionAdapterOfTabCollectionEntity.handle(tabCollection)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun updateTabCollection(tabCollection: TabCollectionEntity): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            // Rows are matched by id; an entity with no matching row changes nothing and raises no
            // error.
            __updateAdapterOfTabCollectionEntity.handle(tabCollection)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    override fun getTabCollections(): Flow<List<TabCollectionWithTabs>> {
        // Newest collections come first.
        val _sql: String = "\n        SELECT *\n        FROM tab_collections\n        ORDER BY created_at DESC\n    "
        // This query has no bind arguments; the pooled statement is reused on every re-run of the
        // flow and is released in finalize.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // Passing true runs each query in a transaction, and the table names decide which changes
        // trigger a new emission.
        return createFlow(__db, true, arrayOf("tabs", "tab_collections"), object : Callable<List<TabCollectionWithTabs>> {
            public override fun call(): List<TabCollectionWithTabs> {
                __db.beginTransaction()
                try {
                    val _cursor: Cursor = query(__db, _statement, true, null)
                    try {
                        val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
                        val _cursorIndexOfTitle: Int = getColumnIndexOrThrow(_cursor, "title")
                        val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor, "created_at")
                        // Keys are collection ids. Each list starts empty and is filled in place
                        // by the fetch helper, so collections without tabs end up with an empty
                        // list.
                        val _collectionTabs: LongSparseArray<ArrayList<TabEntity>?> = LongSparseArray()
                        while (_cursor.moveToNext()) {
                            val _tmpKey: Long?
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey = null
                            } else {
                                _tmpKey = _cursor.getLong(_cursorIndexOfId)
                            }
                            // Rows with a null id get no map entry and no tab lookup.
                            if (_tmpKey != null) {
                                // A repeated id keeps its first list instead of being replaced.
                                if (_collectionTabs.indexOfKey(_tmpKey) < 0) {
                                    _collectionTabs.put(_tmpKey, ArrayList())
                                }
                            }
                        }
                        // Rewinds to before the first row so the second loop reads every
                        // collection again.
                        _cursor.moveToPosition(-1)
                        __fetchRelationshiptabsAsmozillaComponentsFeatureTabCollectionsDbTabEntity(_collectionTabs)
                        val _result: ArrayList<TabCollectionWithTabs> = ArrayList(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _item: TabCollectionWithTabs
                            val _tmpTabCollection: TabCollectionEntity
                            val _tmpId: Long?
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpId = null
                            } else {
                                _tmpId = _cursor.getLong(_cursorIndexOfId)
                            }
                            val _tmpTitle: String
                            _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                            val _tmpUpdatedAt: Long
                            _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                            val _tmpCreatedAt: Long
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                            _tmpTabCollection = TabCollectionEntity(_tmpId,_tmpTitle,_tmpUpdatedAt,_tmpCreatedAt)
                            val _tmpKey_1: Long?
                            if (_cursor.isNull(_cursorIndexOfId)) {
                                _tmpKey_1 = null
                            } else {
                                _tmpKey_1 = _cursor.getLong(_cursorIndexOfId)
                            }
                            val _tmpTabsCollection: ArrayList<TabEntity>
                            if (_tmpKey_1 != null) {
                                // Every non-null id was put into the map during the first pass, so
                                // this lookup finds a list unless that pass missed the key.
                                _tmpTabsCollection = _collectionTabs.get(_tmpKey_1) ?: error("Required value was null.")
                            } else {
                                // A collection with a null id gets an empty tab list.
                                _tmpTabsCollection = arrayListOf()
                            }
                            _item = TabCollectionWithTabs()
                            _item.collection = _tmpTabCollection
                            _item.tabs = _tmpTabsCollection
                            _result.add(_item)
                        }
                        __db.setTransactionSuccessful()
                        return _result
                    } finally {
                        _cursor.close()
                    }
                } finally {
                    __db.endTransaction()
                }
            }

            // The statement lives as long as the flow's Callable, so it returns to Room's pool
            // only when that object is finalized.
            fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Adds to each list in _map the tabs whose tab_collection_id equals the list's key. It runs on
     * the caller's transaction and opens none of its own. An empty map issues no query.
     */
    private fun
            __fetchRelationshiptabsAsmozillaComponentsFeatureTabCollectionsDbTabEntity(_map:
            LongSparseArray<ArrayList<TabEntity>?>) {
        if (_map.isEmpty()) {
            return
        }
        // Query in chunks to stay within SQLite's bind parameter limit.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // With a limit of N and 2N+5 keys, the loop makes recursive calls for N, N and then 5
            // keys.
            val _tmpInnerMap: LongSparseArray<ArrayList<TabEntity>?> = LongSparseArray<ArrayList<TabEntity>?>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size()
            while (_mapIndex < _limit) {
                // The value is the same list object held by _map, so filling the chunk also fills
                // the caller's lists.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshiptabsAsmozillaComponentsFeatureTabCollectionsDbTabEntity(_tmpInnerMap)
                    // The chunk map is reused, so it must be emptied before collecting the next N
                    // keys.
                    _tmpInnerMap.clear()
                    _tmpIndex = 0
                }
            }
            // Handles the final partial chunk. When the key count is an exact multiple of N,
            // nothing is left and no call is made.
            if (_tmpIndex > 0) {
                __fetchRelationshiptabsAsmozillaComponentsFeatureTabCollectionsDbTabEntity(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        _stringBuilder.append("SELECT `id`,`title`,`url`,`stat_file`,`tab_collection_id`,`created_at` FROM `tabs` WHERE `tab_collection_id` IN (")
        val _inputSize: Int = _map.size()
        // Appends one "?" per key, separated by commas; the count here must equal the number of
        // bindLong calls below.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _argCount: Int = 0 + _inputSize
        val _stmt: RoomSQLiteQuery = acquire(_sql, _argCount)
        // SQLite bind positions start at 1.
        var _argIndex: Int = 1
        for (i in 0.._map.size() - 1) {
            val _item: Long = _map.keyAt(i)
            _stmt.bindLong(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false, null)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "tab_collection_id")
            // If the result has no tab_collection_id column, no tabs are added.
            if (_itemKeyIndex == -1) {
                return
            }
            // These fixed indexes follow the column order of the SELECT above; reordering that
            // list requires changing them together.
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfTitle: Int = 1
            val _cursorIndexOfUrl: Int = 2
            val _cursorIndexOfStateFile: Int = 3
            val _cursorIndexOfTabCollectionId: Int = 4
            val _cursorIndexOfCreatedAt: Int = 5
            while (_cursor.moveToNext()) {
                val _tmpKey: Long
                _tmpKey = _cursor.getLong(_itemKeyIndex)
                // A row whose collection id is not a key in this chunk is skipped.
                val _tmpRelation: ArrayList<TabEntity>? = _map.get(_tmpKey)
                if (_tmpRelation != null) {
                    val _item_1: TabEntity
                    val _tmpId: Long?
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                    }
                    val _tmpTitle: String
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle)
                    val _tmpUrl: String
                    _tmpUrl = _cursor.getString(_cursorIndexOfUrl)
                    val _tmpStateFile: String
                    // The stat_file column fills the entity's stateFile field.
                    _tmpStateFile = _cursor.getString(_cursorIndexOfStateFile)
                    val _tmpTabCollectionId: Long
                    _tmpTabCollectionId = _cursor.getLong(_cursorIndexOfTabCollectionId)
                    val _tmpCreatedAt: Long
                    _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                    _item_1 = TabEntity(_tmpId,_tmpTitle,_tmpUrl,_tmpStateFile,_tmpTabCollectionId,_tmpCreatedAt)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
