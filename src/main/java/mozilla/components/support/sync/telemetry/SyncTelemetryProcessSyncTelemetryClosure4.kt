/*
 * Singleton no-argument callback that submits the logins sync Glean ping when invoked.
 */
package mozilla.components.support.sync.telemetry

import mozilla.components.support.sync.telemetry.GleanMetrics.Pings

object SyncTelemetryProcessSyncTelemetryClosure4 : () -> Unit {
    override fun invoke() {
        Pings.loginsSync.submit()
    }
}
