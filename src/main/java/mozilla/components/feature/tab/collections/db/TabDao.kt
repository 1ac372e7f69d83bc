package mozilla.components.feature.tab.collections.db

/**
 * Reads and writes the `tabs` table.
 */
internal interface TabDao {
    /**
     * Returns the new row id; with foreign keys on, the insert fails when tabCollectionId names no
     * existing collection.
     */
    fun insertTab(tab: TabEntity): Long

    fun deleteTab(tab: TabEntity)
}
