package mozilla.components.feature.sitepermissions.db

import androidx.room.RoomDatabase

internal abstract class SitePermissionsDatabase : RoomDatabase() {
    abstract fun sitePermissionsDao(): SitePermissionsDao

    companion object {
        @Volatile
        internal var instance: SitePermissionsDatabase? = null
    }
}
