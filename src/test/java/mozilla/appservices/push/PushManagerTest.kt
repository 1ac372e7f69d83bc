/*
 * Exercises PushManager subscriptions, decryption and token changes. manager builds a new manager
 * for each test, and each test closes it through use. The first test follows one scope from
 * subscribe to unsubscribe. The second shows that a new token changes every channel, and that
 * verifyConnection reports and renews them.
 */
package mozilla.appservices.push

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Base64

class PushManagerTest {
    /**
     * Configures HTTPS to push.localhost with an FCM bridge, the sender id and a database path.
     */
    private fun manager() = PushManager(
        PushConfiguration("push.localhost", PushHttpProtocol.HTTPS, BridgeType.FCM, "sender", "/tmp/push.db"),
    )

    @Test
    fun `a scope is subscribed, read back, decrypted for and unsubscribed`() {
        manager().use { push ->
            val sub = push.subscribe("https://site.localhost/app")
            // The endpoint is on the configured server and ends with the channel id. Subscribing
            // the same scope again returns the same subscription.
            assertTrue(sub.subscriptionInfo.endpoint.startsWith("https://push.localhost/wpush/v2/"))
            assertTrue(sub.subscriptionInfo.endpoint.endsWith(sub.channelId))
            assertEquals(sub, push.getSubscription("https://site.localhost/app"))
            assertEquals(sub, push.subscribe("https://site.localhost/app"))

            // The body is the plain text in URL-safe base64 without padding. decrypt finds the
            // subscription by chid and returns the text with its scope.
            val body = Base64.getUrlEncoder().withoutPadding().encodeToString("hello".toByteArray())
            val message = push.decrypt(mapOf("chid" to sub.channelId, "body" to body))
            assertEquals("hello", String(message.result.toByteArray()))
            assertEquals("https://site.localhost/app", message.scope)

            // Unsubscribe returns true, then false once the scope is gone. After that, decrypting
            // for the removed channel throws RecordNotFoundException.
            assertTrue(push.unsubscribe("https://site.localhost/app"))
            assertFalse(push.unsubscribe("https://site.localhost/app"))
            assertNull(push.getSubscription("https://site.localhost/app"))
            assertThrows(PushApiException.RecordNotFoundException::class.java) {
                push.decrypt(mapOf("chid" to sub.channelId, "body" to body))
            }
        }
    }

    @Test
    fun `a new token changes every subscription, which verify connection reports and renews`() {
        manager().use { push ->
            push.update("token-1")
            val a = push.subscribe("scope-a")
            push.subscribe("scope-b")
            // While the token is unchanged, verifyConnection reports nothing.
            assertEquals(emptyList<PushSubscriptionChanged>(), push.verifyConnection())
            // After a new token, both scopes are reported with their old channel ids, and each
            // gets a new one. With forceVerify, both are reported again even though they were just
            // renewed.
            push.update("token-2")
            val changed = push.verifyConnection()
            assertEquals(setOf("scope-a", "scope-b"), changed.map { it.scope }.toSet())
            assertEquals(a.channelId, changed.first { it.scope == "scope-a" }.channelId)
            assertNotEquals(a.channelId, push.getSubscription("scope-a")!!.channelId)
            assertEquals(2, push.verifyConnection(forceVerify = true).size)
            push.unsubscribeAll()
            assertNull(push.getSubscription("scope-b"))
        }
    }
}
