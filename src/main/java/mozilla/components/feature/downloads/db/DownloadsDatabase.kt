/*
 * Room database for downloads, reached through one shared instance that the companion builds on
 * first request.
 */
package mozilla.components.feature.downloads.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

/**
 * The downloads database; [get] hands out its single instance.
 */
abstract class DownloadsDatabase : RoomDatabase() {
    abstract fun downloadDao(): DownloadDao

    companion object {
        @Volatile
        private var instance: DownloadsDatabase? = null

        /**
         * Synchronized, so two threads can't each build a database; the application context is
         * used so no activity is kept alive.
         */
        @Synchronized
        fun get(context: Context): DownloadsDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, DownloadsDatabase::class.java, "downloads")
                .build().also { instance = it }
    }
}
