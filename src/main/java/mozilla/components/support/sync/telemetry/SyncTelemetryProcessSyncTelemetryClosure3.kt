/*
 * Singleton no-argument callback that, when invoked, submits the bookmarks sync Glean ping.
 */
package mozilla.components.support.sync.telemetry

import mozilla.components.support.sync.telemetry.GleanMetrics.Pings

object SyncTelemetryProcessSyncTelemetryClosure3 : () -> Unit {
    override fun invoke() {
        Pings.bookmarksSync.submit()
    }
}
