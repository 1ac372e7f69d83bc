/*
 * Exercises SuggestStoreBuilder and SuggestStore. The first test shows that build needs a data
 * path and that each builder step returns a new builder. The second lays out a remote settings
 * folder on disk, points a store at it with a file: URL, and then checks ingestion, queries,
 * provider config, dismissal and clearing.
 */
package mozilla.appservices.suggest

import java.nio.file.Files
import mozilla.appservices.remotesettings.RemoteSettingsServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SuggestStoreBuilderTest {
    @Test
    fun `a builder chain builds a store once it has a data path, and each step is a new builder`() {
        // This chain has no data path, so build throws Other with a reason that mentions it.
        val noDataPath = SuggestStoreBuilder()
            .cachePath("/tmp/suggest-cache")
            .remoteSettingsBucketName("main")
            .remoteSettingsServer(RemoteSettingsServer.Custom("http://localhost:8888"))
            .loadExtension("libfts5", null)
        val e = assertThrows(SuggestApiException.Other::class.java) { noDataPath.build() }
        assertTrue(e.reason.contains("data path"))

        // Adding a data path gives a builder that builds. Ingesting from an unreachable local
        // server fails with Network. noDataPath still fails afterwards, because dataPath returned
        // a new builder.
        noDataPath.dataPath("/tmp/suggest.db").build().use { store ->
            assertNotNull(store.pointer)
            assertThrows(SuggestApiException.Network::class.java) { store.ingest(SuggestIngestionConstraints()) }
        }
        assertThrows(SuggestApiException.Other::class.java) { noDataPath.build() }
    }

    @Test
    fun `a store ingests the records of its server's folder and answers queries from them`() {
        val root = Files.createTempDirectory("suggest-server").toFile()
        // The collection folder follows the v1/buckets/main/collections/quicksuggest layout under
        // the server root.
        val collection = root.resolve("v1/buckets/main/collections/quicksuggest").apply { mkdirs() }
        // Two records point to attachments. The weather record carries only a configuration.
        collection.resolve("records").writeText(
            """{"data": [{"id": "a", "provider": "amp", "attachment": {"location": "amp.json"}},
                {"id": "w", "provider": "wikipedia", "attachment": {"location": "wiki.json"}},
                {"id": "c", "provider": "weather", "configuration": {"score": 0.5, "minKeywordLength": 3}}]}""",
        )
        // The AMP attachment holds two suggestions and the Wikipedia one holds one, so ingestion
        // counts 3. The configuration record adds none.
        collection.resolve("amp.json").writeText(
            """[{"keywords": ["lasagna", "las"], "title": "Lasagna shop", "url": "https://shop.example/l", "blockId": 7,
                "advertiser": "Shop", "score": 0.3}, {"keywords": ["pizza"], "title": "Pizza", "url": "https://p.example"}]""",
        )
        collection.resolve("wiki.json").writeText("""[{"keywords": ["las"], "title": "Las", "url": "https://wiki.example/Las"}]""")
        SuggestStoreBuilder().dataPath("/tmp/suggest.db").remoteSettingsServer(RemoteSettingsServer.Custom("file:$root"))
            .build().use { store ->
                assertEquals(3, store.ingest(SuggestIngestionConstraints()).suggestionsIngested)
                // "LAS" matches the keyword "las" for both providers, and the AMP suggestion comes
                // first.
                val both = SuggestionQuery("LAS", listOf(SuggestionProvider.AMP, SuggestionProvider.WIKIPEDIA))
                val amp = store.query(both).first() as Suggestion.Amp
                assertEquals(listOf("Lasagna shop", 7L, 0.3), listOf(amp.title, amp.blockId, amp.score))
                assertEquals(listOf("Las"), store.query(both.copy(providers = listOf(SuggestionProvider.WIKIPEDIA))).map { (it as Suggestion.Wikipedia).title })
                assertEquals(1, store.query(both.copy(limit = 1)).size)
                // The weather record's configuration is returned. AMP has none.
                assertEquals(SuggestProviderConfig.Weather(0.5, 3), store.fetchProviderConfig(SuggestionProvider.WEATHER))
                assertEquals(null, store.fetchProviderConfig(SuggestionProvider.AMP))

                // Dismissing the AMP URL leaves one result. The query that follows interrupt still
                // answers.
                store.dismissSuggestion("https://shop.example/l")
                store.interrupt()
                assertEquals(QueryWithMetricsResult(store.query(both), 2), store.queryWithMetrics(both))
                assertEquals(1, store.query(both).size)
                // Clearing dismissals brings back both results. clear empties the store, and a
                // re-ingest limited to Wikipedia adds 1.
                store.clearDismissedSuggestions()
                assertEquals(2, store.query(both).size)
                store.clear()
                assertTrue(store.query(both).isEmpty())
                assertEquals(1, store.ingest(SuggestIngestionConstraints(listOf(SuggestionProvider.WIKIPEDIA))).suggestionsIngested)
            }
        // Removes the temporary server folder.
        root.deleteRecursively()
    }
}
