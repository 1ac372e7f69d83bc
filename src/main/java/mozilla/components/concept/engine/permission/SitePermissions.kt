package mozilla.components.concept.engine.permission

/**
 * A site's permission choices; the site permissions database stores each status by id.
 */
class SitePermissions {
    /** The choice for one permission. */
    enum class Status(val id: Int) {
        /**
         * These ids are stored, so BLOCKED stays -1 and NO_DECISION stays 0.
         */
        BLOCKED(-1),
        NO_DECISION(0),
        ALLOWED(1),
    }

    /** The choice for autoplaying media. */
    enum class AutoplayStatus(val id: Int) {
        /**
         * There is no NO_DECISION here; only -1 and 1 are valid ids.
         */
        BLOCKED(-1),
        ALLOWED(1),
    }
}
