package mozilla.components.service.pocket.stories.db

/**
 * Access to the `stories` table (no query is called yet).
 */
interface PocketRecommendationsDao
