package mozilla.components.feature.sitepermissions.db

import mozilla.components.concept.engine.permission.SitePermissions

/**
 * One row of the `site_permissions` table: the choices saved for one origin.
 */
internal data class SitePermissionsEntity(
    val origin: String,
    val location: SitePermissions.Status,
    val notification: SitePermissions.Status,
    val microphone: SitePermissions.Status,
    val camera: SitePermissions.Status,
    val bluetooth: SitePermissions.Status,
    val localStorage: SitePermissions.Status,
    val autoplayAudible: SitePermissions.AutoplayStatus,
    val autoplayInaudible: SitePermissions.AutoplayStatus,
    val mediaKeySystemAccess: SitePermissions.Status,
    val crossOriginStorageAccess: SitePermissions.Status,
    val savedAt: Long,
)
