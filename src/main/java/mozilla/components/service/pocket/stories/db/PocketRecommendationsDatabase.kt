/*
 * Declares the Room database with its two DAO getters, whose bodies Room generates, and keeps one
 * process-wide instance.
 */
package mozilla.components.service.pocket.stories.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import mozilla.components.service.pocket.spocs.db.SpocsDao

/**
 * The recommendations database (stories, sponsored stories and their impressions); [get] hands out
 * its single instance.
 */
abstract class PocketRecommendationsDatabase : RoomDatabase() {
    abstract fun pocketRecommendationsDao(): PocketRecommendationsDao

    abstract fun spocsDao(): SpocsDao

    companion object {
        @Volatile
        private var instance: PocketRecommendationsDatabase? = null

        /**
         * Synchronized, so concurrent first calls build only one database. The application context
         * is kept because the instance outlives the caller, and later calls ignore their context
         * argument.
         */
        @Synchronized
        fun get(context: Context): PocketRecommendationsDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, PocketRecommendationsDatabase::class.java, "pocket_recommendations")
                .build().also { instance = it }
    }
}
