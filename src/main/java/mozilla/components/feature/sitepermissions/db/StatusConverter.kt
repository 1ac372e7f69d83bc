package mozilla.components.feature.sitepermissions.db

import mozilla.components.concept.engine.permission.SitePermissions

/**
 * Maps the permission statuses to the integers the `site_permissions` columns hold, and back.
 */
internal class StatusConverter {
    /**
     * The stored integer is the status id, not the enum ordinal, and reading back matches on id
     * too, so reordering the enum values keeps saved rows readable.
     */
    fun toInt(status: SitePermissions.Status): Int = status.id

    fun toInt(status: SitePermissions.AutoplayStatus): Int = status.id

    /** Null for an id that names no status. */
    fun toStatus(id: Int): SitePermissions.Status? = SitePermissions.Status.values().firstOrNull { it.id == id }

    /** An id that names no autoplay status reads as [SitePermissions.AutoplayStatus.BLOCKED]. */
    fun toAutoplayStatus(id: Int): SitePermissions.AutoplayStatus =
        SitePermissions.AutoplayStatus.values().firstOrNull { it.id == id } ?: SitePermissions.AutoplayStatus.BLOCKED
}
