package org.mozilla.fenix.GleanMetrics

/**
 * Metrics related to the Shopping settings
 */
internal object ShoppingSettings {
    /**
     * Whether the user has opted out of the shopping component
     */
    val componentOptedOut by lazy(ShoppingSettingsComponentOptedOut2)

    /**
     * Whether the user has disabled ads
     */
    val disabledAds by lazy(ShoppingSettingsDisabledAds2)

    /**
     * Whether shopping is disabled through Nimbus
     */
    val nimbusDisabledShopping by lazy(ShoppingSettingsNimbusDisabledShopping2)

    /**
     * Whether the user has completed the shopping onboarding
     */
    val userHasOnboarded by lazy(ShoppingSettingsUserHasOnboarded2)
}
