/*
 * Builds the splash_screen event first_launch_extended, typed by
 * SplashScreen.FirstLaunchExtendedExtra; SplashScreen.firstLaunchExtended wraps this object in
 * lazy, so it is created once.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.EventMetricType

internal object SplashScreenFirstLaunchExtended2 : () -> EventMetricType<SplashScreen.FirstLaunchExtendedExtra> {
    /**
     * The allowed key data_fetched must match the key that FirstLaunchExtendedExtra.toExtraRecord
     * writes; when dataFetched is null, the extra is simply left out of the record.
     */
    override fun invoke() = EventMetricType<SplashScreen.FirstLaunchExtendedExtra>(
        CommonMetricData(
            category = "splash_screen",
            name = "first_launch_extended",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false
        ),
        listOf(
            "data_fetched"
        )
    )
}
