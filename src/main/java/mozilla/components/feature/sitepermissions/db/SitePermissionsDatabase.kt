/*
 * Caches one lazily built Room database, stored in the file site_permissions, and exposes its DAO.
 */
package mozilla.components.feature.sitepermissions.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase

internal abstract class SitePermissionsDatabase : RoomDatabase() {
    abstract fun sitePermissionsDao(): SitePermissionsDao

    companion object {
        @Volatile
        internal var instance: SitePermissionsDatabase? = null

        /**
         * Synchronized so concurrent first calls build only one database. applicationContext
         * avoids retaining an Activity.
         */
        @Synchronized
        fun get(context: Context): SitePermissionsDatabase = instance
            ?: Room.databaseBuilder(context.applicationContext, SitePermissionsDatabase::class.java, "site_permissions")
                .build().also { instance = it }
    }
}
