/*
 * processEvent returns one of these; only Authenticating carries data, its OAuth URL, and the
 * other four are singletons.
 */
package mozilla.appservices.fxaclient

/** The account state machine's public states. */
sealed class FxaState {

    object Uninitialized : FxaState()
    object Disconnected : FxaState()
    data class Authenticating(val oauthUrl: String) : FxaState() {
        companion object
    }
    object Connected : FxaState()
    object AuthIssues : FxaState()

    companion object
}
