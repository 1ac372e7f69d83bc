/*
 * Turns one CrashEntity into the twelve bound values of an INSERT OR ABORT into crashes, in the
 * column order listed by createQuery. It borrows the DAO's converter, so tags and breadcrumbs are
 * written as the same JSON the read paths decode.
 */
package mozilla.components.lib.crash.db

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import kotlinx.serialization.json.Json

class CrashEntityInsertionAdapter(
    private val crashDao: CrashDao_Impl,
    database: CrashDatabase_Impl,
) : EntityInsertionAdapter<CrashEntity>(database) {
    /**
     * OR ABORT makes a constraint conflict, such as a duplicate unique key, fail the statement
     * with an exception.
     */
    override fun createQuery(): String = "INSERT OR ABORT INTO `crashes` (`crashType`,`uuid`" +
        ",`runtime_tags`,`breadcrumbs`,`created_at`,`stacktrace`,`throwable`,`minidumpPath`,`processType`" +
        ",`minidumpSuccess`,`extrasPath`,`remoteType`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)"
    /**
     * Bind positions are 1-based and must match the column list: crashType is 1, remoteType is 12.
     */
    override fun bind(statement: SupportSQLiteStatement, entity: CrashEntity) {
        val _crashType = entity.crashType
        statement.bindString(
            1,
            when (_crashType) {
                // The enum is stored as its exact name text, which the readers match
                // case-sensitively.
                CrashType.NATIVE -> "NATIVE"
                CrashType.UNCAUGHT -> "UNCAUGHT"
                else -> throw IllegalArgumentException(
                    "Can't convert enum to string, unknown enum value: " + _crashType,
                )
            },
        )
        statement.bindString(2, entity.uuid)
        statement.bindString(3, Json.encodeToString(crashDao.__converter.mapSerializer, entity.runtimeTags))
        val _tmp = entity.breadcrumbs?.let { Json.encodeToString(crashDao.__converter.listSerializer, it) }
        // Null breadcrumbs bind SQL NULL rather than JSON text.
        _tmp?.let { statement.bindString(4, it) } ?: statement.bindNull(4)
        statement.bindLong(5, entity.createdAt)
        statement.bindString(6, entity.stacktrace)
        entity.throwableData?.let { statement.bindBlob(7, it) } ?: statement.bindNull(7)
        entity.minidumpPath?.let { statement.bindString(8, it) } ?: statement.bindNull(8)
        entity.processType?.let { statement.bindString(9, it) } ?: statement.bindNull(9)
        // true binds 1, false binds 0, null binds NULL.
        val _tmp_1 = entity.minidumpSuccess?.let { if (it) 1 else 0 }
        _tmp_1?.let { statement.bindLong(10, it.toLong()) } ?: statement.bindNull(10)
        entity.extrasPath?.let { statement.bindString(11, it) } ?: statement.bindNull(11)
        entity.remoteType?.let { statement.bindString(12, it) } ?: statement.bindNull(12)
    }
}
