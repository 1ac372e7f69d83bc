package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Metrics related to Gecko Engine tabs
 */
object EngineTab {

    /**
     * Whether a tab that has been killed to recover memory has also had form data
     * present, or not.
     *
     * Generated from `engine_tab.tab_killed`.
     */
    val tabKilled: EventMetricType<TabKilledExtra> by lazy {
        // The three extra keys listed here are the only ones TabKilledExtra writes; the two lists
        // have to change together.
        EventMetricType<TabKilledExtra>(
            CommonMetricData(
                category = "engine_tab",
                name = "tab_killed",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            listOf("app_foreground", "foreground_tab", "had_form_data")
        )
    }

    /**
     * Each flag is nullable, so "unknown" is recorded by omitting the key, not by sending false.
     */
    data class TabKilledExtra(
        /**
         * Whether the app is in the foreground when killing a tab or not
         */
        val appForeground: Boolean? = null,
        /**
         * Whether the tab is in the foreground when killing it
         */
        val foregroundTab: Boolean? = null,
        /**
         * Whether the tab had form data or not
         */
        val hadFormData: Boolean? = null
    ) : EventExtras {
        /**
         * Only non-null flags are written; for example TabKilledExtra(hadFormData = true) yields
         * just {"had_form_data": "true"}.
         */
        override fun toExtraRecord(): Map<String, String> = mutableMapOf<String, String>().apply {
            appForeground?.let {
                put("app_foreground", it.toString())
            }
            foregroundTab?.let {
                put("foreground_tab", it.toString())
            }
            hadFormData?.let {
                put("had_form_data", it.toString())
            }
        }
    }
}
