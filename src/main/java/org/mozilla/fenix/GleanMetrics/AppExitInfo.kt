package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.EventMetricType

/**
 * Structured event containing application exit metadata. An exit info occurs
 * after the OS kills a process, e.g. after a crash or being backgrounded because
 * the app exceeded memory limits.
 *
 */
@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object AppExitInfo {

    /**
     * Extra keys for the [processExited] event.
     */
    data class ProcessExitedExtra(
        /**
         * The date when the process exited.
         */
        val date: String? = null,
        /**
         * A description of the exit, e.g. reason and process status.
         */
        val deathDescription: String? = null,
        /**
         * One of: IMPORTANCE_CACHED, IMPORTANCE_CANT_SAVE_STATE, IMPORTANCE_GONE,
         * IMPORTANCE_FOREGROUND, IMPORTANCE_FOREGROUND_SERVICE, IMPORTANCE_PERCEPTIBLE,
         * IMPORTANCE_SERVICE, IMPORTANCE_TOP_SLEEPING, or N/A for unknown.
         */
        val importance: String? = null,
        /**
         * The process type, e.g. Main, Content, Socket, GPU, Unknown if there's no
         * match.
         */
        val processType: String? = null,
        /**
         * The proportional set size in kB, or -1 if this is not available.
         */
        val pss: Int? = null,
        /**
         * The reason code, or N/A for unknown.
         */
        val reason: String? = null,
        /**
         * The resident set size in kB, or -1 if this is not available.
         */
        val rss: Int? = null,
    ) : EventExtras {
        /**
         * Only non-null fields are added, so an extra with every field null gives an empty map.
         * Keys are snake_case and must match the allowed-key list in processExited.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            date?.let { map["date"] = it.toString() }
            deathDescription?.let { map["death_description"] = it.toString() }
            importance?.let { map["importance"] = it.toString() }
            processType?.let { map["process_type"] = it.toString() }
            // A value of -1 means the size is not available and is sent as the string "-1"; null
            // leaves the key out entirely.
            pss?.let { map["pss"] = it.toString() }
            reason?.let { map["reason"] = it.toString() }
            rss?.let { map["rss"] = it.toString() }
            // Example: ProcessExitedExtra(pss = 1024, reason = "N/A") gives {"pss": "1024",
            // "reason": "N/A"}.
            return map
        }
    }

    /**
     * Event containing application exit metadata. An app can exit for a variety of
     * reasons, such as being killed.
     */
    val processExited: EventMetricType<ProcessExitedExtra> by lazy {
        // The key list must match the keys written by toExtraRecord; a key added there but not
        // here would not be an allowed extra for this event.
        EventMetricType<ProcessExitedExtra>(
            CommonMetricData(
                category = "app_exit_info",
                name = "process_exited",
                sendInPings = listOf("events"),
                lifetime = Lifetime.PING,
                disabled = false,
            ),
            listOf(
                "date",
                "death_description",
                "importance",
                "process_type",
                "pss",
                "reason",
                "rss",
            ),
        )
    }
}
