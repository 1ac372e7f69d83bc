/*
 * Names the state machine's steps as its checker follows them: three steps carry the same
 * arguments as the matching FxaEvent variants, Complete holds the FxaState reached, and the rest,
 * Cancel included, are singletons without data.
 */
package mozilla.appservices.fxaclient

/** The steps of the account state machine, as its checker follows them. */
sealed class FxaStateCheckerState {

    object GetAuthState : FxaStateCheckerState()
    data class BeginOAuthFlow(val scopes: List<String>, val entrypoint: String) : FxaStateCheckerState() {
        companion object
    }
    data class BeginPairingFlow(val pairingUrl: String, val scopes: List<String>, val entrypoint: String) : FxaStateCheckerState() {
        companion object
    }
    data class CompleteOAuthFlow(val code: String, val state: String) : FxaStateCheckerState() {
        companion object
    }
    object InitializeDevice : FxaStateCheckerState()
    object EnsureDeviceCapabilities : FxaStateCheckerState()
    object CheckAuthorizationStatus : FxaStateCheckerState()
    object Disconnect : FxaStateCheckerState()
    object GetProfile : FxaStateCheckerState()
    /**
     * newState is the FxaState that a finished step sequence ends in.
     */
    data class Complete(val newState: FxaState) : FxaStateCheckerState() {
        companion object
    }
    object Cancel : FxaStateCheckerState()

    companion object
}
