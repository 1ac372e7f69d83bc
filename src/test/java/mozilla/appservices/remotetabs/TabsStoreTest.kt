/*
 * Stores local tabs in TabsStore and reads them back as this device's client. It checks that
 * engine and command store objects are new on each call, and that calls fail once the connection
 * is closed.
 */
package mozilla.appservices.remotetabs

import mozilla.appservices.sync15.DeviceType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class TabsStoreTest {
    @Test
    fun `local tabs come back as this device's tabs, with its engines and command stores, until closed`() {
        TabsStore("/tmp/tabs.db").use { store ->
            assertEquals(emptyList<ClientRemoteTabs>(), store.getAll())
            val tabs = listOf(
                RemoteTabRecord("Docs", listOf("https://docs.localhost/b", "https://docs.localhost/a"), null, 20L, false),
                RemoteTabRecord("Mail", listOf("https://mail.localhost/"), "https://mail.localhost/icon", 10L, true),
            )
            // The records come back unchanged and in order as the single MOBILE client's tabs.
            store.setLocalTabs(tabs)
            val client = store.getAll().single()
            assertEquals(DeviceType.MOBILE, client.deviceType)
            assertEquals(tabs, client.remoteTabs)
            // Each call returns a new object with its own pointer.
            assertNotEquals(store.bridgedEngine().pointer, store.bridgedEngine().pointer)
            assertNotEquals(store.newRemoteCommandStore().pointer, store.newRemoteCommandStore().pointer)

            // Once the connection is closed, both reads and engine creation throw
            // InternalException.
            store.closeConnection()
            assertThrows(InternalException::class.java) { store.getAll() }
            assertThrows(InternalException::class.java) { store.bridgedEngine() }
        }
    }
}
