/*
 * Maps SitePermissionsEntity objects to and from rows of the site_permissions table through Room.
 * The init block builds one insertion adapter, one deletion adapter, one update adapter and a
 * shared delete-all statement, all tied to the same database. Each write method wraps its adapter
 * or statement in begin, setTransactionSuccessful and endTransaction, so an exception thrown
 * midway leaves the transaction unmarked and the change is rolled back. The ten permission columns
 * pass through one shared StatusConverter: enum values become Ints when written, and Ints become
 * enum values when read. Reads either fetch one row by origin or return a paging factory whose
 * pages are LIMIT/OFFSET slices ordered by largest saved_at first.
 */
package mozilla.components.feature.sitepermissions.db

import android.database.Cursor
import androidx.paging.DataSource
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.paging.LimitOffsetDataSource
import androidx.sqlite.db.SupportSQLiteStatement
import mozilla.components.concept.engine.permission.SitePermissions

/**
 * Delegates to Room's helper, which returns the cursor column index for a name or throws
 * IllegalArgumentException when the column is absent. A schema mismatch therefore fails loudly
 * instead of reading a wrong column.
 */
private object CursorUtil {
    fun getColumnIndexOrThrow(c: Cursor, name: String) = androidx.room.util.getColumnIndexOrThrow(c, name)
}

/**
 * Runs the query through Room with no cancellation signal. When copy is false, the cursor stays
 * backed by the database rather than being copied into memory first.
 */
private object DBUtil {
    fun query(db: RoomDatabase, q: RoomSQLiteQuery, copy: Boolean) = androidx.room.util.query(db, q, copy, null)
}

/**
 * All statements and adapters are built once in init and reused for every call, so they must stay
 * consistent with the table's column names and order.
 */
internal class SitePermissionsDao_Impl(
    __db: RoomDatabase,
) : SitePermissionsDao {
    private val __db: RoomDatabase

    private val __insertionAdapterOfSitePermissionsEntity: EntityInsertionAdapter<SitePermissionsEntity>

    private val __deletionAdapterOfSitePermissionsEntity:
            EntityDeletionOrUpdateAdapter<SitePermissionsEntity>

    private val __updateAdapterOfSitePermissionsEntity:
            EntityDeletionOrUpdateAdapter<SitePermissionsEntity>

    /**
     * A single converter instance serves every bind and every row read. Its toStatus result is
     * nullable, which the read paths turn into errors; its toAutoplayStatus result is used as is.
     */
    private val __statusConverter = StatusConverter()

    /**
     * Compiled once and handed out by acquire and release, so repeated delete-all calls reuse one
     * statement instead of recompiling it.
     */
    private val __preparedStmtOfDeleteAllSitePermissions: SharedSQLiteStatement

    init {
        this.__db = __db
        this.__insertionAdapterOfSitePermissionsEntity = object :
                EntityInsertionAdapter<SitePermissionsEntity>(__db) {
            // OR ABORT makes a constraint conflict, such as inserting an origin that already has a
            // row when it is unique, abort the statement and throw. insert then skips
            // setTransactionSuccessful, and the transaction rolls back.
            override fun createQuery(): String =
                "INSERT OR ABORT INTO `site_permissions` " +
                        "(`origin`,`location`,`notification`,`microphone`,`camera`,`bluetooth`," +
                        "`local_storage`,`autoplay_audible`,`autoplay_inaudible`," +
                        "`media_key_system_access`,`cross_origin_storage_access`,`saved_at`)" +
                        " VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"

            // Placeholder positions follow the column list above: 1 is origin, 2 to 11 are the
            // converted statuses in declared order, and 12 is savedAt. Reordering either list
            // without the other would silently store values in the wrong columns.
            override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindString(1, entity.origin)
                val _tmp: Int = __statusConverter.toInt(entity.location)
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = __statusConverter.toInt(entity.notification)
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = __statusConverter.toInt(entity.microphone)
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = __statusConverter.toInt(entity.camera)
                statement.bindLong(5, _tmp_3.toLong())
                val _tmp_4: Int = __statusConverter.toInt(entity.bluetooth)
                statement.bindLong(6, _tmp_4.toLong())
                val _tmp_5: Int = __statusConverter.toInt(entity.localStorage)
                statement.bindLong(7, _tmp_5.toLong())
                statement.bindLong(8, __statusConverter.toInt(entity.autoplayAudible).toLong())
                statement.bindLong(9, __statusConverter.toInt(entity.autoplayInaudible).toLong())
                val _tmp_6: Int = __statusConverter.toInt(entity.mediaKeySystemAccess)
                statement.bindLong(10, _tmp_6.toLong())
                val _tmp_7: Int = __statusConverter.toInt(entity.crossOriginStorageAccess)
                statement.bindLong(11, _tmp_7.toLong())
                statement.bindLong(12, entity.savedAt)
            }
        }
        this.__deletionAdapterOfSitePermissionsEntity = object :
                EntityDeletionOrUpdateAdapter<SitePermissionsEntity>(__db) {
            // Only the entity's origin is used. The other fields of the passed entity are ignored,
            // and an origin with no row deletes nothing without any error.
            override fun createQuery(): String =
                "DELETE FROM `site_permissions` WHERE `origin` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindString(1, entity.origin)
            }
        }
        this.__updateAdapterOfSitePermissionsEntity = object :
                EntityDeletionOrUpdateAdapter<SitePermissionsEntity>(__db) {
            // The row is found by the entity's own origin, bound again as placeholder 13. For an
            // entity with origin "a", only the row whose origin is "a" is rewritten, and if no row
            // has that origin nothing changes and no exception is raised.
            override fun createQuery(): String =
                "UPDATE OR ABORT `site_permissions` SET `origin` = ?,`location` = ?," +
                        "`notification` = ?,`microphone` = ?,`camera` = ?,`bluetooth` = ?," +
                        "`local_storage` = ?,`autoplay_audible` = ?," +
                        "`autoplay_inaudible` = ?,`media_key_system_access` = ?," +
                        "`cross_origin_storage_access` = ?,`saved_at` = ? WHERE `origin` = ?"

            // Positions 1 to 12 mirror the insert binding exactly; only the extra WHERE argument
            // differs.
            override fun bind(statement: SupportSQLiteStatement, entity: SitePermissionsEntity) {
                statement.bindString(1, entity.origin)
                val _tmp: Int = __statusConverter.toInt(entity.location)
                statement.bindLong(2, _tmp.toLong())
                val _tmp_1: Int = __statusConverter.toInt(entity.notification)
                statement.bindLong(3, _tmp_1.toLong())
                val _tmp_2: Int = __statusConverter.toInt(entity.microphone)
                statement.bindLong(4, _tmp_2.toLong())
                val _tmp_3: Int = __statusConverter.toInt(entity.camera)
                statement.bindLong(5, _tmp_3.toLong())
                val _tmp_4: Int = __statusConverter.toInt(entity.bluetooth)
                statement.bindLong(6, _tmp_4.toLong())
                val _tmp_5: Int = __statusConverter.toInt(entity.localStorage)
                statement.bindLong(7, _tmp_5.toLong())
                statement.bindLong(8, __statusConverter.toInt(entity.autoplayAudible).toLong())
                statement.bindLong(9, __statusConverter.toInt(entity.autoplayInaudible).toLong())
                val _tmp_6: Int = __statusConverter.toInt(entity.mediaKeySystemAccess)
                statement.bindLong(10, _tmp_6.toLong())
                val _tmp_7: Int = __statusConverter.toInt(entity.crossOriginStorageAccess)
                statement.bindLong(11, _tmp_7.toLong())
                statement.bindLong(12, entity.savedAt)
                // Argument of the WHERE clause.
                statement.bindString(13, entity.origin)
            }
        }
        // Has no WHERE clause and no placeholders, so it removes every row in the table.
        this.__preparedStmtOfDeleteAllSitePermissions = object : SharedSQLiteStatement(__db) {
            override fun createQuery(): String = "DELETE FROM site_permissions"
        }
    }

    /**
     * insertAndReturnId yields the SQLite rowid of the new row. The result is captured before
     * setTransactionSuccessful and returned only after endTransaction in finally commits, so a
     * caller never sees an id for a rolled-back insert.
     */
    public override fun insert(sitePermissions: SitePermissionsEntity): Long {
        // Guards against calling this blocking method from inside a suspending Room transaction,
        // where it could deadlock.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfSitePermissionsEntity.insertAndReturnId(
                    sitePermissions)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * handle runs the delete and reports the affected row count, which is dropped here. Callers
     * cannot tell whether a row actually existed.
     */
    public override fun deleteSitePermissions(sitePermissions: SitePermissionsEntity): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __deletionAdapterOfSitePermissionsEntity.handle(sitePermissions)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * As with delete, the affected row count from handle is discarded, so updating an origin that
     * is not stored passes silently.
     */
    public override fun update(sitePermissions: SitePermissionsEntity): Unit {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            __updateAdapterOfSitePermissionsEntity.handle(sitePermissions)
            __db.setTransactionSuccessful()
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * The statement is acquired before the transaction begins and released in the outer finally.
     * It therefore goes back to the shared pool even if executeUpdateDelete or endTransaction
     * throws.
     */
    public override fun deleteAllSitePermissions(): Unit {
        __db.assertNotSuspendingTransaction()
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAllSitePermissions.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAllSitePermissions.release(_stmt)
        }
    }

    /**
     * Returns the first row whose origin equals the argument, or null when none matches. A blank
     * or unknown origin simply yields null.
     */
    public override fun getSitePermissionsBy(origin: String): SitePermissionsEntity? {
        val _sql: String = "SELECT * FROM site_permissions where origin =? LIMIT 1"
        // Borrows a pooled query object sized for one argument. It must be released after use,
        // which the finally block does.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        var _argIndex: Int = 1
        _statement.bindString(_argIndex, origin)
        __db.assertNotSuspendingTransaction()
        // This runs outside any explicit transaction, so the read sees whatever is committed at
        // the moment of the query.
        val _cursor: Cursor = DBUtil.query(__db, _statement, false)
        try {
            // Indices are looked up by name because SELECT * gives no fixed column order. Any
            // missing column throws here before any row is read.
            val _cursorIndexOfOrigin: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "origin")
            val _cursorIndexOfLocation: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "location")
            val _cursorIndexOfNotification: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "notification")
            val _cursorIndexOfMicrophone: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "microphone")
            val _cursorIndexOfCamera: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "camera")
            val _cursorIndexOfBluetooth: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "bluetooth")
            val _cursorIndexOfLocalStorage: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "local_storage")
            val _cursorIndexOfAutoplayAudible: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "autoplay_audible")
            val _cursorIndexOfAutoplayInaudible: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "autoplay_inaudible")
            val _cursorIndexOfMediaKeySystemAccess: Int = CursorUtil.getColumnIndexOrThrow(_cursor,
                    "media_key_system_access")
            val _cursorIndexOfCrossOriginStorageAccess: Int = CursorUtil.getColumnIndexOrThrow(
                    _cursor, "cross_origin_storage_access")
            val _cursorIndexOfSavedAt: Int = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_at")
            val _result: SitePermissionsEntity?
            if (_cursor.moveToFirst()) {
                val _tmpOrigin: String
                _tmpOrigin = _cursor.getString(_cursorIndexOfOrigin)
                val _tmpLocation: SitePermissions.Status
                val _tmp: Int
                _tmp = _cursor.getInt(_cursorIndexOfLocation)
                // A null from the converter means the stored Int has no Status mapping. The read
                // then throws IllegalStateException instead of building an entity with a missing
                // field.
                _tmpLocation = __statusConverter.toStatus(_tmp)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpNotification: SitePermissions.Status
                val _tmp_1: Int
                _tmp_1 = _cursor.getInt(_cursorIndexOfNotification)
                _tmpNotification = __statusConverter.toStatus(_tmp_1)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpMicrophone: SitePermissions.Status
                val _tmp_2: Int
                _tmp_2 = _cursor.getInt(_cursorIndexOfMicrophone)
                _tmpMicrophone = __statusConverter.toStatus(_tmp_2)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpCamera: SitePermissions.Status
                val _tmp_3: Int
                _tmp_3 = _cursor.getInt(_cursorIndexOfCamera)
                _tmpCamera = __statusConverter.toStatus(_tmp_3)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpBluetooth: SitePermissions.Status
                val _tmp_4: Int
                _tmp_4 = _cursor.getInt(_cursorIndexOfBluetooth)
                _tmpBluetooth = __statusConverter.toStatus(_tmp_4)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpLocalStorage: SitePermissions.Status
                val _tmp_5: Int
                _tmp_5 = _cursor.getInt(_cursorIndexOfLocalStorage)
                _tmpLocalStorage = __statusConverter.toStatus(_tmp_5)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpAutoplayAudible: SitePermissions.AutoplayStatus
                val _tmp_6: Int
                _tmp_6 = _cursor.getInt(_cursorIndexOfAutoplayAudible)
                // Unlike the other permission columns, the autoplay values are taken without a
                // null check.
                _tmpAutoplayAudible = __statusConverter.toAutoplayStatus(_tmp_6)
                val _tmpAutoplayInaudible: SitePermissions.AutoplayStatus
                val _tmp_7: Int
                _tmp_7 = _cursor.getInt(_cursorIndexOfAutoplayInaudible)
                _tmpAutoplayInaudible = __statusConverter.toAutoplayStatus(_tmp_7)
                val _tmpMediaKeySystemAccess: SitePermissions.Status
                val _tmp_8: Int
                _tmp_8 = _cursor.getInt(_cursorIndexOfMediaKeySystemAccess)
                _tmpMediaKeySystemAccess = __statusConverter.toStatus(_tmp_8)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpCrossOriginStorageAccess: SitePermissions.Status
                val _tmp_9: Int
                _tmp_9 = _cursor.getInt(_cursorIndexOfCrossOriginStorageAccess)
                _tmpCrossOriginStorageAccess = __statusConverter.toStatus(_tmp_9)
                        ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                val _tmpSavedAt: Long
                _tmpSavedAt = _cursor.getLong(_cursorIndexOfSavedAt)
                _result = SitePermissionsEntity(_tmpOrigin, _tmpLocation, _tmpNotification,
                        _tmpMicrophone, _tmpCamera, _tmpBluetooth, _tmpLocalStorage,
                        _tmpAutoplayAudible, _tmpAutoplayInaudible, _tmpMediaKeySystemAccess,
                        _tmpCrossOriginStorageAccess, _tmpSavedAt)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Runs on every path, including a thrown error, so the cursor is closed and the pooled
            // query is returned.
            _cursor.close()
            _statement.release()
        }
    }

    /**
     * Rows with larger saved_at come first. For example, a row saved at 200 is listed before one
     * saved at 100. The factory is built lazily, and each data source it creates runs the query in
     * LIMIT/OFFSET pages.
     */
    public override fun getSitePermissionsPaged(): DataSource.Factory<Int, SitePermissionsEntity> {
        val _sql: String = "SELECT * FROM site_permissions ORDER BY saved_at DESC"
        // Acquired once when the factory is requested, then shared by every data source the
        // factory later creates.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 0)
        return object : DataSource.Factory<Int, SitePermissionsEntity>() {
            // Passing the table name lets the data source watch site_permissions for changes. Any
            // write to the table invalidates the current data source, so the pager must call
            // create again for fresh data.
            public override fun create(): LimitOffsetDataSource<SitePermissionsEntity> =
                object : LimitOffsetDataSource<SitePermissionsEntity>(__db, _statement, false,
                        "site_permissions") {
                    protected override fun convertRows(cursor: Cursor): ArrayList<SitePermissionsEntity> {
                        val _cursorIndexOfOrigin: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "origin")
                        val _cursorIndexOfLocation: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "location")
                        val _cursorIndexOfNotification: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "notification")
                        val _cursorIndexOfMicrophone: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "microphone")
                        val _cursorIndexOfCamera: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "camera")
                        val _cursorIndexOfBluetooth: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "bluetooth")
                        val _cursorIndexOfLocalStorage: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "local_storage")
                        val _cursorIndexOfAutoplayAudible: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "autoplay_audible")
                        val _cursorIndexOfAutoplayInaudible: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "autoplay_inaudible")
                        val _cursorIndexOfMediaKeySystemAccess: Int =
                            CursorUtil.getColumnIndexOrThrow(cursor, "media_key_system_access")
                        val _cursorIndexOfCrossOriginStorageAccess: Int =
                            CursorUtil.getColumnIndexOrThrow(cursor,
                            "cross_origin_storage_access")
                        val _cursorIndexOfSavedAt: Int = CursorUtil.getColumnIndexOrThrow(cursor,
                                "saved_at")
                        // Sized from the cursor's row count, which for one page is at most the
                        // page's LIMIT.
                        val _result: ArrayList<SitePermissionsEntity> = ArrayList<SitePermissionsEntity>(cursor.count)
                        // Converts every row of the page in cursor order, using the same
                        // name-based indices and null checks as the single-row read.
                        while (cursor.moveToNext()) {
                            val _item: SitePermissionsEntity
                            val _tmpOrigin: String
                            _tmpOrigin = cursor.getString(_cursorIndexOfOrigin)
                            val _tmpLocation: SitePermissions.Status
                            val _tmp: Int
                            _tmp = cursor.getInt(_cursorIndexOfLocation)
                            _tmpLocation = __statusConverter.toStatus(_tmp)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpNotification: SitePermissions.Status
                            val _tmp_1: Int
                            _tmp_1 = cursor.getInt(_cursorIndexOfNotification)
                            _tmpNotification = __statusConverter.toStatus(_tmp_1)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpMicrophone: SitePermissions.Status
                            val _tmp_2: Int
                            _tmp_2 = cursor.getInt(_cursorIndexOfMicrophone)
                            _tmpMicrophone = __statusConverter.toStatus(_tmp_2)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpCamera: SitePermissions.Status
                            val _tmp_3: Int
                            _tmp_3 = cursor.getInt(_cursorIndexOfCamera)
                            _tmpCamera = __statusConverter.toStatus(_tmp_3)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpBluetooth: SitePermissions.Status
                            val _tmp_4: Int
                            _tmp_4 = cursor.getInt(_cursorIndexOfBluetooth)
                            _tmpBluetooth = __statusConverter.toStatus(_tmp_4)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpLocalStorage: SitePermissions.Status
                            val _tmp_5: Int
                            _tmp_5 = cursor.getInt(_cursorIndexOfLocalStorage)
                            _tmpLocalStorage = __statusConverter.toStatus(_tmp_5)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpAutoplayAudible: SitePermissions.AutoplayStatus
                            val _tmp_6: Int
                            _tmp_6 = cursor.getInt(_cursorIndexOfAutoplayAudible)
                            _tmpAutoplayAudible = __statusConverter.toAutoplayStatus(_tmp_6)
                            val _tmpAutoplayInaudible: SitePermissions.AutoplayStatus
                            val _tmp_7: Int
                            _tmp_7 = cursor.getInt(_cursorIndexOfAutoplayInaudible)
                            _tmpAutoplayInaudible = __statusConverter.toAutoplayStatus(_tmp_7)
                            val _tmpMediaKeySystemAccess: SitePermissions.Status
                            val _tmp_8: Int
                            _tmp_8 = cursor.getInt(_cursorIndexOfMediaKeySystemAccess)
                            _tmpMediaKeySystemAccess = __statusConverter.toStatus(_tmp_8)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpCrossOriginStorageAccess: SitePermissions.Status
                            val _tmp_9: Int
                            _tmp_9 = cursor.getInt(_cursorIndexOfCrossOriginStorageAccess)
                            _tmpCrossOriginStorageAccess = __statusConverter.toStatus(_tmp_9)
                                    ?: error("Expected NON-NULL 'mozilla.components.concept.engine.permission.SitePermissions.Status', but it was NULL.")
                            val _tmpSavedAt: Long
                            _tmpSavedAt = cursor.getLong(_cursorIndexOfSavedAt)
                            _item =
                                    SitePermissionsEntity(_tmpOrigin, _tmpLocation,
                                    _tmpNotification, _tmpMicrophone, _tmpCamera, _tmpBluetooth,
                                    _tmpLocalStorage, _tmpAutoplayAudible, _tmpAutoplayInaudible,
                                    _tmpMediaKeySystemAccess, _tmpCrossOriginStorageAccess,
                                    _tmpSavedAt)
                            _result.add(_item)
                        }
                        return _result
                    }
                }
        }
    }
}
