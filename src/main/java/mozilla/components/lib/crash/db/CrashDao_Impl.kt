/*
 * Stores crash records and their report records in SQLite through Room and reads them back as
 * crash-plus-reports pairs. Writes go through two insertion adapters and one shared delete
 * statement, each wrapped in its own transaction. The crash queries read crash rows and collect
 * the distinct uuids into a map. They then fill that map from the reports table with one or more
 * batched IN queries, and pair each crash row with its list. Runtime tags and breadcrumbs are
 * stored as JSON text, using the serializers of the shared converter that the crash insertion
 * adapter also uses when writing.
 */
package mozilla.components.lib.crash.db

import android.database.Cursor
import android.os.CancellationSignal

import androidx.collection.ArrayMap
import androidx.lifecycle.LiveData
import androidx.room.CoroutinesRoom
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.RoomSQLiteQuery.Companion.acquire
import androidx.room.SharedSQLiteStatement
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement

import java.util.concurrent.Callable

import kotlinx.serialization.json.Json

@Suppress(
    "ClassName",
    "LocalVariableName",
    "MagicNumber",
)
public class CrashDao_Impl public constructor(
    __db: CrashDatabase_Impl,
) : CrashDao {
    /**
     * Database that every query, transaction and statement in this class runs against; the helper
     * callable reaches it through this public field.
     */
    public val __db: CrashDatabase_Impl

    /**
     * Writes one crash row per call; it reads __converter from this object to encode the JSON
     * columns.
     */
    public val __insertionAdapterOfCrashEntity: EntityInsertionAdapter<CrashEntity>

    /**
     * Writes one report row per call.
     */
    public val __insertionAdapterOfReportEntity: EntityInsertionAdapter<ReportEntity>

    /**
     * Compiled delete statement reused across calls; every acquire must be paired with a release.
     */
    public val __preparedStmtOfDeleteAll: SharedSQLiteStatement

    /**
     * Holds the map and list serializers used to encode tags and breadcrumbs on insert and to
     * decode them on read, so both sides agree on the JSON shape.
     */
    public val __converter: Converter = Converter()
    /**
     * The property initializer above has already set __converter when this block runs, so the
     * crash adapter passed this object can rely on it.
     */
    init {
        this.__db = __db
        this.__insertionAdapterOfCrashEntity = CrashEntityInsertionAdapter(this, __db)
        this.__insertionAdapterOfReportEntity = ReportEntityInsertionAdapter(__db)
        this.__preparedStmtOfDeleteAll = DeleteAllStatement(__db)
    }

    /**
     * Returns the SQLite row id of the new crash row. If the insert throws, for example on an
     * ABORT conflict, setTransactionSuccessful is skipped, so endTransaction rolls the write back.
     */
    public override fun insertCrash(crash: CrashEntity): Long {
        // Rejects use from inside a suspending Room transaction, where this blocking call must not
        // run.
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfCrashEntity.insertAndReturnId(crash)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Same transaction pattern as insertCrash, returning the new report's row id.
     */
    public override fun insertReport(report: ReportEntity): Long {
        __db.assertNotSuspendingTransaction()
        __db.beginTransaction()
        try {
            val _result: Long = __insertionAdapterOfReportEntity.insertAndReturnId(report)
            __db.setTransactionSuccessful()
            return _result
        } finally {
            __db.endTransaction()
        }
    }

    /**
     * Removes all crash rows; the statement names only the crashes table.
     */
    public override fun deleteAll() {
        __db.assertNotSuspendingTransaction()
        // Borrowed from the shared statement, so the outer finally must hand it back even when the
        // transaction throws.
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteAll.acquire()
        try {
            __db.beginTransaction()
            try {
                _stmt.executeUpdateDelete()
                __db.setTransactionSuccessful()
            } finally {
                __db.endTransaction()
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt)
        }
    }

    /**
     * Returns crashes that have no row in reports whose crash_uuid matches their uuid, each paired
     * with the list loaded by the relation helper. The LEFT JOIN keeps every crash, and the IS
     * NULL test then keeps only those for which no report matched.
     */
    public suspend override fun getCrashesWithoutReports(): List<CrashWithReports> {
        val _sql: String = """
        |
        |        SELECT * FROM crashes
        |        LEFT JOIN reports ON crashes.uuid = reports.crash_uuid
        |        WHERE reports.crash_uuid IS NULL
        |        
        """.trimMargin()
        // Pooled query object with zero bind arguments; it is released only in finalize of the
        // callable below.
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // The true argument has Room run the callable on its transaction executor.
        return CoroutinesRoom.execute(__db, true, CancellationSignal(),
                object : Callable<List<CrashWithReports>> {
            public override fun call(): List<CrashWithReports> {
                // The transaction keeps the crash query and the follow-up reports query consistent
                // with each other.
                __db.beginTransaction()
                try {
                    val _cursor: Cursor = query(__db, _statement, true)
                    try {
                        // Columns are looked up by name because SELECT * over the join returns
                        // both tables' columns; a missing name throws.
                        val _cursorIndexOfCrashType: Int = getColumnIndexOrThrow(_cursor, "crashType")
                        val _cursorIndexOfUuid: Int = getColumnIndexOrThrow(_cursor, "uuid")
                        val _cursorIndexOfRuntimeTags: Int = getColumnIndexOrThrow(_cursor,
                                "runtime_tags")
                        val _cursorIndexOfBreadcrumbs: Int = getColumnIndexOrThrow(_cursor,
                                "breadcrumbs")
                        val _cursorIndexOfCreatedAt: Int = getColumnIndexOrThrow(_cursor,
                                "created_at")
                        val _cursorIndexOfStacktrace: Int = getColumnIndexOrThrow(_cursor,
                                "stacktrace")
                        val _cursorIndexOfThrowableData: Int = getColumnIndexOrThrow(_cursor,
                                "throwable")
                        val _cursorIndexOfMinidumpPath: Int = getColumnIndexOrThrow(_cursor,
                                "minidumpPath")
                        val _cursorIndexOfProcessType: Int = getColumnIndexOrThrow(_cursor,
                                "processType")
                        val _cursorIndexOfMinidumpSuccess: Int = getColumnIndexOrThrow(_cursor,
                                "minidumpSuccess")
                        val _cursorIndexOfExtrasPath: Int = getColumnIndexOrThrow(_cursor,
                                "extrasPath")
                        val _cursorIndexOfRemoteType: Int = getColumnIndexOrThrow(_cursor,
                                "remoteType")
                        // Keyed by crash uuid; filled with empty lists in the first pass and with
                        // reports by the helper, before any result is built.
                        val _collectionreports: ArrayMap<String, ArrayList<ReportEntity>> =
                                ArrayMap<String, ArrayList<ReportEntity>>()
                        // First pass only collects uuids; a uuid seen twice still gets one list.
                        while (_cursor.moveToNext()) {
                            val _key: String
                            _key = _cursor.getString(_cursorIndexOfUuid)
                            if (_collectionreports.containsKey(_key) == false) {
                                _collectionreports.put(_key, ArrayList<ReportEntity>())
                            }
                        }
                        // Rewinds to before the first row so the second loop starts again at row
                        // 0; without it the second pass would see no rows.
                        _cursor.moveToPosition(-1)
                        // Adds each matching report row to the list stored under its crash_uuid.
                        __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(_collectionreports)
                        val _result: MutableList<CrashWithReports> = ArrayList<CrashWithReports>(_cursor.getCount())
                        while (_cursor.moveToNext()) {
                            val _tmpCrashType: CrashType
                            val _tmp: String
                            _tmp = _cursor.getString(_cursorIndexOfCrashType)
                            // Stored text must be exactly NATIVE or UNCAUGHT; any other value,
                            // such as lowercase native, throws and aborts the whole read.
                            _tmpCrashType = when (_tmp) {
                                "NATIVE" -> CrashType.NATIVE
                                "UNCAUGHT" -> CrashType.UNCAUGHT
                                else -> throw IllegalArgumentException(
                                    "Can't convert value to enum, unknown value: " + _tmp,
                                )
                            }
                            val _tmpUuid: String
                            _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                            val _tmpRuntimeTags: Map<String, String>
                            val _tmp_1: String
                            _tmp_1 = _cursor.getString(_cursorIndexOfRuntimeTags)
                            // Runtime tags are read as non-null JSON text and decoded into a map;
                            // malformed JSON throws out of the read.
                            _tmpRuntimeTags = Json.decodeFromString(__converter.mapSerializer, _tmp_1)
                            val _tmpBreadcrumbs: List<String>?
                            val _tmp_2: String?
                            if (_cursor.isNull(_cursorIndexOfBreadcrumbs)) {
                                _tmp_2 = null
                            } else {
                                _tmp_2 = _cursor.getString(_cursorIndexOfBreadcrumbs)
                            }
                            // SQL NULL stays null; only present text is decoded as a JSON list.
                            _tmpBreadcrumbs = _tmp_2?.let { Json.decodeFromString(__converter.listSerializer, it) }
                            val _tmpCreatedAt: Long
                            _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt)
                            val _tmpStacktrace: String
                            _tmpStacktrace = _cursor.getString(_cursorIndexOfStacktrace)
                            val _tmpThrowableData: ByteArray?
                            if (_cursor.isNull(_cursorIndexOfThrowableData)) {
                                _tmpThrowableData = null
                            } else {
                                _tmpThrowableData = _cursor.getBlob(_cursorIndexOfThrowableData)
                            }
                            val _tmpMinidumpPath: String?
                            if (_cursor.isNull(_cursorIndexOfMinidumpPath)) {
                                _tmpMinidumpPath = null
                            } else {
                                _tmpMinidumpPath = _cursor.getString(_cursorIndexOfMinidumpPath)
                            }
                            val _tmpProcessType: String?
                            if (_cursor.isNull(_cursorIndexOfProcessType)) {
                                _tmpProcessType = null
                            } else {
                                _tmpProcessType = _cursor.getString(_cursorIndexOfProcessType)
                            }
                            val _tmpMinidumpSuccess: Boolean?
                            val _tmp_3: Int?
                            if (_cursor.isNull(_cursorIndexOfMinidumpSuccess)) {
                                _tmp_3 = null
                            } else {
                                _tmp_3 = _cursor.getInt(_cursorIndexOfMinidumpSuccess)
                            }
                            // Stored integer to Boolean: 0 becomes false, 1 or any other non-zero
                            // value becomes true, and NULL stays null.
                            _tmpMinidumpSuccess = if (_tmp_3 == null) null else _tmp_3 != 0
                            val _tmpExtrasPath: String?
                            if (_cursor.isNull(_cursorIndexOfExtrasPath)) {
                                _tmpExtrasPath = null
                            } else {
                                _tmpExtrasPath = _cursor.getString(_cursorIndexOfExtrasPath)
                            }
                            val _tmpRemoteType: String?
                            if (_cursor.isNull(_cursorIndexOfRemoteType)) {
                                _tmpRemoteType = null
                            } else {
                                _tmpRemoteType = _cursor.getString(_cursorIndexOfRemoteType)
                            }
                            val _item: CrashEntity = CrashEntity(_tmpCrashType, _tmpUuid, _tmpRuntimeTags,
                                _tmpBreadcrumbs, _tmpCreatedAt, _tmpStacktrace, _tmpThrowableData,
                                _tmpMinidumpPath, _tmpProcessType, _tmpMinidumpSuccess, _tmpExtrasPath,
                                _tmpRemoteType)
                            val _tmpReportsCollection: ArrayList<ReportEntity>
                            val _key_1: String
                            _key_1 = _cursor.getString(_cursorIndexOfUuid)
                            // The non-null assertion holds because every uuid read here was put
                            // into the map during the first pass.
                            _tmpReportsCollection = _collectionreports.get(_key_1)!!
                            val _item_1: CrashWithReports = CrashWithReports(_item, _tmpReportsCollection)
                            _result.add(_item_1)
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

            // Returns the pooled query object when this callable is garbage collected, not when
            // call finishes.
            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Returns every crash, newest created_at first, each with its report list, including crashes
     * that have no reports. Room re-runs the callable whenever the reports or crashes table
     * changes while the LiveData is observed.
     */
    public override fun getCrashesWithReports(): LiveData<List<CrashWithReports>> {
        val _sql: String = "SELECT * FROM crashes ORDER BY created_at DESC"
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        // The false flag means Room does not wrap the call in a transaction; the callable opens
        // its own.
        return __db.invalidationTracker.createLiveData(arrayOf<String>("reports", "crashes"),
                false, CrashWithReportsCallable(this, _statement))
    }

    /**
     * Counts crashes with no matching report row, using the same join as getCrashesWithoutReports.
     */
    public suspend override fun numberOfUnsentCrashes(): Int {
        val _sql: String = """
        |
        |        SELECT COUNT(*) FROM crashes
        |        LEFT JOIN reports ON crashes.uuid = reports.crash_uuid
        |        WHERE reports.crash_uuid IS NULL
        |        
        """.trimMargin()
        val _statement: RoomSQLiteQuery = acquire(_sql, 0)
        return CoroutinesRoom.execute(__db, true, CancellationSignal(), object : Callable<Int> {
            public override fun call(): Int {
                __db.beginTransaction()
                try {
                    val _cursor: Cursor = query(__db, _statement, true)
                    try {
                        val _result: Int
                        // COUNT(*) yields one row, so the zero fallback applies only if the cursor
                        // has no row.
                        if (_cursor.moveToFirst()) {
                            val _tmp: Int
                            _tmp = _cursor.getInt(0)
                            _result = _tmp
                        } else {
                            _result = 0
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

            protected fun finalize() {
                _statement.release()
            }
        })
    }

    /**
     * Fills each list in _map with the report rows whose crash_uuid equals its key, mutating the
     * lists in place and returning nothing. Callers must pre-create a list for every key; an empty
     * map returns at once without a query.
     */
    public fun __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(
        _map: ArrayMap<String, ArrayList<ReportEntity>>,
    ): Unit {
        if (_map.isEmpty()) {
            return
        }
        // Over the bind limit the keys are split: with a limit of 999 and 2,000 keys, recursive
        // calls receive 999, 999 and 2 keys.
        if (_map.size > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Fetch in batches so that no query exceeds SQLite's bind parameter limit.
            val _tmpInnerMap: ArrayMap<String, ArrayList<ReportEntity>> =
                    ArrayMap<String, ArrayList<ReportEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT)
            var _tmpIndex: Int = 0
            var _mapIndex: Int = 0
            val _limit: Int = _map.size
            while (_mapIndex < _limit) {
                // The inner map holds the same list objects as _map, so reports added by the
                // recursive call land in the caller's lists, and clear only drops the references.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex))
                _mapIndex++
                _tmpIndex++
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(_tmpInnerMap)
                    _tmpInnerMap.clear()
                    _tmpIndex = 0
                }
            }
            // Flushes the last partial batch; skipped when the key count is an exact multiple of
            // the limit.
            if (_tmpIndex > 0) {
                __fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(_tmpInnerMap)
            }
            return
        }
        val _stringBuilder: StringBuilder = StringBuilder()
        // Columns are listed explicitly so their positions are fixed at 0 to 3 below.
        _stringBuilder.append("SELECT `id`,`crash_uuid`,`service_id`,`report_id` FROM `reports` WHERE `crash_uuid` IN (")
        val _inputSize: Int = _map.size
        // Adds one placeholder per key, so three keys give ?,?,?.
        appendPlaceholders(_stringBuilder, _inputSize)
        _stringBuilder.append(")")
        val _sql: String = _stringBuilder.toString()
        val _stmt: RoomSQLiteQuery = acquire(_sql, _inputSize)
        // SQLite bind indexes start at 1.
        var _argIndex: Int = 1
        for (_item: String in _map.keys) {
            _stmt.bindString(_argIndex, _item)
            _argIndex++
        }
        val _cursor: Cursor = query(__db, _stmt, false)
        try {
            val _itemKeyIndex: Int = getColumnIndex(_cursor, "crash_uuid")
            // If the crash_uuid column is absent, no row can be matched, so the lists stay as they
            // are.
            if (_itemKeyIndex == -1) {
                return
            }
            val _cursorIndexOfId: Int = 0
            val _cursorIndexOfCrashUuid: Int = 1
            val _cursorIndexOfServiceId: Int = 2
            val _cursorIndexOfReportId: Int = 3
            while (_cursor.moveToNext()) {
                val _tmpKey: String
                _tmpKey = _cursor.getString(_itemKeyIndex)
                val _tmpRelation: ArrayList<ReportEntity>? = _map.get(_tmpKey)
                // Rows whose crash_uuid is not a key are skipped.
                if (_tmpRelation != null) {
                    val _item_1: ReportEntity
                    val _tmpId: Long?
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null
                    } else {
                        _tmpId = _cursor.getLong(_cursorIndexOfId)
                    }
                    val _tmpCrashUuid: String
                    _tmpCrashUuid = _cursor.getString(_cursorIndexOfCrashUuid)
                    val _tmpServiceId: String
                    _tmpServiceId = _cursor.getString(_cursorIndexOfServiceId)
                    val _tmpReportId: String
                    _tmpReportId = _cursor.getString(_cursorIndexOfReportId)
                    _item_1 = ReportEntity(_tmpId, _tmpCrashUuid, _tmpServiceId, _tmpReportId)
                    _tmpRelation.add(_item_1)
                }
            }
        } finally {
            _cursor.close()
        }
    }
}
