package mozilla.appservices.suggest

import mozilla.appservices.remotesettings.RemoteSettingsServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SuggestStoreBuilderTest {
    @Test
    fun `a builder chain builds a store once it has a data path, and each step is a new builder`() {
        val noDataPath = SuggestStoreBuilder()
            .cachePath("/tmp/suggest-cache")
            .remoteSettingsBucketName("main")
            .remoteSettingsServer(RemoteSettingsServer.Custom("http://localhost:8888"))
            .loadExtension("libfts5", null)
        val e = assertThrows(SuggestApiException.Other::class.java) { noDataPath.build() }
        assertTrue(e.reason.contains("data path"))

        noDataPath.dataPath("/tmp/suggest.db").build().use { store -> assertNotNull(store.pointer) }
        assertThrows(SuggestApiException.Other::class.java) { noDataPath.build() }
    }
}
