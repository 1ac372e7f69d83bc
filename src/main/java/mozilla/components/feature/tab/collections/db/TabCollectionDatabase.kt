/*
 * Names the Room database file tab_collections, exposes its two DAOs, and keeps one built instance
 * in the companion so every caller shares it.
 */
package mozilla.components.feature.tab.collections.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The tab collections database; [get] hands out its single instance.
 */
internal abstract class TabCollectionDatabase : RoomDatabase() {
    abstract fun tabCollectionDao(): TabCollectionDao

    abstract fun tabDao(): TabDao

    companion object {
        @Volatile
        private var instance: TabCollectionDatabase? = null

        /**
         * Synchronized keeps concurrent first calls from building two instances.
         */
        @Synchronized
        fun get(context: Context): TabCollectionDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, TabCollectionDatabase::class.java, "tab_collections")
                .build().also { instance = it }
    }
}
