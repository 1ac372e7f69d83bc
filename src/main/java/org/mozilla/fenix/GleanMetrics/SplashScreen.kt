package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.private.EventExtras

/**
 * Events related to the splash screen
 */
internal object SplashScreen {
    data class FirstLaunchExtendedExtra(
        /**
         * Whether the data was fetched
         */
        val dataFetched: Boolean? = null,
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // A null dataFetched adds no key, so the record is empty. Otherwise true or false is
            // stored as the string "true" or "false".
            this.dataFetched?.let { map["data_fetched"] = it.toString() }
            return map
        }
    }

    /**
     * Event recorded when the first launch is extended
     */
    val firstLaunchExtended by lazy(SplashScreenFirstLaunchExtended2)
}
