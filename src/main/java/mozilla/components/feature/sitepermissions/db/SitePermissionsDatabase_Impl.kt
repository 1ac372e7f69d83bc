/*
 * Supplies Room with the open helper, invalidation tracker, table clearing and DAO for the site
 * permissions database at version 8. RoomOpenHelper drives the delegate: createAllTables and
 * onCreate for a new file, onValidateSchema to compare the file's table against the expected one,
 * and onOpen on every open to record the database and start invalidation tracking. The DAO is
 * built once, when first asked for.
 */
package mozilla.components.feature.sitepermissions.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's implementation of [SitePermissionsDatabase]: schema version 8, one table keyed by origin.
 */
internal class SitePermissionsDatabase_Impl : SitePermissionsDatabase() {
    /**
     * Lazy, so SitePermissionsDao_Impl is made once per database instance, on first use.
     */
    private val _sitePermissionsDao: Lazy<SitePermissionsDao> = lazy { SitePermissionsDao_Impl(this) }

    /**
     * Delegate version 8; the hash string is passed twice, as identity hash and as legacy hash.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(8) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // Twelve columns, all NOT NULL; origin is the primary key, so each site has at
                // most one row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `site_permissions` (`origin` TEXT NOT NULL, `location` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `microphone` INTEGER NOT NULL, `camera` INTEGER NOT NULL, `bluetooth` INTEGER NOT NULL, `local_storage` INTEGER NOT NULL, `autoplay_audible` INTEGER NOT NULL, `autoplay_inaudible` INTEGER NOT NULL, `media_key_system_access` INTEGER NOT NULL, `cross_origin_storage_access` INTEGER NOT NULL, `saved_at` INTEGER NOT NULL, PRIMARY KEY(`origin`))")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Records the schema's hash in one fixed row, replaced rather than duplicated if
                // this runs again.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4c6be5d068cee53d0c17060a48822ab3')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                // Drops only site_permissions, then tells registered callbacks, if there are any,
                // of the destructive migration.
                db.execSQL("DROP TABLE IF EXISTS `site_permissions`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                // Callbacks run after the tables exist.
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                // mDatabase must be set before the tracker starts and callbacks run, since both
                // use the open database.
                mDatabase = db
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                // Runs ahead of any migration.
                dropFtsSyncTriggers(db)
            }

            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                // Sized for the twelve expected columns; origin has primary-key position 1, every
                // other column 0, and none has a default.
                val _columns = HashMap<String, TableInfo.Column>(12)
                _columns.put("origin", TableInfo.Column("origin", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("location", TableInfo.Column("location", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("notification", TableInfo.Column("notification", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("microphone", TableInfo.Column("microphone", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("camera", TableInfo.Column("camera", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("bluetooth", TableInfo.Column("bluetooth", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("local_storage", TableInfo.Column("local_storage", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("autoplay_audible", TableInfo.Column("autoplay_audible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("autoplay_inaudible", TableInfo.Column("autoplay_inaudible", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("media_key_system_access", TableInfo.Column("media_key_system_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("cross_origin_storage_access", TableInfo.Column("cross_origin_storage_access", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columns.put("saved_at", TableInfo.Column("saved_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // No foreign keys and no indices are expected.
                val _info = TableInfo("site_permissions", _columns, HashSet(0), HashSet(0))
                val _existing = read(db, "site_permissions")
                // Any difference fails validation; for example, if the file's camera column
                // allowed NULL, its TableInfo would not match and the message would list expected
                // and found schemas.
                if (_info != _existing) {
                    return RoomOpenHelper.ValidationResult(false, "site_permissions(mozilla.components.feature.sitepermissions.db.SitePermissionsEntity).\n Expected:\n$_info\n Found:\n$_existing")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "4c6be5d068cee53d0c17060a48822ab3", "4c6be5d068cee53d0c17060a48822ab3")).build())

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "site_permissions")

    override fun clearAllTables() {
        // Not allowed on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // Room's transaction wraps the DELETE; a throw skips setTransactionSuccessful, so
            // endTransaction rolls it back.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `site_permissions`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            // Flushes the write-ahead log into the main file; the cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM is illegal inside a transaction, so when a caller's outer transaction is
            // still open it is skipped; otherwise it shrinks the file.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Always the same lazily built DAO.
     */
    override fun sitePermissionsDao(): SitePermissionsDao = _sitePermissionsDao.value
}
