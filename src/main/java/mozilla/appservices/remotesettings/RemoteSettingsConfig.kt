package mozilla.appservices.remotesettings

/**
 * Where a client's records come from: the collection, and optionally the bucket and the server
 * (given by URL or as a RemoteSettingsServer).
 */
data class RemoteSettingsConfig(
    var collectionName: String,
    var bucketName: String?,
    var serverUrl: String?,
    var server: RemoteSettingsServer?,
)
