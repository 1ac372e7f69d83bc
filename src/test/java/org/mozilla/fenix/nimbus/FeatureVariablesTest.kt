/*
 * Checks that feature classes turn Variables into JSON, with defaults drawn from app resources and
 * supplied values replacing them key by key. MapVariables answers each getter with one map lookup
 * cast to the requested type, so a missing key reads as null and the feature keeps its default.
 * Nested cards and answers are themselves MapVariables. Each test builds a feature, calls
 * toJSONObject and compares single fields or the whole serialized string, so the expected strings
 * also fix the key order the library writes.
 */
package org.mozilla.fenix.nimbus

import android.content.Context
import mozilla.components.service.nimbus.messaging.MicrosurveyAnswer
import mozilla.components.service.nimbus.messaging.MicrosurveyConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.Variables
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import us.spotco.fennec_dos.R

/** Variables as an experiment would configure them. */
@Suppress("UNCHECKED_CAST")
private class MapVariables(private val values: Map<String, Any>) : Variables {
    override fun getContext(): Context = RuntimeEnvironment.getApplication()
    /**
     * A missing key casts null to the nullable type; a value of another type throws
     * ClassCastException.
     */
    override fun getBool(key: String) = values[key] as Boolean?
    override fun getInt(key: String) = values[key] as Int?
    override fun getString(key: String) = values[key] as String?
    override fun getText(key: String) = values[key] as String?
    override fun getBoolMap(key: String) = values[key] as Map<String, Boolean>?
    override fun getVariablesList(key: String) = values[key] as List<Variables>?
    override fun getVariablesMap(key: String) = values[key] as Map<String, Variables>?
}

@RunWith(RobolectricTestRunner::class)
class FeatureVariablesTest {
    /**
     * Resolves the expected localized strings that resource-backed defaults should produce.
     */
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun `onboarding cards read text and images from resources and take configured cards over them`() {
        // NullVariables supplies no values, so every field read here comes from the defaults.
        val defaults = JunoOnboarding(NullVariables.instance).toJSONObject().getJSONObject("cards")
        val welcome = defaults.getJSONObject("default-browser")
        assertEquals(context.getString(R.string.juno_onboarding_default_browser_title_nimbus_2), welcome.getString("title"))
        assertEquals("ic_onboarding_welcome", welcome.getString("image-res"))
        assertEquals(10, welcome.getInt("ordering"))

        // Only the keys given here override; sync-sign-in keeps its default body and image, as
        // checked below.
        val cards = mapOf(
            "sync-sign-in" to MapVariables(mapOf("title" to "Sync now", "ordering" to 5)),
            "add-ons" to MapVariables(mapOf("card-type" to "add-ons", "enabled" to false)),
        )
        val configured = JunoOnboarding(MapVariables(mapOf("cards" to cards))).toJSONObject().getJSONObject("cards")
        val sync = configured.getJSONObject("sync-sign-in")
        assertEquals("Sync now", sync.getString("title"))
        assertEquals(5, sync.getInt("ordering"))
        assertEquals(context.getString(R.string.juno_onboarding_sign_in_description_3), sync.getString("body"))
        assertEquals("ic_onboarding_sync", sync.getString("image-res"))
        assertEquals("add-ons", configured.getJSONObject("add-ons").getString("card-type"))
        assertEquals(false, configured.getJSONObject("add-ons").getBoolean("enabled"))
        // Two configured cards still leave five in total, so configured cards are merged into the
        // default map rather than replacing it.
        assertEquals(5, configured.length())
    }

    @Test
    fun `features lay their configured values over the defaults and write them`() {
        // pocket is overridden, while unknown is absent from the output below, so keys that are
        // not declared sections are dropped.
        val homescreen = Homescreen(MapVariables(mapOf("sections-enabled" to mapOf("pocket" to false, "unknown" to false))))
        assertEquals(
            """{"sections-enabled":{"top-sites":true,"jump-back-in":true,"bookmarks":true,""" +
                """"recent-explorations":true,"pocket":false,"pocket-sponsored-stories":true}}""",
            homescreen.toJSONObject().toString(),
        )
        // The two given keys override; the other three keep their defaults of true, an empty map
        // and 2000.
        val glean = Glean(MapVariables(mapOf("delay-ping-lifetime-io" to false, "ping-lifetime-threshold" to 10)))
        assertEquals(
            """{"delay-ping-lifetime-io":false,"enable-event-timestamps":true,"metrics-enabled":{},""" +
                """"ping-lifetime-max-time":2000,"ping-lifetime-threshold":10}""",
            glean.toJSONObject().toString(),
        )
    }

    @Test
    fun `the microsurvey config and its answers read their defaults and configured answers`() {
        // Res.string holds a resource id, which serializes as the resolved text.
        val answer = MicrosurveyAnswer(ordering = 1, text = Res.string(R.string.juno_onboarding_sign_in_negative_button))
        // The drawable id serializes as its resource entry name.
        val config = MicrosurveyConfig(answers = listOf(answer), icon = R.drawable.ic_notification_permission, utmContent = "survey")
        assertEquals(
            """{"answers":[{"ordering":1,"text":"${context.getString(R.string.juno_onboarding_sign_in_negative_button)}"}],""" +
                """"icon":"ic_notification_permission","utm-content":"survey"}""",
            config.toJSONObject().toString(),
        )
        // Configured answers replace the whole default list; the answer with no ordering gets 0,
        // and icon and utm-content, not passed here, serialize as null.
        val configured = MicrosurveyConfig(
            MapVariables(mapOf("answers" to listOf(MapVariables(mapOf("text" to "Yes"))))),
            answers = listOf(answer),
        )
        assertEquals("""{"answers":[{"ordering":0,"text":"Yes"}],"icon":null,"utm-content":null}""", configured.toJSONObject().toString())
    }
}
