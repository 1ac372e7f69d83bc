/*
 * Singleton no-argument callback that submits the tabs sync Glean ping when invoked.
 */
package mozilla.components.support.sync.telemetry

import mozilla.components.support.sync.telemetry.GleanMetrics.Pings

object SyncTelemetryProcessSyncTelemetryClosure7 : () -> Unit {
    override fun invoke() {
        Pings.tabsSync.submit()
    }
}
