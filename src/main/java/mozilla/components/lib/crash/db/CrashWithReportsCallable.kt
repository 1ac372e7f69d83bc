/*
 * Loads every row of the query it is given as crash entities paired with their report lists, for
 * the LiveData returned by getCrashesWithReports. A first cursor pass collects crash uuids, the
 * DAO's relation helper fills their report lists, and a second pass builds the results, all inside
 * one transaction on the DAO's database. The same query object is reused on every call and
 * released only when this callable is collected.
 */
package mozilla.components.lib.crash.db

import androidx.collection.ArrayMap
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

import java.util.concurrent.Callable

import kotlinx.serialization.json.Json

class CrashWithReportsCallable(
    private val crashDao: CrashDao_Impl,
    private val statement: RoomSQLiteQuery,
) : Callable<List<CrashWithReports>?> {
    /**
     * Any exception thrown here, such as an unknown crash type, ends the transaction without
     * marking it successful.
     */
    override fun call(): List<CrashWithReports> {
        // The transaction covers both the crash query and the reports query made by the relation
        // helper, so a concurrent write cannot fall between them.
        crashDao.__db.beginTransaction()
        try {
            val _cursor = query(crashDao.__db, statement, true)
            try {
                // Looked up by name; each lookup throws if its column is missing from the result.
                val _cursorIndexOfCrashType = getColumnIndexOrThrow(_cursor, "crashType")
                val _cursorIndexOfUuid = getColumnIndexOrThrow(_cursor, "uuid")
                val _cursorIndexOfRuntimeTags = getColumnIndexOrThrow(_cursor, "runtime_tags")
                val _cursorIndexOfBreadcrumbs = getColumnIndexOrThrow(_cursor, "breadcrumbs")
                val _cursorIndexOfCreatedAt = getColumnIndexOrThrow(_cursor, "created_at")
                val _cursorIndexOfStacktrace = getColumnIndexOrThrow(_cursor, "stacktrace")
                val _cursorIndexOfThrowableData = getColumnIndexOrThrow(_cursor, "throwable")
                val _cursorIndexOfMinidumpPath = getColumnIndexOrThrow(_cursor, "minidumpPath")
                val _cursorIndexOfProcessType = getColumnIndexOrThrow(_cursor, "processType")
                val _cursorIndexOfMinidumpSuccess = getColumnIndexOrThrow(_cursor, "minidumpSuccess")
                val _cursorIndexOfExtrasPath = getColumnIndexOrThrow(_cursor, "extrasPath")
                val _cursorIndexOfRemoteType = getColumnIndexOrThrow(_cursor, "remoteType")
                // Crash uuid to its report list; every uuid in the cursor gets an entry before the
                // helper runs.
                val _collectionreports = `ArrayMap`<String, ArrayList<ReportEntity>>()
                while (_cursor.moveToNext()) {
                    val _key = _cursor.getString(_cursorIndexOfUuid)
                    if (!_collectionreports.containsKey(_key)) {
                        _collectionreports.put(_key, ArrayList())
                    }
                }
                // Rewinds so the second pass starts from row 0.
                _cursor.moveToPosition(-1)
                // Fills the lists in place; uuids with no reports keep an empty list.
                crashDao.__fetchRelationshipreportsAsmozillaComponentsLibCrashDbReportEntity(_collectionreports)
                // Sized to the row count, since each row yields exactly one result.
                val _result = ArrayList<CrashWithReports>(_cursor.count)
                while (_cursor.moveToNext()) {
                    val _item: CrashEntity
                    val _tmpCrashTypeValue: String = _cursor.getString(_cursorIndexOfCrashType)
                    // Only the exact texts NATIVE and UNCAUGHT are accepted; anything else throws.
                    val _tmpCrashType = when (_tmpCrashTypeValue) {
                        "NATIVE" -> CrashType.NATIVE
                        "UNCAUGHT" -> CrashType.UNCAUGHT
                        else -> throw IllegalArgumentException(
                            "Can't convert value to enum, unknown value: " + _tmpCrashTypeValue,
                        )
                    }
                    val _tmpUuid: String
                    _tmpUuid = _cursor.getString(_cursorIndexOfUuid)
                    val _tmpRuntimeTags: Map<String, String>
                    // The runtime_tags column is read as non-null and parsed as a JSON map.
                    _tmpRuntimeTags = Json.decodeFromString(
                        crashDao.__converter.mapSerializer,
                        _cursor.getString(_cursorIndexOfRuntimeTags),
                    )
                    val _tmpBreadcrumbsValue: String? = if (_cursor.isNull(_cursorIndexOfBreadcrumbs)) {
                        null
                    } else {
                        _cursor.getString(_cursorIndexOfBreadcrumbs)
                    }
                    // A NULL breadcrumbs column stays null; present text is parsed as a JSON list.
                    val _tmpBreadcrumbs: List<String>? = _tmpBreadcrumbsValue?.let {
                        Json.decodeFromString(crashDao.__converter.listSerializer, it)
                    }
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
                    val _tmp: Int?
                    if (_cursor.isNull(_cursorIndexOfMinidumpSuccess)) {
                        _tmp = null
                    } else {
                        _tmp = _cursor.getInt(_cursorIndexOfMinidumpSuccess)
                    }
                    // 0 becomes false, any non-zero value becomes true, and NULL stays null.
                    _tmpMinidumpSuccess = _tmp?.let { it != 0 }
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
                    // Named arguments, so the order here does not need to match the constructor.
                    _item =
                        CrashEntity(
                            uuid = _tmpUuid,
                            createdAt = _tmpCreatedAt,
                            crashType = _tmpCrashType,
                            stacktrace = _tmpStacktrace,
                            throwableData = _tmpThrowableData,
                            minidumpPath = _tmpMinidumpPath,
                            processType = _tmpProcessType,
                            minidumpSuccess = _tmpMinidumpSuccess,
                            extrasPath = _tmpExtrasPath,
                            remoteType = _tmpRemoteType,
                            runtimeTags = _tmpRuntimeTags,
                            breadcrumbs = _tmpBreadcrumbs,
                        )
                    val _item_1: CrashWithReports
                    val _tmpReportsCollection: ArrayList<ReportEntity>
                    val _tmpKey: String
                    _tmpKey = _cursor.getString(_cursorIndexOfUuid)
                    // Non-null because the first pass put every uuid into the map.
                    _tmpReportsCollection = _collectionreports.get(_tmpKey)!!
                    _item_1 = CrashWithReports(_item, _tmpReportsCollection)
                    _result.add(_item_1)
                }
                crashDao.__db.setTransactionSuccessful()
                return _result
            } finally {
                _cursor.close()
            }
        } finally {
            crashDao.__db.endTransaction()
        }
    }

    /**
     * Runs only at garbage collection, so the pooled query is held for this object's lifetime.
     */
    protected fun finalize() {
        statement.release()
    }
}
