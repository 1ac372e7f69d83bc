/*
 * Declares the three error cases remote-settings calls report; each message names the case's
 * single field.
 */
package mozilla.appservices.remotesettings

/**
 * The errors remote-settings calls report.
 */
sealed class RemoteSettingsException(message: String) : kotlin.Exception(message) {
    class Network(val reason: String) : RemoteSettingsException("reason=$reason")
    /**
     * For example, Backoff(30UL) carries the message "seconds=30".
     */
    class Backoff(val seconds: ULong) : RemoteSettingsException("seconds=$seconds")
    class Other(val reason: String) : RemoteSettingsException("reason=$reason")
}
