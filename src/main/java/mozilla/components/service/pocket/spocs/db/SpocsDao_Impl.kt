package mozilla.components.service.pocket.spocs.db

import androidx.room.RoomDatabase

/**
 * Room's implementation of [SpocsDao].
 */
internal class SpocsDao_Impl(
    @Suppress("unused") private val __db: RoomDatabase,
) : SpocsDao {
    /**
     * The DAO declares no queries, so no column type needs converting.
     */
    companion object {
        /** No type converters are needed by this DAO. */
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
