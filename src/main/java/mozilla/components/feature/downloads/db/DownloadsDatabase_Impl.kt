/*
 * Supplies Room with the open helper, invalidation tracker, table clearing and DAO for the
 * downloads database. Opening goes through RoomOpenHelper at version 4: a new file gets
 * createAllTables and then onCreate, the schema is compared by onValidateSchema, and each open
 * ends in onOpen, which records the database and starts invalidation tracking.
 */
package mozilla.components.feature.downloads.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's implementation of [DownloadsDatabase]: schema version 4, one table.
 */
class DownloadsDatabase_Impl : DownloadsDatabase() {
    /**
     * Lazy, so DownloadDao_Impl is built once per database, on the first downloadDao call.
     */
    private val _downloadDao: Lazy<DownloadDao> = lazy { DownloadDao_Impl(this) }

    /**
     * The same hash string goes in as both identity hash and legacy hash; the file name comes from
     * the config.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(4) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Columns match DownloadEntity's fields; id is the primary key, and file_name,
                // content_type and content_length are the only nullable ones.
                db.execSQL("CREATE TABLE IF NOT EXISTS `downloads` (`id` TEXT NOT NULL, `url` TEXT NOT NULL, `file_name` TEXT, `content_type` TEXT, `content_length` INTEGER, `status` INTEGER NOT NULL, `destination_directory` TEXT NOT NULL, `created_at` INTEGER NOT NULL, PRIMARY KEY(`id`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the schema's hash in a fixed row; INSERT OR REPLACE keeps a single row
                // however often this runs.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '64b95f8c2ebb0dbcacb38c29dcd21e54')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `downloads`")
                // Only downloads is dropped; registered callbacks, if any, then hear of the
                // destructive migration.
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase is set first so the tracker and callbacks that run next find the open
                // database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Each Column gives name, type, not-null flag, primary-key position (1 for id, 0
                // otherwise) and no default.
                val _columns = HashMap<String, TableInfo.Column>(8)
                _columns.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("file_name", TableInfo.Column("file_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("content_type", TableInfo.Column("content_type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("content_length", TableInfo.Column("content_length", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("status", TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("destination_directory", TableInfo.Column("destination_directory", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _info = TableInfo("downloads", _columns, HashSet(0), HashSet(0))
                val _existing = read(db, "downloads")
                // TableInfo compares columns, foreign keys and indices; for example, a file whose
                // url column allows NULL differs, and opening fails with both schemas in the
                // message.
                if (_info != _existing) {
                    return RoomOpenHelper.ValidationResult(false, "downloads(mozilla.components.feature.downloads.db.DownloadEntity).\n Expected:\n$_info\n Found:\n$_existing")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "64b95f8c2ebb0dbcacb38c29dcd21e54", "64b95f8c2ebb0dbcacb38c29dcd21e54")).build())

    /**
     * No shadow tables or views; only writes to downloads notify observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "downloads")

    override fun clearAllTables() {
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // If the DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls
            // the delete back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `downloads`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM can't run inside a transaction, so it is skipped while a caller's outer
            // transaction is open; otherwise it reclaims the deleted rows' space.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun downloadDao(): DownloadDao = _downloadDao.value
}
