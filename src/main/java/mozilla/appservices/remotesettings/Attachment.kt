package mozilla.appservices.remotesettings

/**
 * A file attached to a record.
 */
data class Attachment(
    var filename: String,
    var mimetype: String,
    var location: String,
    var hash: String,
    var size: ULong,
)
