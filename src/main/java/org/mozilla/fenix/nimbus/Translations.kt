package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface

/**
 * Each flag is read from the Nimbus variables once, on first access, and falls back to its default
 * when no value is set for its key.
 */
class Translations(
    private val _variables: Variables,
) : FMLFeatureInterface {
    private data class Defaults(
        val downloadsEnabled: Boolean,
        val globalLangSettingsEnabled: Boolean,
        val globalSettingsEnabled: Boolean,
        val globalSiteSettingsEnabled: Boolean,
        val mainFlowBrowserMenuEnabled: Boolean,
        val mainFlowToolbarEnabled: Boolean,
        val pageSettingsEnabled: Boolean,
    )

    /**
     * Every translations flag defaults to true, so the features stay on unless an experiment or
     * rollout turns them off.
     */
    private val _defaults = Defaults(
        downloadsEnabled = true,
        globalLangSettingsEnabled = true,
        globalSettingsEnabled = true,
        globalSiteSettingsEnabled = true,
        mainFlowBrowserMenuEnabled = true,
        mainFlowToolbarEnabled = true,
        pageSettingsEnabled = true,
    )
    /**
     * A feature property variable for the `downloads-enabled` flag.
     * Default: true
     */
    val downloadsEnabled: Boolean by lazy {
        /**
         * A missing key yields null here, which selects the default rather than false.
         */
        _variables.getBool("downloads-enabled")
                ?: /* default */ _defaults.downloadsEnabled
    }
    /**
     * A feature property variable for the `global-lang-settings-enabled` flag.
     * Default: true
     */
    val globalLangSettingsEnabled: Boolean by lazy {
        _variables.getBool("global-lang-settings-enabled")
                ?: /* default */ _defaults.globalLangSettingsEnabled
    }
    /**
     * A feature property variable for the `global-settings-enabled` flag.
     * Default: true
     */
    val globalSettingsEnabled: Boolean by lazy {
        _variables.getBool("global-settings-enabled")
                ?: /* default */ _defaults.globalSettingsEnabled
    }
    /**
     * A feature property variable for the `global-site-settings-enabled` flag.
     * Default: true
     */
    val globalSiteSettingsEnabled: Boolean by lazy {
        _variables.getBool("global-site-settings-enabled")
                ?: /* default */ _defaults.globalSiteSettingsEnabled
    }
    /**
     * A feature property variable for the `main-flow-browser-menu-enabled` flag.
     * Default: true
     */
    val mainFlowBrowserMenuEnabled: Boolean by lazy {
        _variables.getBool("main-flow-browser-menu-enabled")
                ?: /* default */ _defaults.mainFlowBrowserMenuEnabled
    }
    /**
     * A feature property variable for the `main-flow-toolbar-enabled` flag.
     * Default: true
     */
    val mainFlowToolbarEnabled: Boolean by lazy {
        _variables.getBool("main-flow-toolbar-enabled")
                ?: /* default */ _defaults.mainFlowToolbarEnabled
    }
    /**
     * A feature property variable for the `page-settings-enabled` flag.
     * Default: true
     */
    val pageSettingsEnabled: Boolean by lazy {
        _variables.getBool("page-settings-enabled")
                ?: /* default */ _defaults.pageSettingsEnabled
    }

    /**
     * Always false here; no flag in this class is treated as locally changed.
     */
    override fun isModified(): Boolean {
        return false
    }

    /**
     * Reading each property forces its lazy value, so the JSON holds the resolved values, defaults
     * included, under the same keys used for lookup. Once read, a value is cached and later
     * changes to the variables are not seen.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(mapOf(
                "downloads-enabled" to downloadsEnabled,
                "global-lang-settings-enabled" to globalLangSettingsEnabled,
                "global-settings-enabled" to globalSettingsEnabled,
                "global-site-settings-enabled" to globalSiteSettingsEnabled,
                "main-flow-browser-menu-enabled" to mainFlowBrowserMenuEnabled,
                "main-flow-toolbar-enabled" to mainFlowToolbarEnabled,
                "page-settings-enabled" to pageSettingsEnabled
        ))
    }
}
