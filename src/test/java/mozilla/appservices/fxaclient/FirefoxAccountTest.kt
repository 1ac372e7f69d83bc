/*
 * Drives FirefoxAccount through OAuth sign-in, restore from JSON, token renewal, device commands
 * and auth failures. stateOf pulls the state parameter out of an OAuth URL, so each test can
 * complete the flow it began. signedIn builds on it to return a connected account in one call. The
 * first test moves through the processEvent state machine, the second calls beginOauthFlow and
 * completeOauthFlow directly, and the third pairs two accounts to send and close tabs.
 */
package mozilla.appservices.fxaclient

import mozilla.appservices.sync15.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FirefoxAccountTest {
    private val config =
        FxaConfig(FxaServer("https://accounts.example.test/"), "client-1", "https://app.example.test/done")

    /**
     * Takes the text after "&state=" up to the next '&', or to the end when no '&' follows. For
     * example, "...&state=xyz&x=1" gives "xyz".
     */
    private fun stateOf(oauthUrl: String) = oauthUrl.substringAfter("&state=").substringBefore('&')

    /**
     * Begins a flow with the profile scope and the menu entrypoint, then completes it with that
     * flow's own state. The third test calls this twice with the same code to get two devices on
     * one account.
     */
    private fun signedIn(code: String) = FirefoxAccount(config).apply {
        completeOauthFlow(code, stateOf(beginOauthFlow(listOf("profile"), "menu")))
    }

    @Test
    fun `an account signs in through the state machine's OAuth flow, is restored, renews tokens and signs out`() {
        val account = FirefoxAccount(config)
        assertEquals(FxaState.Uninitialized, account.getState())
        val phone = DeviceConfig("Phone", DeviceType.MOBILE, listOf(DeviceCapability.SEND_TAB))
        // Initialize moves the account from Uninitialized to Disconnected. BeginOAuthFlow then
        // returns Authenticating, which carries the authorization URL.
        assertEquals(FxaState.Disconnected, account.processEvent(FxaEvent.Initialize(phone)))
        val flow = account.processEvent(FxaEvent.BeginOAuthFlow(listOf("profile", "sync"), "menu"))
        val url = (flow as FxaState.Authenticating).oauthUrl
        // The redirect_uri is percent-encoded and the scopes are joined with %20. Only the prefix
        // is checked because the state value comes after it.
        val expected = "https://accounts.example.test/authorization?client_id=client-1" +
            "&redirect_uri=https%3A%2F%2Fapp.example.test%2Fdone&scope=profile%20sync&state="
        assertTrue(url, url.startsWith(expected))
        assertEquals(FxaState.Connected, account.processEvent(FxaEvent.CompleteOAuthFlow("code-a3", stateOf(url))))
        assertEquals(FxaRustAuthState.CONNECTED, account.getAuthState())
        assertEquals("Phone", account.getDevices(false).single().displayName)
        // The token is for the sync scope. A scope that was never requested ("other") throws
        // Authentication.
        val token = account.getAccessToken("sync", 60)
        assertEquals("sync", token.key?.scope)
        assertThrows(FxaException.Authentication::class.java) { account.getAccessToken("other", null) }

        // The JSON round trip carries over the profile, the cached sync token and the session
        // token. destroy releases only the restored copy.
        val restored = FirefoxAccount.fromJson(account.toJson())
        assertEquals(account.getProfile(false), restored.getProfile(true))
        assertEquals(token.token, restored.getAccessToken("sync", null).token)
        assertEquals(account.getSessionToken(), restored.getSessionToken())
        assertEquals("https://accounts.example.test/settings?entrypoint=menu", restored.getManageAccountUrl("menu"))
        restored.destroy()

        // Clearing the cache and then a temporary auth issue each lead to a newly fetched token,
        // so all three tokens differ.
        account.clearAccessTokenCache()
        val renewed = account.getAccessToken("sync", null).token
        account.simulateTemporaryAuthTokenIssue()
        assertEquals(3, setOf(token.token, renewed, account.getAccessToken("sync", null).token).size)
        account.simulateNetworkError()
        // After a simulated network error, a profile fetch throws Network.
        assertThrows(FxaException.Network::class.java) { account.getProfile(false) }
        val params = AuthorizationParameters("client-2", listOf("profile"), "state-2", "offline", null, null, null)
        // Authorizing twice with the same parameters returns two different codes.
        assertNotEquals(account.authorizeCodeUsingSessionToken(params), account.authorizeCodeUsingSessionToken(params))

        // After a permanent issue, token requests throw and CheckAuthorizationStatus reports
        // AuthIssues. Disconnect then returns to Disconnected, and after that profile fetches fail
        // with Authentication.
        account.simulatePermanentAuthTokenIssue()
        assertThrows(FxaException.Authentication::class.java) { account.getAccessToken("sync", null) }
        assertEquals(FxaState.AuthIssues, account.processEvent(FxaEvent.CheckAuthorizationStatus))
        assertEquals(FxaState.Disconnected, account.processEvent(FxaEvent.Disconnect))
        assertThrows(FxaException.Authentication::class.java) { account.getProfile(false) }
    }

    @Test
    fun `an OAuth flow completes only with its own state`() {
        val account = FirefoxAccount(config)
        // Completing before any flow has begun throws NoExistingAuthFlow.
        assertThrows(FxaException.NoExistingAuthFlow::class.java) { account.completeOauthFlow("code", "state") }
        val first = stateOf(account.beginOauthFlow(listOf("profile"), "menu"))
        val second = stateOf(account.beginOauthFlow(listOf("profile"), "menu"))
        // Each begin makes a new state, and the second flow takes the place of the first.
        // Completing with the first state therefore throws WrongAuthFlow and leaves the account
        // disconnected.
        assertNotEquals(first, second)
        assertThrows(FxaException.WrongAuthFlow::class.java) { account.completeOauthFlow("code", first) }
        assertEquals(FxaRustAuthState.DISCONNECTED, account.getAuthState())
        // A pairing URL whose origin is not the configured server's is refused with
        // OriginMismatch.
        assertThrows(FxaException.OriginMismatch::class.java) {
            account.beginPairingFlow("https://elsewhere.example.test/pair#channel=1", listOf("profile"), "menu")
        }
        account.completeOauthFlow("code", second)
        assertEquals(FxaRustAuthState.CONNECTED, account.getAuthState())
        // onAuthIssues moves a connected account to AUTH_ISSUES.
        account.onAuthIssues()
        assertEquals(FxaRustAuthState.AUTH_ISSUES, account.getAuthState())
    }

    @Test
    fun `a registered device is listed with the account's others and receives the tabs they send and close`() {
        // Both accounts are signed in with the same code, so each one lists the other's device.
        val phone = signedIn("code-a4")
        val laptop = signedIn("code-a4")
        val capabilities = listOf(DeviceCapability.SEND_TAB, DeviceCapability.CLOSE_TABS)
        val local = phone.initializeDevice("Phone", DeviceType.MOBILE, capabilities)
        laptop.initializeDevice("Laptop", DeviceType.DESKTOP, listOf(DeviceCapability.SEND_TAB))
        // The laptop's entry for the other device matches the phone's id, name and type.
        val seen = laptop.getDevices(false).single { !it.isCurrentDevice }
        assertEquals(listOf(local.id, "Phone", DeviceType.MOBILE), listOf(seen.id, seen.displayName, seen.deviceType))

        // The tab sent by the laptop reaches the phone as one TabReceived that names its sender. A
        // second poll comes back empty, so polling takes the commands it returns.
        laptop.sendSingleTab(local.id, "Example", "https://example.test/")
        val tab = phone.pollDeviceCommands().single() as IncomingDeviceCommand.TabReceived
        assertEquals("Laptop", tab.sender?.displayName)
        assertEquals(listOf(TabHistoryEntry("Example", "https://example.test/")), tab.payload.entries)
        assertEquals(emptyList<IncomingDeviceCommand>(), phone.pollDeviceCommands())

        // The sender gets Ok. On the phone, the close arrives through handlePushMessage as a
        // CommandReceived event that carries TabsClosed.
        assertEquals(CloseTabsResult.Ok, laptop.closeTabs(local.id, listOf("https://example.test/")))
        val message = """{"data":{"command":"close-tabs","index":2},"command":"fxaccounts:command_received"}"""
        val pushed = phone.handlePushMessage(message)
        val closed = (pushed as AccountEvent.CommandReceived).command as IncomingDeviceCommand.TabsClosed
        assertEquals(listOf("https://example.test/"), closed.payload.urls)
        // The laptop registered without CLOSE_TABS, and closing tabs on it returns TabsNotClosed
        // listing the URLs that were given.
        assertEquals(CloseTabsResult.TabsNotClosed(listOf("a")), phone.closeTabs(laptop.getCurrentDeviceId(), listOf("a")))

        // Telemetry counts one received command of each kind. Gathering resets the counts, so the
        // next call returns the same text with those 1s turned to 0.
        val telemetry = phone.gatherTelemetry()
        assertTrue(telemetry, telemetry.endsWith(""""commands_received":{"send_tab":1,"close_tabs":1}}"""))
        assertEquals(telemetry.replace('1', '0'), phone.gatherTelemetry())
        // Once the laptop clears its name, the phone sees an empty displayName for it.
        laptop.clearDeviceName()
        assertEquals("", phone.getDevices(false).single { !it.isCurrentDevice }.displayName)
        // The attached clients are the two devices. The current session carries the local device
        // id, the config's client id and the profile scope.
        val clients = phone.getAttachedClients()
        assertEquals(setOf(local.id, laptop.getCurrentDeviceId()), clients.map { it.deviceId }.toSet())
        val current = clients.single { it.isCurrentSession }
        assertEquals(listOf(local.id, "client-1", listOf("profile")), current.run { listOf(deviceId, clientId, scope) })
    }
}
