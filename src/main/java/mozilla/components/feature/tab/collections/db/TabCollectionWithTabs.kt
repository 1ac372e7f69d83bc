package mozilla.components.feature.tab.collections.db

/**
 * A collection together with its tabs, as [TabCollectionDao.getTabCollections] hands them out.
 */
internal class TabCollectionWithTabs {
    /**
     * lateinit: reading either field before it is set throws UninitializedPropertyAccessException.
     */
    lateinit var collection: TabCollectionEntity

    lateinit var tabs: List<TabEntity>
}
