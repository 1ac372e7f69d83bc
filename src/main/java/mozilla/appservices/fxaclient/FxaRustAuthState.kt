package mozilla.appservices.fxaclient

/** Whether the account is signed in, and whether its sign-in still works. */
enum class FxaRustAuthState {
    /**
     * Order sets the wire value: DISCONNECTED 1, CONNECTED 2, AUTH_ISSUES 3.
     */
    DISCONNECTED,
    CONNECTED,
    AUTH_ISSUES,
    ;

    companion object
}
