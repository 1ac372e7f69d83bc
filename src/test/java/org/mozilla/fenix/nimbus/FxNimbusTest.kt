/*
 * Collects every FeatureHolder on FxNimbus.Features by reflection, plus three component holders,
 * and checks that initialize and invalidateCachedValues reach each one. initialize must hand the
 * same getSdk lambda to every holder, and invalidation must clear caches that were filled just
 * before. The final part builds the component features with no variables, to confirm the defaults
 * the app supplies for them.
 */
package org.mozilla.fenix.nimbus

import mozilla.components.browser.engine.gecko.GeckoNimbus
import mozilla.components.feature.fxsuggest.FxSuggestNimbus
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.FeaturesInterface
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.FeatureHolder
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.spotco.fennec_dos.R

@RunWith(RobolectricTestRunner::class)
class FxNimbusTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun `initialize, invalidate and reinitialize run through every holder`() {
        // Every public method whose return type is FeatureHolder is taken, which picks up the
        // property getters; the cast lets holders of different feature types share one list.
        val holders = FxNimbus.Features::class.java.methods.filter { it.returnType == FeatureHolder::class.java }
            .map { it.invoke(FxNimbus.features) as FeatureHolder<FMLFeatureInterface> } +
            listOf(GeckoNimbus.features.pdfjs, FxSuggestNimbus.features.awesomebarSuggestionProvider, FxNimbusMessaging.features.messaging)
                .map { it as FeatureHolder<FMLFeatureInterface> }
        // Pins the count, so adding or removing a holder fails here until this number changes.
        assertEquals(37, holders.size)

        // An empty FeaturesInterface is enough, because only the identity of getSdk is checked.
        val sdk = object : FeaturesInterface {}
        val getSdk = { sdk }
        FxNimbus.initialize(getSdk)
        assertSame(getSdk, FxNimbus.getSdk)
        // featureId serves as the assertion message, naming the holder that failed.
        holders.forEach { assertSame(it.featureId, getSdk, it.getSdk) }

        // Filling every cache first makes the null check below show that invalidation cleared
        // them, not that they were never set.
        holders.forEach { it.withCachedValue(it.create(NullVariables.instance, null)) }
        FxNimbus.invalidateCachedValues()
        holders.forEach { assertNull(it.featureId, it.cachedValue) }

        // The components' features are built by the app's own initializers, with the app's defaults.
        val pdfjs = GeckoNimbus.features.pdfjs.create(NullVariables.instance, null)
        assertEquals("""{"download-button":true,"open-in-app":true}""", pdfjs.toJSONObject().toString())
        val suggest = FxSuggestNimbus.features.awesomebarSuggestionProvider.create(NullVariables.instance, null)
        assertEquals(
            """{"available-suggestion-types":{"amp":true,"amp-mobile":false,"wikipedia":true}}""",
            suggest.toJSONObject().toString(),
        )
        val messaging = FxNimbusMessaging.features.messaging.create(NullVariables.instance, null).toJSONObject()
        val message = messaging.getJSONObject("messages").getJSONObject("default-browser")
        assertEquals(
            RuntimeEnvironment.getApplication().getString(R.string.preferences_set_as_default_browser),
            message.getString("button-label"),
        )
        assertEquals(100, messaging.getJSONObject("styles").getJSONObject("URGENT").getInt("priority"))
        assertEquals("number_of_app_launches >=4", messaging.getJSONObject("triggers").getString("USER_ESTABLISHED_INSTALL"))
    }
}
