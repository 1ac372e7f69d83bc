package mozilla.appservices.remotesettings

/**
 * The configuration of a remote-settings service: the server and the bucket, both optional.
 */
data class RemoteSettingsConfig2(
    var server: RemoteSettingsServer?,
    var bucketName: String?,
)
