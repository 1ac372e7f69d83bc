package mozilla.components.feature.tab.collections.db

/**
 * One row of the `tabs` table: a tab saved in the collection [tabCollectionId].
 */
internal data class TabEntity(
    val id: Long?,
    val title: String,
    val url: String,
    val stateFile: String,
    val tabCollectionId: Long,
    val createdAt: Long,
)
