/*
 * Implements the Room database for tab collections. A version 1 delegate creates, drops, opens and
 * validates the two tables inside Room's open helper, which builds them on a new file and checks
 * the stored identity hash and schema on later opens. The invalidation tracker watches both
 * tables, and clearAllTables empties them. Each DAO is built lazily around this instance and then
 * reused.
 */
package mozilla.components.feature.tab.collections.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

/**
 * Room's implementation of [TabCollectionDatabase]: schema version 1. A tab belongs to one
 * collection and is deleted with it (ON DELETE CASCADE, with foreign keys switched on at each open).
 */
internal class TabCollectionDatabase_Impl : TabCollectionDatabase() {
    private val _tabCollectionDao: Lazy<TabCollectionDao> = lazy { TabCollectionDao_Impl(this) }

    private val _tabDao: Lazy<TabDao> = lazy { TabDao_Impl(this) }

    /**
     * The same identity hash is passed as both the expected and the legacy hash, so Room rejects a
     * file whose stored hash matches neither.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object : RoomOpenHelper.Delegate(1) {
            override fun createAllTables(db: SupportSQLiteDatabase) {
                // AUTOINCREMENT means SQLite never hands out a rowid again after its row is
                // deleted.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tab_collections` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `updated_at` INTEGER NOT NULL, `created_at` INTEGER NOT NULL)")
                // Once foreign keys are on, each tab must name an existing collection, and
                // deleting a collection deletes its tabs. Changing a referenced collection id is
                // refused rather than carried over to the tabs.
                db.execSQL("CREATE TABLE IF NOT EXISTS `tabs` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `stat_file` TEXT NOT NULL, `tab_collection_id` INTEGER NOT NULL, `created_at` INTEGER NOT NULL, FOREIGN KEY(`tab_collection_id`) REFERENCES `tab_collections`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
                // Indexes the foreign key column so the cascade and lookups by collection need not
                // scan the whole tabs table.
                db.execSQL("CREATE INDEX IF NOT EXISTS `index_tabs_tab_collection_id` ON `tabs` (`tab_collection_id`)")
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // Stores the identity hash in the fixed row 42, which Room reads back on later
                // opens.
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '2b359242a174b091bf9b6993fd677d4e')")
            }

            override fun dropAllTables(db: SupportSQLiteDatabase) {
                db.execSQL("DROP TABLE IF EXISTS `tab_collections`")
                db.execSQL("DROP TABLE IF EXISTS `tabs`")
                mCallbacks?.forEach { it.onDestructiveMigration(db) }
            }

            override fun onCreate(db: SupportSQLiteDatabase) {
                mCallbacks?.forEach { it.onCreate(db) }
            }

            override fun onOpen(db: SupportSQLiteDatabase) {
                mDatabase = db
                db.execSQL("PRAGMA foreign_keys = ON")
                // Sets up the tracker on the opened database before callbacks run, so observers of
                // either table are told of later writes.
                internalInitInvalidationTracker(db)
                mCallbacks?.forEach { it.onOpen(db) }
            }

            override fun onPreMigrate(db: SupportSQLiteDatabase) {
                dropFtsSyncTriggers(db)
            }

            // Builds the expected TableInfo for each table and compares it with what read finds in
            // the file. The first mismatch returns false with both descriptions, and Room then
            // fails the open.
            override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                val _columnsTabCollections = HashMap<String, TableInfo.Column>(4)
                // The arguments are name, type, not-null, primary key position, default and
                // origin. Here id is nullable and first in the key, while position 0 marks a
                // column outside the key.
                _columnsTabCollections.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabCollections.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabCollections.put("updated_at", TableInfo.Column("updated_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabCollections.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                val _infoTabCollections = TableInfo("tab_collections", _columnsTabCollections, HashSet(0), HashSet(0))
                val _existingTabCollections = read(db, "tab_collections")
                if (_infoTabCollections != _existingTabCollections) {
                    return RoomOpenHelper.ValidationResult(false, "tab_collections(mozilla.components.feature.tab.collections.db.TabCollectionEntity).\n Expected:\n$_infoTabCollections\n Found:\n$_existingTabCollections")
                }
                val _columnsTabs = HashMap<String, TableInfo.Column>(6)
                _columnsTabs.put("id", TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabs.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabs.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabs.put("stat_file", TableInfo.Column("stat_file", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabs.put("tab_collection_id", TableInfo.Column("tab_collection_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                _columnsTabs.put("created_at", TableInfo.Column("created_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
                // This must mirror the CREATE TABLE clause: referenced table, on-delete CASCADE,
                // on-update NO ACTION, then the child and parent columns.
                val _foreignKeysTabs = hashSetOf(TableInfo.ForeignKey("tab_collections", "CASCADE", "NO ACTION", listOf("tab_collection_id"), listOf("id")))
                val _indicesTabs = hashSetOf(TableInfo.Index("index_tabs_tab_collection_id", false, listOf("tab_collection_id"), listOf("ASC")))
                val _infoTabs = TableInfo("tabs", _columnsTabs, _foreignKeysTabs, _indicesTabs)
                val _existingTabs = read(db, "tabs")
                if (_infoTabs != _existingTabs) {
                    return RoomOpenHelper.ValidationResult(false, "tabs(mozilla.components.feature.tab.collections.db.TabEntity).\n Expected:\n$_infoTabs\n Found:\n$_existingTabs")
                }
                return RoomOpenHelper.ValidationResult(true, null)
            }
        }, "2b359242a174b091bf9b6993fd677d4e", "2b359242a174b091bf9b6993fd677d4e")).build())

    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "tab_collections", "tabs")

    override fun clearAllTables() {
        // Room throws when this is called on the main thread.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            super.beginTransaction()
            // Tabs go before collections, so no statement leaves rows that point at a removed
            // collection. Both deletes commit together or not at all.
            _db.execSQL("DELETE FROM `tabs`")
            _db.execSQL("DELETE FROM `tab_collections`")
            super.setTransactionSuccessful()
        } finally {
            // Runs in every case; if setTransactionSuccessful was not reached, the deletes are
            // rolled back.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // VACUUM cannot run inside a transaction, so it is skipped while a caller's outer
            // transaction is still open after the nested one ended.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    override fun tabCollectionDao(): TabCollectionDao = _tabCollectionDao.value

    override fun tabDao(): TabDao = _tabDao.value
}
