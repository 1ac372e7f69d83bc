package mozilla.components.feature.tab.collections.db

/**
 * One row of the `tab_collections` table; a null id lets SQLite assign one on insert.
 */
internal data class TabCollectionEntity(
    val id: Long?,
    val title: String,
    val updatedAt: Long,
    val createdAt: Long,
)
