/*
 * Decides which home screen sections are switched on, from a Nimbus map keyed by section names,
 * with every section on by default. String keys are converted to HomeScreenSection values, merged
 * with the defaults and cached lazily; toJSONObject turns them back into hyphenated names.
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith
import org.mozilla.fenix.nimbus.HomeScreenSection.*

class Homescreen(
    private val _variables: Variables
) : FMLFeatureInterface {
    // Covers all six sections, each set to true.
    private val _defaults = Defaults(
            sectionsEnabled = mapOf(TOP_SITES to true, JUMP_BACK_IN to true, BOOKMARKS to true, RECENT_EXPLORATIONS to true, POCKET to true, POCKET_SPONSORED_STORIES to true),
        )

    val sectionsEnabled: Map<HomeScreenSection, Boolean> by lazy {
        _variables.getBoolMap("sections-enabled")?.let { value -> 
            value.mapKeysNotNull(HomeScreenSection.Companion::enumValue).mergeWith(_defaults.sectionsEnabled, null)
        } ?: _defaults.sectionsEnabled
    }

    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "sections-enabled" to sectionsEnabled.mapKeysNotNull { key ->             when (key) {
                // This when has no else branch, so adding a HomeScreenSection constant will not
                // compile until it gets a name here.
                TOP_SITES -> "top-sites"
                JUMP_BACK_IN -> "jump-back-in"
                BOOKMARKS -> "bookmarks"
                RECENT_EXPLORATIONS -> "recent-explorations"
                POCKET -> "pocket"
                POCKET_SPONSORED_STORIES -> "pocket-sponsored-stories"
            }
        },
    ))

    data class Defaults(
        val sectionsEnabled: Map<HomeScreenSection, Boolean>,
    )
}
