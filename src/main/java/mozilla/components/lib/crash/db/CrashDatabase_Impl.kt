/*
 * Implements the Room crash database. A version 4 delegate creates, drops, opens and validates the
 * two tables inside Room's open helper, which builds them on a new file and checks the stored
 * identity hash and schema on later opens. The invalidation tracker watches both tables, and
 * clearAllTables empties them. The DAO is built lazily and reused.
 */
package mozilla.components.lib.crash.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's implementation of [CrashDatabase]: schema version 4, crashes keyed by uuid and the reports
 * sent for them.
 */
class CrashDatabase_Impl : CrashDatabase() {
    private val _crashDao: Lazy<CrashDao> = lazy { CrashDao_Impl(this) }

    /**
     * The identity hash is passed as both the expected and the legacy hash; a file whose stored
     * hash matches neither is rejected on open.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // uuid is the only primary key column, so at most one row exists per uuid. The
                // nullable columns hold data a crash may lack, such as a minidump path.
                db.execSQL("CREATE TABLE IF NOT EXISTS `crashes` (`crashType` TEXT NOT NULL, `uuid` TEXT NOT NULL, `runtime_tags` TEXT NOT NULL, `breadcrumbs` TEXT, `created_at` INTEGER NOT NULL, `stacktrace` TEXT NOT NULL, `throwable` BLOB, `minidumpPath` TEXT, `processType` TEXT, `minidumpSuccess` INTEGER, `extrasPath` TEXT, `remoteType` TEXT, PRIMARY KEY(`uuid`))")
                // Reports point at crashes only through the crash_uuid text, with no foreign key
                // or index. The database therefore neither checks that the crash exists nor
                // removes reports along with it.
                db.execSQL("CREATE TABLE IF NOT EXISTS `reports` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `crash_uuid` TEXT NOT NULL, `service_id` TEXT NOT NULL, `report_id` TEXT NOT NULL)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the identity hash in row 42, which Room reads back on each later open.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '395f13d0df1bfd538da7b1a159ab2dac')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `crashes`")
                db.execSQL("DROP TABLE IF EXISTS `reports`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Compares the expected description of each table with what read finds in the file.
            // The first table that differs returns false with both descriptions, and Room then
            // fails the open.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsCrashes = HashMap<String, TableInfo.Column>(12)
                _columnsCrashes.put("crashType", TableInfo.Column("crashType", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The arguments are name, type, not-null, primary key position, default and
                // origin. Here uuid is not null and first in the key, while position 0 marks
                // columns outside it.
                _columnsCrashes.put("uuid", TableInfo.Column("uuid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("runtime_tags", TableInfo.Column("runtime_tags", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("breadcrumbs", TableInfo.Column("breadcrumbs", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("stacktrace", TableInfo.Column("stacktrace", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("throwable", TableInfo.Column("throwable", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("minidumpPath", TableInfo.Column("minidumpPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("processType", TableInfo.Column("processType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("minidumpSuccess", TableInfo.Column("minidumpSuccess", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("extrasPath", TableInfo.Column("extrasPath", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsCrashes.put("remoteType", TableInfo.Column("remoteType", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // The empty sets mean no foreign keys or indices are expected; adding either
                // without changing this description makes validation fail.
                val _infoCrashes = TableInfo("crashes", _columnsCrashes, HashSet(0), HashSet(0))
                val _existingCrashes = read(db, "crashes")
                if (_infoCrashes != _existingCrashes) {
                    return RoomOpenHelper.ValidationResult(false, "crashes(mozilla.components.lib.crash.db.CrashEntity).\n Expected:\n$_infoCrashes\n Found:\n$_existingCrashes")
                }
                val _columnsReports = HashMap<String, TableInfo.Column>(4)
                // Unlike crashes, reports use a nullable integer id that SQLite assigns when a row
                // is inserted with null.
                _columnsReports.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReports.put("crash_uuid", TableInfo.Column("crash_uuid", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReports.put("service_id", TableInfo.Column("service_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsReports.put("report_id", TableInfo.Column("report_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoReports = TableInfo("reports", _columnsReports, HashSet(0), HashSet(0))
                val _existingReports = read(db, "reports")
                if (_infoReports != _existingReports) {
                    return RoomOpenHelper.ValidationResult(false, "reports(mozilla.components.lib.crash.db.ReportEntity).\n Expected:\n$_infoReports\n Found:\n$_existingReports")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "395f13d0df1bfd538da7b1a159ab2dac", "395f13d0df1bfd538da7b1a159ab2dac")).build())

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "crashes", "reports")

    override fun clearAllTables() {
        // Room throws when this runs on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // With no foreign keys the delete order does not matter; the transaction makes both
            // deletes commit or roll back together.
            _db.execSQL("DELETE FROM `crashes`")
            _db.execSQL("DELETE FROM `reports`")
            super.setTransactionSuccessful()
        } finally {
            // Runs even if a delete throws; without setTransactionSuccessful the deletes are
            // rolled back.
            super.endTransaction()
            // A full checkpoint copies the write-ahead log into the main database file before
            // VACUUM.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM fails inside a transaction, so it runs only when no outer transaction from
            // the caller is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun crashDao(): CrashDao = _crashDao.value
}
