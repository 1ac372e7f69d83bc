/*
 * Declares the memory-state values reported with the "crash" ping, each a QuantityMetric in
 * category "memory" with PING lifetime. A value set before the crash ping is submitted is sent
 * with it and then cleared. A metric that was never set is left out of the ping rather than sent
 * as zero. No unit is declared for any of them, so callers must agree on units themselves.
 */
package mozilla.components.lib.crash.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric

/**
 * Memory state.
 */
object Memory {

    /**
     * Approximated free commit memory.
     */
    val availableCommit by lazy {
        // Created lazily on first access of availableCommit, so a metric that is never touched is
        // never registered; its full identifier is "memory.available_commit".
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "available_commit",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Approximated free physical memory.
     */
    val availablePhysical by lazy {
        // Pairs with totalPhysical. Both are bare integers, so they are comparable only if callers
        // set them in the same unit.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "available_physical",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Approximated free swap memory.
     */
    val availableSwap by lazy {
        // Kept separate from availableVirtual, and neither is derived from the other here, so each
        // must be set on its own.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "available_swap",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Approximated free virtual memory.
     */
    val availableVirtual by lazy {
        // Pairs with totalVirtual. For example, a total of 4096 and an available value of 1024
        // means 3072 is in use, provided both are set in the same unit.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "available_virtual",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Approximated low physical memory.
     */
    val lowPhysical by lazy {
        // Recorded like the other quantities; nothing here ties it to totalPhysical or
        // availablePhysical.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "low_physical",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * The size of the allocation which caused an out of memory crash.
     */
    val oomAllocationSize by lazy {
        // Useful only when the crash was an out-of-memory failure. In other crashes it is usually
        // unset, so the ping omits it.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "oom_allocation_size",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Approximated purgeable physical memory.
     */
    val purgeablePhysical by lazy {
        // Set independently of availablePhysical; nothing here adds the two together.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "purgeable_physical",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Percentage of system memory in use.
     */
    val systemUsePercentage by lazy {
        // QuantityMetric stores a whole Long, so a reading such as 73.6 percent must be rounded or
        // truncated by the caller before it is set.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "system_use_percentage",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Approximated memory currently allocated to textures.
     */
    val texture by lazy {
        // A single latest value, so setting it twice before the crash ping is submitted keeps only
        // the second value.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "texture",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Total page file memory.
     */
    val totalPageFile by lazy {
        // Reported only with the crash ping, so it is sent only when a crash ping is submitted.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "total_page_file",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Total physical memory.
     */
    val totalPhysical by lazy {
        // Together with availablePhysical it gives memory in use. For example, 8000 total minus
        // 2000 available is 6000 used.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "total_physical",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }

    /**
     * Total virtual memory.
     */
    val totalVirtual by lazy {
        // Sits alongside availableVirtual as the upper bound for it; nothing here checks that
        // available never exceeds total.
        QuantityMetric(
            CommonMetricData(
                category = "memory",
                lifetime = Lifetime.PING,
                name = "total_virtual",
                sendInPings = listOf("crash"),
                disabled = false
            )
        )
    }
}
