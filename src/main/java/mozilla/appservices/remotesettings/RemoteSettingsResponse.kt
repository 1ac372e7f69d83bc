package mozilla.appservices.remotesettings

/**
 * The records of a collection and the time of its last change.
 */
data class RemoteSettingsResponse(
    var records: List<RemoteSettingsRecord>,
    var lastModified: ULong,
)
