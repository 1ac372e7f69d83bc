/*
 * Declares timing-distribution metrics for network activity: cache hits, TLS handshakes, TCP
 * connections, DNS start and end, font download end and first response from cache. Each is
 * recorded in milliseconds and sent in the "metrics" ping. Each is a lazily created property of
 * one object, under the "network" category with PING lifetime. The metric instance is made on
 * first read and shared by every later read.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object Network {
    /**
     * Reading this property from several threads at once still builds only one instance, since
     * Kotlin's lazy defaults to synchronized initialization.
     */
    val cacheHitTime: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "network",
            name = "cache_hit_time",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val tlsHandshake: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "network",
            name = "tls_handshake",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val tcpConnection: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "network",
            name = "tcp_connection",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    /**
     * DNS start and end are two separate distributions; nothing here ties them together, so each
     * collects its own samples independently.
     */
    val dnsStart: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "network",
            name = "dns_start",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val dnsEnd: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "network",
            name = "dns_end",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    val fontDownloadEnd: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "network",
            name = "font_download_end",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
    /**
     * The disabled flag is fixed at false, and nothing in this object switches whether samples are
     * kept.
     */
    val firstFromCache: TimingDistributionMetricType by lazy {
        TimingDistributionMetricType(
        CommonMetricData(
            category = "network",
            name = "first_from_cache",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        ), TimeUnit.MILLISECOND)
    }
}
