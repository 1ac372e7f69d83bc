/*
 * Lists the events processEvent takes; BeginOAuthFlow, BeginPairingFlow and CompleteOAuthFlow
 * carry the arguments of the same-named FirefoxAccountInterface methods, and the four objects
 * carry no data.
 */
package mozilla.appservices.fxaclient

/** The events the account state machine takes. */
sealed class FxaEvent {

    /**
     * Carries the name, type and capabilities that initializeDevice takes, bundled as one
     * DeviceConfig.
     */
    data class Initialize(val deviceConfig: DeviceConfig) : FxaEvent() {
        companion object
    }
    data class BeginOAuthFlow(val scopes: List<String>, val entrypoint: String) : FxaEvent() {
        companion object
    }
    data class BeginPairingFlow(val pairingUrl: String, val scopes: List<String>, val entrypoint: String) : FxaEvent() {
        companion object
    }
    data class CompleteOAuthFlow(val code: String, val state: String) : FxaEvent() {
        companion object
    }
    object CancelOAuthFlow : FxaEvent()
    object CheckAuthorizationStatus : FxaEvent()
    object Disconnect : FxaEvent()
    object CallGetProfile : FxaEvent()

    companion object
}
