/*
 * Groups the glean.error counters. Four of them are labeled. Each labeled metric pairs a private
 * CounterMetric, built eagerly when the object initializes, with a lazily built LabeledMetricType.
 * The LabeledMetricType repeats the counter's category, name, lifetime and all-pings target and
 * takes the counter as its subMetric. The last two metrics, io and preinit_tasks_overflow, are
 * plain counters sent only in the metrics ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

@Suppress("LargeClass")
object GleanError {

  /**
   * This counter is created eagerly when GleanError initializes, unlike the lazy metrics. Its
   * category, name, lifetime and sendInPings repeat the values passed to the labeled type below,
   * so changing one set without the other makes them disagree.
   */
  private val invalidLabelLabel = CounterMetric(
        CommonMetricData(
            category = "glean.error",
            name = "invalid_label",
            sendInPings = listOf("all-pings"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    val invalidLabel: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "glean.error",
        lifetime = Lifetime.PING,
        name = "invalid_label",
        labels = null,
        sendInPings = listOf("all-pings"),
        subMetric = invalidLabelLabel
      )
    }

  /**
   * This follows the same pairing as invalidLabelLabel: the counter is used only as the subMetric
   * of invalidOverflow.
   */
  private val invalidOverflowLabel = CounterMetric(
        CommonMetricData(
            category = "glean.error",
            name = "invalid_overflow",
            sendInPings = listOf("all-pings"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    val invalidOverflow: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "glean.error",
        lifetime = Lifetime.PING,
        name = "invalid_overflow",
        labels = null,
        sendInPings = listOf("all-pings"),
        subMetric = invalidOverflowLabel
      )
    }

  private val invalidStateLabel = CounterMetric(
        CommonMetricData(
            category = "glean.error",
            name = "invalid_state",
            sendInPings = listOf("all-pings"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    val invalidState: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "glean.error",
        lifetime = Lifetime.PING,
        name = "invalid_state",
        labels = null,
        sendInPings = listOf("all-pings"),
        subMetric = invalidStateLabel
      )
    }

  /**
   * The four labeled entries differ only in name, so adding another one needs both a private
   * counter and a matching lazy wrapper.
   */
  private val invalidValueLabel = CounterMetric(
        CommonMetricData(
            category = "glean.error",
            name = "invalid_value",
            sendInPings = listOf("all-pings"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )

    val invalidValue: LabeledMetricType<CounterMetric> by lazy {
        LabeledMetricType<CounterMetric>(
        disabled = false,
        category = "glean.error",
        lifetime = Lifetime.PING,
        name = "invalid_value",
        labels = null,
        sendInPings = listOf("all-pings"),
        subMetric = invalidValueLabel
      )
    }

  /**
   * io and preinitTasksOverflow are unlabeled and go to the metrics ping instead of all-pings.
   */
  @get:JvmName("io")
  val io: CounterMetric by lazy {
    CounterMetric(
        CommonMetricData(
            category = "glean.error",
            name = "io",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
  }

  @get:JvmName("preinitTasksOverflow")
  val preinitTasksOverflow: CounterMetric by lazy {
    CounterMetric(
        CommonMetricData(
            category = "glean.error",
            name = "preinit_tasks_overflow",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false
        )
    )
  }
}
