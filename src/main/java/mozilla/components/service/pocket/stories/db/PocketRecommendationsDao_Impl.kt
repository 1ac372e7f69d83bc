package mozilla.components.service.pocket.stories.db

import androidx.room.RoomDatabase

/**
 * Room's implementation of [PocketRecommendationsDao].
 */
internal class PocketRecommendationsDao_Impl(
    @Suppress("unused") private val __db: RoomDatabase,
) : PocketRecommendationsDao {
    /**
     * The DAO declares no queries, so no column type needs a converter.
     */
    companion object {
        /** No type converters are needed by this DAO. */
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
