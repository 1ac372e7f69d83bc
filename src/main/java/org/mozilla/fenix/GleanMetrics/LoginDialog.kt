@file:Suppress(
    "ENUM_ENTRY_NAME_CASE",
    "EXPERIMENTAL_API_USAGE",
    "EXPERIMENTAL_API_USAGE_ERROR",
    "EXPERIMENTAL_API_USAGE_FUTURE_ERROR",
    "EXPERIMENTAL_UNSIGNED_LITERALS",
    "GrazieInspection",
    "LABEL_NAME_FOLLOWS_CASE",
    "LocalVariableName",
    "LongMethod",
    "NAME_SHADOWING",
    "NESTED_CLASS_IN_EXTERNAL_INTERFACE",
    "NewApi",
    "PackageDirectoryMismatch",
    "RemoveRedundantQualifierName",
    "REDUNDANT_PUBLIC_MODIFIER",
    "SpellCheckingInspection",
    "TopLevelPropertyNaming",
    "unused"
)

package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.Lifetime
import mozilla.telemetry.glean.private.NoExtraKeys
import mozilla.telemetry.glean.private.NoExtras

/**
 * This category captures metrics from the dialog that allows users to save website credentials.
 */
object LoginDialog {

    /**
     * The saved-credentials dialog was displayed.
     */
    @get:JvmName("displayed")
    val displayed: EventMetricType<NoExtras> by lazy {
        // The category and name together make the identifier this event is reported under, so
        // renaming either splits the data from earlier records. The lazy initializer builds the
        // metric on first access rather than when the object loads.
        EventMetricType<NoExtras>(
            disabled = false,
            category = "login_dialog",
            lifetime = Lifetime.Ping,
            name = "displayed",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * From the dialog, user cancelled saving this credential.
     */
    @get:JvmName("cancelled")
    val cancelled: EventMetricType<NoExtras> by lazy {
        // Lifetime.Ping means the recorded event is kept only until the "events" ping that carries
        // it is sent, then cleared.
        EventMetricType<NoExtras>(
            disabled = false,
            category = "login_dialog",
            lifetime = Lifetime.Ping,
            name = "cancelled",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * User clicked "save" from the dialog.
     */
    @get:JvmName("saved")
    val saved: EventMetricType<NoExtras> by lazy {
        // An empty allowedExtraKeys list together with NoExtras means this event records no extra
        // fields. Adding one needs both the key list and the extras type changed.
        EventMetricType<NoExtras>(
            disabled = false,
            category = "login_dialog",
            lifetime = Lifetime.Ping,
            name = "saved",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }

    /**
     * User clicked "never save" from the dialog.
     */
    @get:JvmName("neverSave")
    val neverSave: EventMetricType<NoExtras> by lazy {
        // The reported name is the snake_case "never_save", while the Kotlin property and JVM
        // getter are neverSave. Code that queries the data must use the reported name.
        EventMetricType<NoExtras>(
            disabled = false,
            category = "login_dialog",
            lifetime = Lifetime.Ping,
            name = "never_save",
            sendInPings = listOf("events"),
            allowedExtraKeys = emptyList()
        )
    }
}
