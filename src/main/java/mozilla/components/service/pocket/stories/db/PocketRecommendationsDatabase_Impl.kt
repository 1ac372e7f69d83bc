/*
 * Builds the Room database that stores Pocket stories, sponsored items and their impression
 * records, and hands out one DAO for stories and one for sponsored items. When Room opens the
 * file, the delegate in createOpenHelper creates the three tables on a fresh database. It checks
 * that the live schema matches the expected columns, keys and indices, turns on foreign keys for
 * the connection, and forwards lifecycle events to any registered callbacks. clearAllTables
 * empties all three tables in one transaction, then checkpoints and vacuums. The invalidation
 * tracker watches the same three table names so observers learn of writes.
 */
package mozilla.components.service.pocket.stories.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import androidx.room.util.TableInfo.Companion.read
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import mozilla.components.service.pocket.spocs.db.SpocsDao
import mozilla.components.service.pocket.spocs.db.SpocsDao_Impl

@Suppress(names = ["DEPRECATION"])
public class PocketRecommendationsDatabase_Impl : PocketRecommendationsDatabase() {
    /**
     * Built on the first call to pocketRecommendationsDao and reused afterwards, so every caller
     * shares one DAO bound to this database.
     */
    private val _pocketRecommendationsDao: Lazy<PocketRecommendationsDao> = lazy {
        PocketRecommendationsDao_Impl(this)
    }

    /**
     * Built lazily on the first call to spocsDao, like the stories DAO above.
     */
    private val _spocsDao: Lazy<SpocsDao> = lazy {
        SpocsDao_Impl(this)
    }

    /**
     * The 4 given to the delegate is the schema version RoomOpenHelper checks. The first trailing
     * string must equal the value createAllTables writes into room_master_table.
     */
    protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper
        = config.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(RoomOpenHelper(config, object: RoomOpenHelper.Delegate(4) {
        public override fun createAllTables(db: SupportSQLiteDatabase) {
            // url is the primary key, so a second row with the same url conflicts instead of
            // adding a duplicate story.
            db.execSQL("CREATE TABLE IF NOT EXISTS `stories` (`url` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `publisher` TEXT NOT NULL, `category` TEXT NOT NULL, `timeToRead` INTEGER NOT NULL, `timesShown` INTEGER NOT NULL, PRIMARY KEY(`url`))")
            db.execSQL("CREATE TABLE IF NOT EXISTS `spocs` (`id` INTEGER NOT NULL, `url` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT NOT NULL, `sponsor` TEXT NOT NULL, `clickShim` TEXT NOT NULL, `impressionShim` TEXT NOT NULL, `priority` INTEGER NOT NULL, `lifetimeCapCount` INTEGER NOT NULL, `flightCapCount` INTEGER NOT NULL, `flightCapPeriod` INTEGER NOT NULL, PRIMARY KEY(`id`))")
            // ON DELETE CASCADE removes a spoc's impressions when the spoc row is deleted. This
            // only takes effect because onOpen enables foreign keys.
            db.execSQL("CREATE TABLE IF NOT EXISTS `spocs_impressions` (`spocId` INTEGER NOT NULL, `impressionId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `impressionDateInSeconds` INTEGER NOT NULL, FOREIGN KEY(`spocId`) REFERENCES `spocs`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
            // Indexing spocId keeps impression lookups by spoc fast, and also the cascade deletes
            // driven by the spocs table.
            db.execSQL("CREATE INDEX IF NOT EXISTS `index_spocs_impressions_spocId` ON `spocs_impressions` (`spocId`)")
            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            // The fixed id 42 with INSERT OR REPLACE keeps exactly one row, however often this
            // runs.
            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cc5b4d41781399f6ab7f123c10546acc')")
        }

        // Callbacks hear onDestructiveMigration only after all three tables have been dropped.
        public override fun dropAllTables(db: SupportSQLiteDatabase) {
            db.execSQL("DROP TABLE IF EXISTS `stories`")
            db.execSQL("DROP TABLE IF EXISTS `spocs`")
            db.execSQL("DROP TABLE IF EXISTS `spocs_impressions`")
            // mCallbacks is null when no callback was registered, so the loop is skipped rather
            // than failing.
            val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
            if (_callbacks != null) {
              for (_i in _callbacks) {
                _i.onDestructiveMigration(db)
              }
            }
        }

        // Only forwards creation to registered callbacks; the tables are made in createAllTables.
        public override fun onCreate(db: SupportSQLiteDatabase) {
            val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
            if (_callbacks != null) {
              for (_i in _callbacks) {
                _i.onCreate(db)
              }
            }
        }

        public override fun onOpen(db: SupportSQLiteDatabase) {
            // The database is stored before tracker setup and callbacks, so anything they trigger
            // sees the open connection.
            mDatabase = db
            db.execSQL("PRAGMA foreign_keys = ON")
            internalInitInvalidationTracker(db)
            val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
            if (_callbacks != null) {
              for (_i in _callbacks) {
                _i.onOpen(db)
              }
            }
        }

        public override fun onPreMigrate(db: SupportSQLiteDatabase) {
            // Clears full-text sync triggers before migrations run; none of the three tables here
            // are full-text tables.
            dropFtsSyncTriggers(db)
        }

        public override fun onPostMigrate(db: SupportSQLiteDatabase) {
        }

        // Builds the expected TableInfo for each table and compares it with what read finds in the
        // database. It returns at the first mismatch with an Expected/Found message, so later
        // tables are not checked. For example, if stories lacked timesShown, the result is false
        // and names PocketStoryEntity.
        public override fun onValidateSchema(db: SupportSQLiteDatabase):
            RoomOpenHelper.ValidationResult {
            val _columnsStories: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(7)
            // The fourth argument is the column's position in the primary key: 1 for url, 0 for
            // every column outside the key.
            _columnsStories.put("url", TableInfo.Column("url", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsStories.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsStories.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsStories.put("publisher", TableInfo.Column("publisher", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsStories.put("category", TableInfo.Column("category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsStories.put("timeToRead", TableInfo.Column("timeToRead", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsStories.put("timesShown", TableInfo.Column("timesShown", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            // stories declares no foreign keys or indices. Its empty sets must match empty ones
            // read from disk, or validation fails.
            val _foreignKeysStories: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
            val _indicesStories: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
            val _infoStories: TableInfo = TableInfo("stories", _columnsStories, _foreignKeysStories, _indicesStories)
            val _existingStories: TableInfo = read(db, "stories")
            if (!_infoStories.equals(_existingStories)) {
              return RoomOpenHelper.ValidationResult(false, """
              |stories(mozilla.components.service.pocket.stories.db.PocketStoryEntity).
              | Expected:
              |""".trimMargin() + _infoStories + """
              |
              | Found:
              |""".trimMargin() + _existingStories)
            }
            // The capacity of 11 matches the eleven spocs columns added below; id alone is the key
            // at position 1.
            val _columnsSpocs: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
            _columnsSpocs.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("url", TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("title", TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("imageUrl", TableInfo.Column("imageUrl", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("sponsor", TableInfo.Column("sponsor", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("clickShim", TableInfo.Column("clickShim", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("impressionShim", TableInfo.Column("impressionShim", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("priority", TableInfo.Column("priority", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("lifetimeCapCount", TableInfo.Column("lifetimeCapCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("flightCapCount", TableInfo.Column("flightCapCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocs.put("flightCapPeriod", TableInfo.Column("flightCapPeriod", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysSpocs: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
            val _indicesSpocs: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
            val _infoSpocs: TableInfo = TableInfo("spocs", _columnsSpocs, _foreignKeysSpocs, _indicesSpocs)
            val _existingSpocs: TableInfo = read(db, "spocs")
            if (!_infoSpocs.equals(_existingSpocs)) {
              return RoomOpenHelper.ValidationResult(false, """
              |spocs(mozilla.components.service.pocket.spocs.db.SpocEntity).
              | Expected:
              |""".trimMargin() + _infoSpocs + """
              |
              | Found:
              |""".trimMargin() + _existingSpocs)
            }
            // impressionId, not spocId, holds key position 1, matching the AUTOINCREMENT column in
            // createAllTables.
            val _columnsSpocsImpressions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
            _columnsSpocsImpressions.put("spocId", TableInfo.Column("spocId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocsImpressions.put("impressionId", TableInfo.Column("impressionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
            _columnsSpocsImpressions.put("impressionDateInSeconds", TableInfo.Column("impressionDateInSeconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
            val _foreignKeysSpocsImpressions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(1)
            // The arguments are the referenced table, the on-delete action CASCADE and the
            // on-update action NO ACTION, matching the CREATE statement's clause.
            _foreignKeysSpocsImpressions.add(TableInfo.ForeignKey("spocs", "CASCADE", "NO ACTION",
                    listOf("spocId"), listOf("id")))
            val _indicesSpocsImpressions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(1)
            // A non-unique ascending index on spocId, the same index createAllTables makes.
            _indicesSpocsImpressions.add(TableInfo.Index("index_spocs_impressions_spocId", false,
                    listOf("spocId"), listOf("ASC")))
            val _infoSpocsImpressions: TableInfo = TableInfo("spocs_impressions", _columnsSpocsImpressions, _foreignKeysSpocsImpressions, _indicesSpocsImpressions)
            val _existingSpocsImpressions: TableInfo = read(db, "spocs_impressions")
            if (!_infoSpocsImpressions.equals(_existingSpocsImpressions)) {
              return RoomOpenHelper.ValidationResult(false, """
              |spocs_impressions(mozilla.components.service.pocket.spocs.db.SpocImpressionEntity).
              | Expected:
              |""".trimMargin() + _infoSpocsImpressions + """
              |
              | Found:
              |""".trimMargin() + _existingSpocsImpressions)
            }
            // Reached only when all three tables matched their expected shape.
            return RoomOpenHelper.ValidationResult(true, null)
        }
    }, "cc5b4d41781399f6ab7f123c10546acc", "a056b86f47c89abcf6338af768c6177e")).build())

    /**
     * No views or shadow tables are mapped, so both maps are empty; only the three named tables
     * are observed.
     */
    protected override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(this, HashMap<String, String>(0), HashMap<String, Set<String>>(0), "stories","spocs","spocs_impressions")

    public override fun clearAllTables() {
        // Deleting and vacuuming can block, so calling this on the main thread is rejected.
        super.assertNotMainThread()
        val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
        try {
            // All three deletes commit together. If any fails, none are kept.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `stories`")
            _db.execSQL("DELETE FROM `spocs`")
            _db.execSQL("DELETE FROM `spocs_impressions`")
            super.setTransactionSuccessful()
        } finally {
            // Always ends the transaction, and rolls it back when setTransactionSuccessful was not
            // reached.
            super.endTransaction()
            // A full write-ahead-log checkpoint moves pending pages into the main file before the
            // vacuum. The cursor is closed at once because only the side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer
            // transaction is still open.
            if (!_db.inTransaction()) {
              _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each DAO interface to the converter classes its implementation reports, so Room can
     * check that they were supplied.
     */
    protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(PocketRecommendationsDao::class.java,
                PocketRecommendationsDao_Impl.getRequiredConverters())
        _typeConvertersMap.put(SpocsDao::class.java, SpocsDao_Impl.getRequiredConverters())
        return _typeConvertersMap
    }

    /**
     * Returns an empty set: no auto-migration specs are required.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Contributes no automatic migrations, so the returned list is always empty.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = mutableListOf()
        return _autoMigrations
    }

    /**
     * Both DAO getters return the single instance their lazy field holds.
     */
    public override fun pocketRecommendationsDao(): PocketRecommendationsDao {
        return _pocketRecommendationsDao.value
    }

    public override fun spocsDao(): SpocsDao {
        return _spocsDao.value
    }
}
