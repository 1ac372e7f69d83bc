/*
 * Holds storage-size and query-timing distributions in the storage.stats category, all sent in the
 * metrics ping. Each metric object is created by lazy on its first read, so metrics that are never
 * read are never built. Callers accumulate samples into them, and because of the PING lifetime
 * Glean clears each collected distribution after the metrics ping is sent.
 */
package org.mozilla.fenix.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.MemoryDistributionMetricType
import mozilla.telemetry.glean.private.TimingDistributionMetricType

object StorageStats {
        
    /**
     * MemoryUnit.BYTE makes samples count as bytes, so a caller passing 2048 records 2048 bytes,
     * not 2048 kilobytes.
     */
    val appBytes by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "app_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            memoryUnit = MemoryUnit.BYTE
        )
    }
    
    val cacheBytes by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "cache_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            memoryUnit = MemoryUnit.BYTE
        )
    }
    
    val dataDirBytes by lazy {
        MemoryDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "data_dir_bytes",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            memoryUnit = MemoryUnit.BYTE
        )
    }
    
    /**
     * Timing samples are kept at nanosecond resolution, so a 3 ms query lands as 3,000,000 ns in
     * the distribution.
     */
    val queryStatsDuration by lazy {
        TimingDistributionMetricType(
            CommonMetricData(
                category = "storage.stats",
                name = "query_stats_duration",
                sendInPings = listOf("metrics"),
                lifetime = Lifetime.PING,
                disabled = false
            ),
            timeUnit = TimeUnit.NANOSECOND
        )
    }
    
}
