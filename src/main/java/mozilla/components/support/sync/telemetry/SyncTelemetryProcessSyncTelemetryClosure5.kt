/*
 * Singleton no-argument callback that, when invoked, submits the credit cards sync Glean ping.
 */
package mozilla.components.support.sync.telemetry

import mozilla.components.support.sync.telemetry.GleanMetrics.Pings

object SyncTelemetryProcessSyncTelemetryClosure5 : () -> Unit {
    override fun invoke() {
        Pings.creditcardsSync.submit()
    }
}
