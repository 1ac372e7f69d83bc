/*
 * Singleton no-argument callback that, when invoked, submits the addresses sync Glean ping.
 */
package mozilla.components.support.sync.telemetry

import mozilla.components.support.sync.telemetry.GleanMetrics.Pings

object SyncTelemetryProcessSyncTelemetryClosure6 : () -> Unit {
    override fun invoke() {
        Pings.addressesSync.submit()
    }
}
