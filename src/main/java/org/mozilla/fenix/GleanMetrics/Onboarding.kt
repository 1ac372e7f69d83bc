/*
 * Lazily created onboarding telemetry metrics, plus data classes that carry optional string extras
 * for some of those metrics. Each property on the object is built on first read by the initializer
 * object passed to lazy, then reused for the rest of the process. Each nested data class
 * implements Glean's EventExtras: a caller fills only the fields it knows, and toExtraRecord
 * flattens them into a string map with snake_case keys, dropping every null field.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventExtras

/**
 * Because this is a singleton object and each property uses lazy with its default synchronized
 * mode, concurrent first reads from different threads still get one shared metric instance.
 * Reading a property is what triggers construction, so metrics that are never touched are never
 * built.
 */
object Onboarding {
    /**
     * Onboarding Started
     */
    val started by lazy(OnboardingStartedClosure2)
    /**
     * Onboarding Completed
     */
    val completed by lazy(OnboardingCompletedClosure2)
    /**
     * Onboarding Welcome Card Impression
     */
    val welcomeCardImpression by lazy(OnboardingWelcomeCardImpressionClosure2)
    /**
     * Onboarding Welcome Get Started Clicked
     */
    val welcomeGetStartedClicked by lazy(OnboardingWelcomeGetStartedClickedClosure2)
    /**
     * Onboarding Welcome Close Clicked
     */
    val welcomeCloseClicked by lazy(OnboardingWelcomeCloseClickedClosure2)
    /**
     * The five sync properties here have no doc comment but follow the same pattern: the named
     * initializer runs once, on first read.
     */
    val syncCardImpression by lazy(OnboardingSyncCardImpressionClosure2)
    val syncSignInClicked by lazy(OnboardingSyncSignInClickedClosure2)
    val syncSkipClicked by lazy(OnboardingSyncSkipClickedClosure2)
    val syncCloseClicked by lazy(OnboardingSyncCloseClickedClosure2)
    val syncCfrExplicitDismissal by lazy(OnboardingSyncCfrExplicitDismissalClosure2)
    /**
     * Onboarding Sync CFR Implicit Dismissal
     */
    val syncCfrImplicitDismissal by lazy(OnboardingSyncCfrImplicitDismissalClosure2)
    /**
     * Onboarding Sync CFR Shown
     */
    val synCfrShown by lazy(OnboardingSynCfrShownClosure2)
    /**
     * The seven properties from signInCard to signIn each share their name stem with an Extra
     * class below, such as SignInCardExtra, which carries action, element type and sequence
     * fields.
     */
    val signInCard by lazy(OnboardingSignInCardClosure2)
    val privacyPolicy by lazy(OnboardingPrivacyPolicyClosure2)
    val skipSignIn by lazy(OnboardingSkipSignInClosure2)
    val setToDefault by lazy(OnboardingSetToDefaultClosure2)
    val skipDefault by lazy(OnboardingSkipDefaultClosure2)
    val setToDefaultCard by lazy(OnboardingSetToDefaultCardClosure2)
    val signIn by lazy(OnboardingSignInClosure2)
    /**
     * Onboarding Auto SignIn
     */
    val fxaAutoSignin by lazy(OnboardingFxaAutoSigninClosure2)
    /**
     * The notification and search widget properties, through skipAddSearchWidget, likewise have
     * same-stem Extra classes with the same four optional fields.
     */
    val turnOnNotificationsCard by lazy(OnboardingTurnOnNotificationsCardClosure2)
    val turnOnNotifications by lazy(OnboardingTurnOnNotificationsClosure2)
    val skipTurnOnNotifications by lazy(OnboardingSkipTurnOnNotificationsClosure2)
    val addSearchWidgetCard by lazy(OnboardingAddSearchWidgetCardClosure2)
    val addSearchWidget by lazy(OnboardingAddSearchWidgetClosure2)
    val skipAddSearchWidget by lazy(OnboardingSkipAddSearchWidgetClosure2)
    /**
     * addOnsCard and addOnsCardButtonPressed pair by name with AddOnsCardExtra and
     * AddOnsCardButtonPressedExtra further down.
     */
    val addOnsCard by lazy(OnboardingAddOnsCardClosure2)
    val addOnsCardButtonPressed by lazy(OnboardingAddOnsCardButtonPressedClosure2)
    /**
     * Onboarding Add On Installed
     */
    val addOnInstalled by lazy(OnboardingAddOnInstalledClosure2)
    /**
     * All four fields default to null, so a caller can pass only what applies, for example only
     * action. As a data class, two instances with equal field values compare equal and share a
     * hash code.
     */
    data class SignInCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        // Builds a new map on each call and adds one entry per non-null field. For example,
        // SignInCardExtra(action = "click", sequencePosition = "2") yields {"action" to "click",
        // "sequence_position" to "2"}; elementType and sequenceId are left out entirely rather
        // than stored as the text "null". With every field null the result is an empty map.
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                // The let block runs only when the field is non-null, and toString on a String
                // returns the same text, so the value is stored unchanged.
                action?.let { this["action"] = it.toString() }
                // The property is camelCase but the key is snake_case, so any code reading the
                // record must use "element_type", not "elementType".
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Has the same fields, defaults and key mapping as SignInCardExtra, and only the type differs.
     */
    data class PrivacyPolicyExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        /**
         * Same null-skipping conversion as SignInCardExtra.toExtraRecord, with identical keys.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Has the same four-field shape. Keys stay in insertion order: action, element_type,
     * sequence_id, sequence_position.
     */
    data class SkipSignInExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Has the same four optional fields. Renaming a key string here would change only this class's
     * output, because each class writes its own literals.
     */
    data class SetToDefaultExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Has the same shape as the other action-based extras, and any subset of the fields may be
     * set.
     */
    data class SkipDefaultExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same four fields and key mapping as SetToDefaultExtra, but a distinct type.
     */
    data class SetToDefaultCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same four optional fields. An instance with all fields null converts to an empty map.
     */
    data class SignInExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same shape, and the sequence fields are plain strings, so no number format is enforced here.
     */
    data class TurnOnNotificationsCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same fields and keys as TurnOnNotificationsCardExtra.
     */
    data class TurnOnNotificationsExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same four-field shape and null-skipping conversion.
     */
    data class SkipTurnOnNotificationsExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same four optional fields, converted with the same snake_case keys.
     */
    data class AddSearchWidgetCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same shape as AddSearchWidgetCardExtra.
     */
    data class AddSearchWidgetExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same shape, and each field is independent of the others.
     */
    data class SkipAddSearchWidgetExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same four optional fields.
     */
    data class AddOnsCardExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Same four optional fields and conversion as AddOnsCardExtra.
     */
    data class AddOnsCardButtonPressedExtra(
        val action: String? = null,
        val elementType: String? = null,
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                action?.let { this["action"] = it.toString() }
                elementType?.let { this["element_type"] = it.toString() }
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Carries only the two sequence fields, with no action or element type, so its record can hold
     * at most two keys.
     */
    data class CompletedExtra(
        val sequenceId: String? = null,
        val sequencePosition: String? = null
    ) : EventExtras {
        /**
         * For example, CompletedExtra(sequenceId = "a") gives {"sequence_id" to "a"}, and with
         * both fields null the map is empty.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                sequenceId?.let { this["sequence_id"] = it.toString() }
                sequencePosition?.let { this["sequence_position"] = it.toString() }
            }
        }
    }
    /**
     * Holds a single optional field, so its record has either zero entries or one.
     */
    data class AddOnInstalledExtra(
        val addOnId: String? = null
    ) : EventExtras {
        /**
         * Returns {"add_on_id" to addOnId} when addOnId is non-null, otherwise an empty map. The
         * id text is stored as given, with no trimming or validation.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String>().apply {
                addOnId?.let { this["add_on_id"] = it.toString() }
            }
        }
    }
}
