package mozilla.appservices.remotesettings

/**
 * One record of a collection: its id, last change, deletion mark, attachment and JSON fields.
 */
data class RemoteSettingsRecord(
    var id: String,
    var lastModified: ULong,
    var deleted: Boolean,
    var attachment: Attachment?,
    var fields: RsJsonObject,
)
