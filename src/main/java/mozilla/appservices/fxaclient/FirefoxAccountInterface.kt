/*
 * Declares the operations of an account object, from the sign-in flows through tokens, profile,
 * devices and commands to JSON. Several device calls return a LocalDevice, this device's record
 * after the change, and processEvent ties the interface to the state machine.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType

/** What a signed-in (or signing-in) account offers: OAuth, tokens, profile, state and devices. */
interface FirefoxAccountInterface {
    fun authorizeCodeUsingSessionToken(params: AuthorizationParameters): String

    /**
     * Takes the same scopes and entrypoint that FxaEvent.BeginOAuthFlow carries.
     */
    fun beginOauthFlow(scopes: List<String>, entrypoint: String): String

    fun beginPairingFlow(pairingUrl: String, scopes: List<String>, entrypoint: String): String

    fun checkAuthorizationStatus(): AuthorizationInfo

    fun clearAccessTokenCache()

    fun clearDeviceName()

    fun closeTabs(targetDeviceId: String, urls: List<String>): CloseTabsResult

    /**
     * Takes the code and state pair that FxaEvent.CompleteOAuthFlow carries.
     */
    fun completeOauthFlow(code: String, state: String)

    fun disconnect()

    fun ensureCapabilities(supportedCapabilities: List<DeviceCapability>): LocalDevice

    fun gatherTelemetry(): String

    fun getAccessToken(scope: String, ttl: Long?): AccessTokenInfo

    fun getAttachedClients(): List<AttachedClient>

    fun getAuthState(): FxaRustAuthState

    fun getConnectionSuccessUrl(): String

    fun getCurrentDeviceId(): String

    fun getDevices(refresh: Boolean): List<Device>

    fun getManageAccountUrl(entrypoint: String): String

    fun getManageDevicesUrl(entrypoint: String): String

    fun getPairingAuthorityUrl(): String

    fun getProfile(forceRefresh: Boolean): Profile

    fun getSessionToken(): String

    fun getState(): FxaState

    fun getTokenServerEndpointUrl(): String

    fun handlePushMessage(payload: String): AccountEvent

    fun handleSessionTokenChange(sessionToken: String)

    /**
     * Takes the same name, device type and capabilities that a DeviceConfig holds for
     * FxaEvent.Initialize.
     */
    fun initializeDevice(name: String, deviceType: DeviceType, supportedCapabilities: List<DeviceCapability>): LocalDevice

    fun onAuthIssues()

    fun pollDeviceCommands(): List<IncomingDeviceCommand>

    /**
     * Takes one FxaEvent and returns an FxaState, which, unlike the three-value FxaRustAuthState
     * from getAuthState, can carry an OAuth URL while authenticating.
     */
    fun processEvent(event: FxaEvent): FxaState

    fun sendSingleTab(targetDeviceId: String, title: String, url: String)

    fun setDeviceName(displayName: String): LocalDevice

    fun setPushSubscription(subscription: DevicePushSubscription): LocalDevice

    fun setUserData(userData: UserData)

    fun simulateNetworkError()

    fun simulatePermanentAuthTokenIssue()

    fun simulateTemporaryAuthTokenIssue()

    fun toJson(): String
}
