/*
 * Names the Room file crashes, exposes its DAO, and caches the one built instance in the
 * companion.
 */
package mozilla.components.lib.crash.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The crash database; [get] hands out its single instance.
 */
abstract class CrashDatabase : RoomDatabase() {
    abstract fun crashDao(): CrashDao

    companion object {
        @Volatile
        private var instance: CrashDatabase? = null

        /**
         * Synchronized keeps concurrent first calls from building two instances; later callers get
         * the stored one.
         */
        @Synchronized
        fun get(context: Context): CrashDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, CrashDatabase::class.java, "crashes")
                .build().also { instance = it }
    }
}
