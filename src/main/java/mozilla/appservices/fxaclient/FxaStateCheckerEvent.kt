/*
 * Names each step's outcome; every success event is named after a FxaStateCheckerState step. Four
 * carry a result (an auth state, an OAuth URL from either flow, or the active flag), while
 * CallError and EnsureCapabilitiesAuthError carry no data.
 */
package mozilla.appservices.fxaclient

/** The outcomes of the account state machine's steps, as its checker follows them. */
sealed class FxaStateCheckerEvent {

    data class GetAuthStateSuccess(val authState: FxaRustAuthState) : FxaStateCheckerEvent() {
        companion object
    }
    data class BeginOAuthFlowSuccess(val oauthUrl: String) : FxaStateCheckerEvent() {
        companion object
    }
    data class BeginPairingFlowSuccess(val oauthUrl: String) : FxaStateCheckerEvent() {
        companion object
    }
    object CompleteOAuthFlowSuccess : FxaStateCheckerEvent()
    object InitializeDeviceSuccess : FxaStateCheckerEvent()
    object EnsureDeviceCapabilitiesSuccess : FxaStateCheckerEvent()
    /**
     * active is the only Boolean result among these events, from the authorization status check.
     */
    data class CheckAuthorizationStatusSuccess(val active: Boolean) : FxaStateCheckerEvent() {
        companion object
    }
    object DisconnectSuccess : FxaStateCheckerEvent()
    object GetProfileSuccess : FxaStateCheckerEvent()
    object CallError : FxaStateCheckerEvent()
    object EnsureCapabilitiesAuthError : FxaStateCheckerEvent()

    companion object
}
