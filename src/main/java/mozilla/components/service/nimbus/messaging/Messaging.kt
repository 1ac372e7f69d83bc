/*
 * Computes every property on first read from the variables, with the constructor arguments as
 * fallback. String maps use the merge helper, messages and styles their own create and mergeWith,
 * and on-control goes through its wire name. toJSONObject reads every property, so calling it
 * resolves and caches all of them.
 */
package mozilla.components.service.nimbus.messaging

import org.json.JSONObject
import org.mozilla.experiments.nimbus.Variables
import org.mozilla.experiments.nimbus.internal.FMLFeatureInterface
import org.mozilla.experiments.nimbus.internal.mapValuesNotNull
import org.mozilla.experiments.nimbus.internal.mergeWith

/**
 * The messaging system: the messages, their styles, the triggers they name, the actions they
 * lead to and the surfaces they show on. Each value is read from the variables; configured maps
 * are laid over the defaults, a configured message or style over the default of the same key.
 */
@Suppress("UNUSED_PARAMETER")
class Messaging(
    private val _variables: Variables,
    preferences: android.content.SharedPreferences? = null,
    experiment: String = "",
    surfaces: List<String> = listOf(),
    actions: Map<String, String> = mapOf(),
    messageUnderExperiment: String? = null,
    messages: Map<String, MessageData> = mapOf(),
    notificationConfig: NotificationConfig = NotificationConfig(),
    onControl: ControlMessageBehavior = ControlMessageBehavior.SHOW_NEXT_MESSAGE,
    styles: Map<String, StyleData> = mapOf(),
    triggers: Map<String, String> = mapOf(),
) : FMLFeatureInterface {
    /**
     * Captures the constructor arguments once; every property below falls back to this copy.
     */
    private val _defaults = Defaults(
        experiment, surfaces, actions, messageUnderExperiment, messages, notificationConfig, onControl, styles, triggers,
    )

    /** The experiment that the configuration comes from. */
    val experiment: String by lazy { _variables.getString("experiment") ?: _defaults.experiment }

    val surfaces: List<String> by lazy { _variables.getStringList("surfaces") ?: _defaults.surfaces }

    val actions: Map<String, String> by lazy {
        // For example, configured actions {SHARE: s} laid over defaults {OPEN: o} give a map with
        // both keys; with no configured map, the defaults are returned as they are.
        _variables.getStringMap("actions")?.mergeWith(_defaults.actions) ?: _defaults.actions
    }

    val messageUnderExperiment: String? by lazy {
        _variables.getString("message-under-experiment") ?: _defaults.messageUnderExperiment
    }

    val messages: Map<String, MessageData> by lazy {
        // Each configured entry becomes a message through create. A key also present in the
        // defaults is combined through MessageData.mergeWith, so that message's missing fields
        // come from the default message's Defaults.
        _variables.getVariablesMap("messages")
            ?.mapValuesNotNull(MessageData::create)
            ?.mergeWith(_defaults.messages, MessageData::mergeWith)
            ?: _defaults.messages
    }

    val notificationConfig: NotificationConfig by lazy {
        // Only a present notification-config object is parsed; it is then combined with the
        // default config through NotificationConfig.mergeWith.
        _variables.getVariables("notification-config")
            ?.let { NotificationConfig.mergeWith(NotificationConfig.create(it), _defaults.notificationConfig) }
            ?: _defaults.notificationConfig
    }

    val onControl: ControlMessageBehavior by lazy {
        // An unknown wire name makes enumValue return null, so the default is used instead; for
        // example, show-next-message gives SHOW_NEXT_MESSAGE.
        _variables.getString("on-control")?.let(ControlMessageBehavior::enumValue) ?: _defaults.onControl
    }

    val styles: Map<String, StyleData> by lazy {
        _variables.getVariablesMap("styles")
            ?.mapValuesNotNull(StyleData::create)
            ?.mergeWith(_defaults.styles, StyleData::mergeWith)
            ?: _defaults.styles
    }

    val triggers: Map<String, String> by lazy {
        _variables.getStringMap("triggers")?.mergeWith(_defaults.triggers) ?: _defaults.triggers
    }

    /**
     * Writes on-control in the same lower-case, dashed form that enumValue parses, so the value
     * reads back unchanged.
     */
    override fun toJSONObject(): JSONObject = JSONObject(mapOf(
        "experiment" to experiment,
        "actions" to actions,
        "message-under-experiment" to messageUnderExperiment,
        "messages" to messages.mapValuesNotNull { it.toJSONObject() },
        "notification-config" to notificationConfig.toJSONObject(),
        "on-control" to onControl.name.lowercase().replace('_', '-'),
        "styles" to styles.mapValuesNotNull(StyleDataToJSONObject),
        "surfaces" to surfaces,
        "triggers" to triggers,
    ))

    /**
     * Holds the constructor's fallback values, one for each property.
     */
    data class Defaults(
        val experiment: String,
        val surfaces: List<String>,
        val actions: Map<String, String>,
        val messageUnderExperiment: String?,
        val messages: Map<String, MessageData>,
        val notificationConfig: NotificationConfig,
        val onControl: ControlMessageBehavior,
        val styles: Map<String, StyleData>,
        val triggers: Map<String, String>,
    )
}
