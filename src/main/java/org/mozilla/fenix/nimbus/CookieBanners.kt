package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapKeysNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith

/**
 * Exposes the cookie-banner section flags read from a Nimbus Variables source, filled in from
 * fixed defaults, and renders them back as JSON.
 */
class CookieBanners(
    val _variables: Variables,
) : FMLFeatureInterface {
    /**
     * Fallback integer for each of the six sections; for example, FEATURE_UI falls back to 1 and
     * FEATURE_SETTING_VALUE falls back to 0.
     */
    val _defaults = Defaults(
        sectionsEnabled = mapOf(
            CookieBannersSection.FEATURE_UI to 1,
            CookieBannersSection.FEATURE_SETTING_VALUE to 0,
            CookieBannersSection.FEATURE_SETTING_VALUE_PBM to 1,
            CookieBannersSection.FEATURE_SETTING_DETECT_ONLY to 0,
            CookieBannersSection.FEATURE_SETTING_GLOBAL_RULES to 1,
            CookieBannersSection.FEATURE_SETTING_GLOBAL_RULES_SUB_FRAMES to 1,
        ),
    )

    data class Defaults(
        public val sectionsEnabled: Map<CookieBannersSection, Int>,
    )
    /**
     * Computed once on first use. The "sections-enabled" int map has its string keys converted
     * through CookieBannersSection.enumValue, then is combined with the defaults by mergeWith. If
     * the map is absent, the defaults are used as they are.
     */
    private val sectionsEnabled: Map<CookieBannersSection, Int> by lazy { _variables.getIntMap("sections-enabled")?.mapKeysNotNull(CookieBannersSection.Companion::enumValue)?.let { it.mergeWith(_defaults.sectionsEnabled) } ?: _defaults.sectionsEnabled }

    override fun isModified(): Boolean {
        return false
    }

    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
            "sections-enabled" to sectionsEnabled.mapKeysNotNull {
                when (it) {
                    CookieBannersSection.FEATURE_UI -> "feature-ui"
                    CookieBannersSection.FEATURE_SETTING_VALUE -> "feature-setting-value"
                    CookieBannersSection.FEATURE_SETTING_VALUE_PBM -> "feature-setting-value-pbm"
                    CookieBannersSection.FEATURE_SETTING_DETECT_ONLY -> "feature-setting-detect-only"
                    CookieBannersSection.FEATURE_SETTING_GLOBAL_RULES -> "feature-setting-global-rules"
                    CookieBannersSection.FEATURE_SETTING_GLOBAL_RULES_SUB_FRAMES -> "feature-setting-global-rules-sub-frames"
                }
            },
        ))
    }
}
