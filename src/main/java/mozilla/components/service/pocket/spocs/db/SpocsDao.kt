package mozilla.components.service.pocket.spocs.db

/**
 * Access to the `spocs` and `spocs_impressions` tables (no query is called yet).
 */
interface SpocsDao
