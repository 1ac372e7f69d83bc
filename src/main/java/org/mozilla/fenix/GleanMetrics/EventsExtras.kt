/*
 * Each class is an immutable data class whose fields all default to null, so an event can be
 * recorded with any subset of its extras. toExtraRecord builds a new map on every call. Boolean
 * fields are written with toString, giving "true" or "false", and camelCase property names are
 * stored under snake_case keys.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventExtras
import mozilla.telemetry.glean.private.NoExtras

// The extra values of the "events" category's events (see the Events*Closure2 builders). Each
// non-null field becomes one entry under its key; events that allow no keys carry NoExtras.

data class AppOpenedExtra(val source: String? = null) : EventExtras {
    /**
     * A null source gives an empty map, not an entry with an empty value.
     */
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { source?.let { this["source"] = it } }
}

data class BrowserMenuActionExtra(val item: String? = null) : EventExtras {
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { item?.let { this["item"] = it } }
}

data class DefaultEngineSelectedExtra(val engine: String? = null) : EventExtras {
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { engine?.let { this["engine"] = it } }
}

data class EnteredUrlExtra(val autocomplete: Boolean? = null) : EventExtras {
    /**
     * autocomplete = true gives {"autocomplete": "true"}.
     */
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { autocomplete?.let { this["autocomplete"] = it.toString() } }
}

data class OpenedExtPdfExtra(val referrerIsFenix: Boolean? = null) : EventExtras {
    /**
     * The property referrerIsFenix is stored under the key referrer_is_fenix.
     */
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { referrerIsFenix?.let { this["referrer_is_fenix"] = it.toString() } }
}

data class OpenedLinkExtra(val mode: String? = null) : EventExtras {
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { mode?.let { this["mode"] = it } }
}

data class PerformedSearchExtra(val source: String? = null) : EventExtras {
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { source?.let { this["source"] = it } }
}

/**
 * With enabled = false and preferenceKey = null the map is {"enabled": "false"}; the key
 * preference_key appears only when preferenceKey is set.
 */
data class PreferenceToggledExtra(val enabled: Boolean? = null, val preferenceKey: String? = null) : EventExtras {
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            enabled?.let { this["enabled"] = it.toString() }
            preferenceKey?.let { this["preference_key"] = it }
        }
}

data class PrintCompletedExtra(val source: String? = null) : EventExtras {
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply { source?.let { this["source"] = it } }
}

/**
 * Each field is checked on its own; PrintFailureExtra(source = "menu") gives only {"source":
 * "menu"}.
 */
data class PrintFailureExtra(val reason: String? = null, val source: String? = null) : EventExtras {
    override fun toExtraRecord(): Map<String, String> =
        mutableMapOf<String, String>().apply {
            reason?.let { this["reason"] = it }
            source?.let { this["source"] = it }
        }
}

/**
 * The aliases add no type: each name is NoExtras itself, so these events take no extra keys.
 */
typealias BrowserToolbarEraseTappedExtra = NoExtras
typealias BrowserToolbarHomeTappedExtra = NoExtras
typealias BrowserToolbarInputClearedExtra = NoExtras
typealias BrowserToolbarQrScanCompletedExtra = NoExtras
typealias BrowserToolbarQrScanTappedExtra = NoExtras
typealias BrowserToolbarSecurityIndicatorTappedExtra = NoExtras
typealias CopyUrlTappedExtra = NoExtras
typealias DefaultBrowserChangedExtra = NoExtras
typealias FirstSessionPingCancelledExtra = NoExtras
typealias FormDataFailureExtra = NoExtras
