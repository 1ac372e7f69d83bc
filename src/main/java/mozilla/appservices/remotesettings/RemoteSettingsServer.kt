package mozilla.appservices.remotesettings

/**
 * The server a remote-settings client talks to: one of the three known ones, or any other by URL.
 */
sealed class RemoteSettingsServer {
    object Prod : RemoteSettingsServer()
    object Stage : RemoteSettingsServer()
    object Dev : RemoteSettingsServer()
    /**
     * Custom instances compare by url; the three objects are singletons.
     */
    data class Custom(val url: String) : RemoteSettingsServer()
}
