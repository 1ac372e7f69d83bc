/*
 * Declares the Glean telemetry metrics for the "logins" category as properties of one Kotlin
 * object. Each metric is built lazily, so its CommonMetricData and metric object are created only
 * on first access. Event metrics go to the "events" ping, and the counters and the quantity go to
 * the "metrics" ping. All metrics use PING lifetime except savedAll, which uses APPLICATION
 * lifetime. One event carries a "setting" extra through SaveLoginsSettingChangedExtra, which
 * leaves out the key when its value is null.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType
import mozilla.telemetry.glean.private.NoExtras

/**
 * Being an object, every metric here is one process-wide instance. The default `lazy` mode is
 * synchronized, so concurrent first reads still build only one metric object.
 */
object Logins {

    /**
     * Private, so only code inside Logins can reach this metric, unlike the public events below.
     */
    private val autofillPromptDismissed: EventMetricType<NoExtras> by lazy {
        // The empty list as the second argument declares no allowed extra keys, which fits the
        // NoExtras type parameter.
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "autofill_prompt_dismissed",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    private val autofillPromptShown: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "autofill_prompt_shown",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    private val autofilled: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "autofilled",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    /**
     * Public events such as this one are recorded by callers elsewhere. Each record adds one
     * timestamped entry that is held until the "events" ping is sent.
     */
    val copyLogin: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "copy_login",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    val deleteSavedLogin: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "delete_saved_login",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    /**
     * A counter sent in the "metrics" ping. Because its lifetime is PING, the count starts again
     * from zero after each metrics ping is sent, so each ping reports only the deletions since the
     * previous one.
     */
    val deleted: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "logins",
                name = "deleted",
                sendInPings = listOf("metrics", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    val managementAddTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "management_add_tapped",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    val managementLoginsTapped: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "management_logins_tapped",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    /**
     * Same per-ping counting as `deleted`. For example, three edits between two metrics pings are
     * reported as 3 in the second ping.
     */
    val modified: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "logins",
                name = "modified",
                sendInPings = listOf("metrics", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    val openIndividualLogin: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "open_individual_login",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    val openLoginEditor: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "open_login_editor",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    val openLogins: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "open_logins",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    private val passwordDetected: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "password_detected",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    val saveEditedLogin: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "save_edited_login",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    /**
     * The allowed-keys list holds "setting", which matches the only key that
     * SaveLoginsSettingChangedExtra.toExtraRecord can emit. Renaming one without the other would
     * leave the extra key undeclared.
     */
    val saveLoginsSettingChanged: EventMetricType<SaveLoginsSettingChangedExtra> by lazy {
        EventMetricType<SaveLoginsSettingChangedExtra>(
            CommonMetricData(
                category = "logins",
                name = "save_logins_setting_changed",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf("setting")
        )
    }

    /**
     * Counts saves per metrics ping, with the same PING-lifetime reset as `deleted` and
     * `modified`.
     */
    val saved: CounterMetric by lazy {
        CounterMetric(
            CommonMetricData(
                category = "logins",
                name = "saved",
                sendInPings = listOf("metrics", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        )
    }

    /**
     * Unlike the counters, a quantity holds one set value. APPLICATION lifetime keeps that value
     * after a metrics ping is sent and clears it only when the application restarts.
     */
    val savedAll: QuantityMetric by lazy {
        QuantityMetric(
            CommonMetricData(
                category = "logins",
                name = "saved_all",
                sendInPings = listOf("metrics", ),
                lifetime = Lifetime.APPLICATION,
                disabled = false
            )
        )
    }

    /**
     * Another extras-free event in the "events" ping. Its empty allowed-keys list must stay
     * consistent with NoExtras.
     */
    val viewPasswordLogin: EventMetricType<NoExtras> by lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "logins",
                name = "view_password_login",
                sendInPings = listOf("events", ),
                lifetime = Lifetime.PING,
                disabled = false
            )
        ,
            listOf()
        )
    }

    /**
     * `setting` defaults to null, so `SaveLoginsSettingChangedExtra()` records the event without
     * any extra.
     */
    data class SaveLoginsSettingChangedExtra(
        val setting: String? = null
    ) : EventExtras {
        /**
         * The method builds a nullable map and then drops the null entries. For example, setting =
         * "true" gives {"setting": "true"}, while setting = null gives an empty map, so Glean
         * never receives a null value.
         */
        override fun toExtraRecord(): Map<String, String> {
            return mutableMapOf<String, String?>(
                "setting" to setting?.toString()
            ).mapNotNull { (k, v) -> if (v != null) k to v else null }.toMap()
        }
    }
}
