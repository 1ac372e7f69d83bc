/*
 * Declares collection writes, each taking a whole entity, with insert returning a Long, and a Flow
 * that emits collections paired with their tabs.
 */
package mozilla.components.feature.tab.collections.db

import kotlinx.coroutines.flow.Flow

/**
 * Reads and writes the `tab_collections` table.
 */
internal interface TabCollectionDao {
    fun insertTabCollection(tabCollection: TabCollectionEntity): Long

    fun deleteTabCollection(tabCollection: TabCollectionEntity)

    fun updateTabCollection(tabCollection: TabCollectionEntity)

    fun getTabCollections(): Flow<List<TabCollectionWithTabs>>
}
