package mozilla.components.service.pocket.stories.db

import androidx.room.Entity

/**
 * Recommended story fetched from Pocket recommendation API.
 * Saved in [PocketRecommendationsDatabase].
 */
@Entity(
    tableName = "stories",
    primaryKeys = ["url"],
)
/**
 * url is the primary key, so only one story per url can be stored. timesShown is a Long but is
 * kept in an INTEGER column.
 */
data class PocketStoryEntity(
    // The url that relates to this recommendation
    val url: String,
    // The headline of the recommendation
    // Ex: "These Podiatrist-Loved Socks Will Save You From Dry, Cracked Heels"
    val title: String,
    // An image that relates to this recommendation
    val imageUrl: String,
    // The name of the publisher associated with this recommendation
    // Ex: "Well+Good"
    val publisher: String,
    // The category of the recommendation
    // Ex: "Self Care"
    val category: String,
    // The number of minutes it takes to read this recommendation
    // Ex: 5
    val timeToRead: Int,
    // The number of times this story has been presented to the user.
    val timesShown: Long,
)
