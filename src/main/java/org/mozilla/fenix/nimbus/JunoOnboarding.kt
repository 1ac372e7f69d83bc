/*
 * Exposes the onboarding feature's configuration by reading a "cards" map and a "conditions" map
 * from Nimbus Variables, with built-in defaults to fall back on. Both maps are worked out lazily
 * the first time they are used, with supplied values layered over _defaults, and toJSONObject
 * serializes the result. Each of the four default cards names the ALWAYS condition as its
 * prerequisite and NEVER as its disqualifier. The default conditions map those two names to the
 * strings "true" and "false".
 */
package org.mozilla.fenix.nimbus

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapValuesNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith
import us.spotco.fennec_dos.R

/**
 * Unlike in the other feature classes, _variables is public here; within this class, only the two
 * lazy properties read it.
 */
class JunoOnboarding(
    val _variables: Variables,
) : FMLFeatureInterface {

    /**
     * These defaults are used whole when a variable is absent and serve as the base layer when one
     * is present. The map keys, such as "default-browser", identify the cards, and their ordering
     * values are 10, 15, 20 and 30.
     */
    val _defaults = Defaults(
        cards = mapOf(
            "default-browser" to OnboardingCardData(
                body = Res.string(R.string.juno_onboarding_default_browser_description_nimbus_3),
                cardType = OnboardingCardType.DEFAULT_BROWSER,
                disqualifiers = listOf("NEVER"),
                enabled = true,
                imageRes = R.drawable.ic_onboarding_welcome,
                ordering = 10,
                prerequisites = listOf("ALWAYS"),
                primaryButtonLabel = Res.string(R.string.juno_onboarding_default_browser_positive_button),
                secondaryButtonLabel = Res.string(R.string.juno_onboarding_default_browser_negative_button),
                title = Res.string(R.string.juno_onboarding_default_browser_title_nimbus_2),
            ),
            "add-search-widget" to OnboardingCardData(
                body = Res.string(R.string.juno_onboarding_add_search_widget_description),
                cardType = OnboardingCardType.ADD_SEARCH_WIDGET,
                disqualifiers = listOf("NEVER"),
                enabled = true,
                imageRes = R.drawable.ic_onboarding_search_widget,
                ordering = 15,
                prerequisites = listOf("ALWAYS"),
                primaryButtonLabel = Res.string(R.string.juno_onboarding_add_search_widget_positive_button),
                secondaryButtonLabel = Res.string(R.string.juno_onboarding_add_search_widget_negative_button),
                title = Res.string(R.string.juno_onboarding_add_search_widget_title),
            ),
            "sync-sign-in" to OnboardingCardData(
                body = Res.string(R.string.juno_onboarding_sign_in_description_3),
                cardType = OnboardingCardType.SYNC_SIGN_IN,
                disqualifiers = listOf("NEVER"),
                enabled = true,
                imageRes = R.drawable.ic_onboarding_sync,
                ordering = 20,
                prerequisites = listOf("ALWAYS"),
                primaryButtonLabel = Res.string(R.string.juno_onboarding_sign_in_positive_button),
                secondaryButtonLabel = Res.string(R.string.juno_onboarding_sign_in_negative_button),
                title = Res.string(R.string.juno_onboarding_sign_in_title_2),
            ),
            "notification-permission" to OnboardingCardData(
                body = Res.string(R.string.juno_onboarding_enable_notifications_description_nimbus_2),
                cardType = OnboardingCardType.NOTIFICATION_PERMISSION,
                disqualifiers = listOf("NEVER"),
                enabled = true,
                imageRes = R.drawable.ic_notification_permission,
                ordering = 30,
                prerequisites = listOf("ALWAYS"),
                primaryButtonLabel = Res.string(R.string.juno_onboarding_enable_notifications_positive_button),
                secondaryButtonLabel = Res.string(R.string.juno_onboarding_enable_notifications_negative_button),
                title = Res.string(R.string.juno_onboarding_enable_notifications_title_nimbus_2),
            ),
        ),
        conditions = mapOf("ALWAYS" to "true", "NEVER" to "false"),
    )

    /**
     * The value is resolved once on first access and cached, so every later read returns the same
     * map.
     */
    @Suppress("IMPLICIT_CAST_TO_ANY")
    private val cards: Map<String, OnboardingCardData> by lazy {
        // Each remote card entry is built with OnboardingCardData.create and dropped if that
        // yields null. The result is then merged with the default cards, with
        // OnboardingCardData.mergeWith combining a remote card and its matching default. If the
        // variables hold no "cards" map, the default cards are returned unchanged.
        _variables.getVariablesMap("cards")
            ?.mapValuesNotNull { value ->
                OnboardingCardData.create(
                    value
                )
            }
            ?.mergeWith(_defaults.cards) { overrides, defaults -> OnboardingCardData.mergeWith(overrides, defaults) }
            ?: _defaults.cards
    }

    @Suppress("IMPLICIT_CAST_TO_ANY")
    private val conditions: Map<String, String> by lazy {
        // The remote string map is merged onto the default ALWAYS and NEVER entries. With no
        // "conditions" variable, the defaults are returned as they are.
        _variables.getStringMap("conditions")
            ?.mergeWith(_defaults.conditions)
            ?: _defaults.conditions
    }

    /**
     * Reading cards and conditions here triggers their lazy resolution. Each card is serialized
     * through its own toJSONObject, and any card for which that returns null is dropped.
     */
    override fun toJSONObject(): JSONObject =
        JSONObject(
            mapOf(
                "cards" to cards.mapValuesNotNull { it.toJSONObject() },
                "conditions" to conditions,
            ),
        )

    override fun isModified() =
        false

    data class Defaults(
        val cards: Map<String, OnboardingCardData>,
        val conditions: Map<String, String>,
    )
}
