/*
 * Describes one onboarding card whose fields are each resolved lazily from Nimbus variables under
 * a hyphenated key, falling back to a value in the held Defaults when the key is absent. The
 * secondary constructor builds that Defaults from individual arguments, so a bare card gets fixed
 * fallbacks. toJSONObject reads every property, which forces all lazy lookups, and writes the
 * results back under the same keys. The companion builds cards from variables alone or pairs one
 * card's variables with another card's defaults.
 */
package org.mozilla.fenix.nimbus

import android.graphics.drawable.Drawable
import org.json.JSONObject
import org.mozilla.experiments.nimbus.DrawableRes
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.experiments.nimbus.Res
import org.mozilla.experiments.nimbus.StringHolder
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLObjectInterface
import us.spotco.fennec_dos.R

/**
 * A card in the onboarding flow. Each value is read from the Nimbus [Variables] and falls back
 * to the matching entry in [Defaults].
 */
@Suppress("TooManyFunctions", "UnderscorePrefix")
class OnboardingCardData(
    private val _variables: Variables,
    private val _defaults: Defaults,
) : FMLObjectInterface {
    /**
     * Initializes an [OnboardingCardData] from the given [Variables] and default values.
     */
    constructor(
        _variables: Variables = NullVariables.instance,
        addOnsData: List<AddOnData> = emptyList(),
        body: StringHolder = StringHolder(null, ""),
        cardType: OnboardingCardType = OnboardingCardType.DEFAULT_BROWSER,
        disqualifiers: List<String> = listOf("NEVER"),
        enabled: Boolean = true,
        imageRes: Int = R.drawable.ic_onboarding_welcome,
        ordering: Int = 0,
        prerequisites: List<String> = listOf("ALWAYS"),
        primaryButtonLabel: StringHolder = StringHolder(null, ""),
        secondaryButtonLabel: StringHolder = StringHolder(null, ""),
        title: StringHolder = StringHolder(null, ""),
    ) : this(
        _variables = _variables,
        _defaults = Defaults(
            addOnsData = addOnsData,
            body = body,
            cardType = cardType,
            disqualifiers = disqualifiers,
            enabled = enabled,
            imageRes = imageRes,
            ordering = ordering,
            prerequisites = prerequisites,
            primaryButtonLabel = primaryButtonLabel,
            secondaryButtonLabel = secondaryButtonLabel,
            title = title,
        ),
    )

    /**
     * Lazy, so the lookup runs once on first access and the result is cached for the life of the
     * object.
     */
    val addOnsData: List<AddOnData> by lazy {
        // Each nested variables entry becomes an AddOnData; the defaults list is used only when
        // the key yields null, not when it yields an empty list.
        _variables.getVariablesList("add-ons-data")?.map(::AddOnData)
            ?: _defaults.addOnsData
    }
    /**
     * Default text is resolved through the same context the variables supply, so configured and
     * fallback strings come from one source.
     */
    val body: String by lazy { _variables.getText("body") ?: _defaults.body.toString(_variables.getContext()) }
    val cardType: OnboardingCardType by lazy {
        // An unrecognised string makes the enumMap lookup null, which then falls through to the
        // default type, just as a missing key does.
        _variables.getString("card-type")?.let {
            OnboardingCardType.enumMap[it]
        } ?: _defaults.cardType
    }
    val disqualifiers: List<String> by lazy {
        _variables.getStringList("disqualifiers") ?: _defaults.disqualifiers
    }
    val enabled: Boolean by lazy {
        _variables.getBool("enabled") ?: _defaults.enabled
    }
    /**
     * The default is a bare drawable id, wrapped here with the variables' context so both branches
     * yield the same Res type.
     */
    val imageRes: Res<Drawable> by lazy {
        _variables.getImage("image-res")
            ?: DrawableRes(_variables.getContext(), _defaults.imageRes)
    }
    val ordering: Int by lazy {
        _variables.getInt("ordering") ?: _defaults.ordering
    }
    val prerequisites: List<String> by lazy {
        _variables.getStringList("prerequisites") ?: _defaults.prerequisites
    }
    val primaryButtonLabel: String by lazy {
        // As with body and title, a configured value wins and the StringHolder default is only
        // turned into text when needed.
        _variables.getText("primary-button-label")
            ?: _defaults.primaryButtonLabel.toString(_variables.getContext())
    }
    val secondaryButtonLabel: String by lazy {
        _variables.getText("secondary-button-label")
            ?: _defaults.secondaryButtonLabel.toString(_variables.getContext())
    }
    val title: String by lazy { _variables.getText("title") ?: _defaults.title.toString(_variables.getContext()) }

    /**
     * Reading each property here triggers any lookup not yet done, so the JSON reflects the
     * resolved values rather than the raw configuration.
     */
    override fun toJSONObject(): JSONObject {
        return JSONObject(
            mapOf(
                "add-ons-data" to addOnsData.map { it.toJSONObject() },
                "body" to body,
                "card-type" to when (cardType) {
                    // This when is an expression, so Kotlin requires it to be exhaustive; adding
                    // an OnboardingCardType constant fails to compile until a matching key string
                    // is added.
                    OnboardingCardType.ADD_ONS -> "add-ons"
                    OnboardingCardType.ADD_SEARCH_WIDGET -> "add-search-widget"
                    OnboardingCardType.DEFAULT_BROWSER -> "default-browser"
                    OnboardingCardType.NOTIFICATION_PERMISSION -> "notification-permission"
                    OnboardingCardType.SYNC_SIGN_IN -> "sync-sign-in"
                },
                "disqualifiers" to disqualifiers,
                "enabled" to enabled,
                "image-res" to imageRes.resourceName,
                "ordering" to ordering,
                "prerequisites" to prerequisites,
                "primary-button-label" to primaryButtonLabel,
                "secondary-button-label" to secondaryButtonLabel,
                "title" to title,
            ),
        )
    }

    /**
     * A object containing the default values of the card.
     */
    data class Defaults(
        val addOnsData: List<AddOnData>,
        val body: StringHolder,
        val cardType: OnboardingCardType,
        val disqualifiers: List<String>,
        val enabled: Boolean,
        val imageRes: Int,
        val ordering: Int,
        val prerequisites: List<String>,
        val primaryButtonLabel: StringHolder,
        val secondaryButtonLabel: StringHolder,
        val title: StringHolder,
    )

    /**
     * mergeWith keeps only the variables of overrides and only the Defaults of defaults, so the
     * variables of the defaults card and the fallbacks of the overrides card are both discarded.
     */
    companion object {
        /** A card configured by [variables], with the plain defaults of the constructor. */
        internal fun create(variables: Variables): OnboardingCardData = OnboardingCardData(variables)

        /** The configured card [overrides] falling back to the defaults of the card [defaults]. */
        internal fun mergeWith(overrides: OnboardingCardData, defaults: OnboardingCardData): OnboardingCardData =
            OnboardingCardData(overrides._variables, defaults._defaults)
    }
}
