/*
 * Declares Glean telemetry for AVIF image decoding as one singleton made of paired fields. In each
 * pair, an eagerly built counter carries the category, name, ping and lifetime, and a lazily built
 * labeled metric is created from it. Every metric here goes into the "metrics" ping with ping
 * lifetime, so its counts are cleared once that ping is submitted. Some labeled fields spell out a
 * fixed label set inline. The rest take their initializer from a separately named closure object.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

/**
 * As a Kotlin object, its plain counter fields are built when the object is first touched. Each
 * "by lazy" field is built once, on first read, in the default synchronized mode, so concurrent
 * first reads still share one instance.
 */
object Avif {

  /**
   * A metric is identified by category plus name, here avif.decode_result. Every field in this
   * object reuses the avif category and differs only by name.
   */
  val decodeResultLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "decode_result",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * The initializer is a function object passed to lazy rather than an inline lambda, so its body
   * is defined outside this object. It runs only on the first read of decodeResult.
   */
  val decodeResult by lazy(AvifDecodeResultClosure2)

  val decoderLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "decoder",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * This follows the same deferred pattern as decodeResult. If the initializer throws, lazy caches
   * nothing and runs it again on the next read.
   */
  val decoder by lazy(AvifDecoderClosure2)

  /**
   * \record{string} Various decode errors that might occur.
   */
  val aomDecodeErrorLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "aom_decode_error",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * On first read, the labeled wrapper is built from positional arguments: a disabled flag,
   * category, lifetime, name, allowed labels, pings, and the counter above as its sub-metric. For
   * example, recording under "mem_error" counts in that label, while a string outside these eight
   * labels goes to Glean's shared other label.
   */
  val aomDecodeError by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "aom_decode_error",
        setOf(
            "abi_mismatch", "corrupt_frame", "error", "incapable",
            "invalid_param", "mem_error", "unsup_bitstream", "unsup_feature"
        ),
        listOf("metrics"),
        aomDecodeErrorLabel
    )
  }

  val yuvColorSpaceLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "yuv_color_space",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * The counter above supplies the settings for this closure-built field, in the same way as
   * decodeResult and decoder.
   */
  val yuvColorSpace by lazy(AvifYuvColorSpaceClosure2)

  /**
   * \record{string} Image Bit Depth
   */
  val bitDepthLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "bit_depth",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * There are five allowed labels, color_8 through color_16 plus unknown. Their order in the set
   * has no effect; only membership decides whether a recorded label is kept as given.
   */
  val bitDepth by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "bit_depth",
        setOf("color_10", "color_12", "color_16", "color_8", "unknown"),
        listOf("metrics"),
        bitDepthLabel
    )
  }

  /**
   * \record{string} Alpha Information
   */
  val alphaLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "alpha",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * This two-label absent/present shape is shared with a1lx, a1op and clap. Events recorded under
   * each label produce two independent counts in the same ping.
   */
  val alpha by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "alpha",
        setOf("absent", "present"),
        listOf("metrics"),
        alphaLabel
    )
  }

  /**
   * \record{string} Colr Chunk Information
   */
  val colrLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "colr",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * "both" is a label of its own, not the sum of icc and nclx. Incrementing it leaves the icc and
   * nclx counts unchanged.
   */
  val colr by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "colr",
        setOf("absent", "both", "icc", "nclx"),
        listOf("metrics"),
        colrLabel
    )
  }

  /**
   * \record{string} cicp primary metric
   */
  val cicpCpLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "cicp_cp",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * There are 24 allowed labels. They include reserved_13 through reserved_21 listed one by one,
   * reserved_3, plain reserved and reserved_rest, so each of these reserved variants keeps a
   * separate count.
   */
  val cicpCp by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "cicp_cp",
        setOf(
            "bt2020", "bt470bg", "bt470m", "bt601", "bt709", "ebu3213",
            "generic_film", "reserved", "reserved_13", "reserved_14", "reserved_15", "reserved_16", "reserved_17",
            "reserved_18", "reserved_19", "reserved_20", "reserved_21", "reserved_3", "reserved_rest", "smpte240",
            "smpte431", "smpte432", "unspecified", "xyz"
        ),
        listOf("metrics"),
        cicpCpLabel
    )
  }

  /**
   * \record{string} cicp transfer characteristics metric
   */
  val cicpTcLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "cicp_tc",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * There are 20 labels. Unlike cicpCp, the only reserved labels here are reserved, reserved_3 and
   * reserved_rest.
   */
  val cicpTc by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "cicp_tc",
        setOf(
            "bt2020_10bit", "bt2020_12bit", "bt470bg", "bt470m", "bt601",
            "bt709", "bt_1361", "hlg", "iec61966", "linear", "log_100", "log_100_sqrt10", "reserved", "reserved_3",
            "reserved_rest", "smpte2084", "smpte240", "smpte428", "srgb", "unspecified"
        ),
        listOf("metrics"),
        cicpTcLabel
    )
  }

  /**
   * \record{string} cicp matrix coefficients metric
   */
  val cicpMcLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "cicp_mc",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * There are 16 labels. The paired _cl and _ncl variants, such as bt2020_cl and bt2020_ncl, are
   * counted separately.
   */
  val cicpMc by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "cicp_mc",
        setOf(
            "bt2020_cl", "bt2020_ncl", "bt470bg", "bt601", "bt709",
            "chromat_cl", "chromat_ncl", "fcc", "ictcp", "identity", "reserved", "reserved_rest", "smpte2085",
            "smpte240", "unspecified", "ycgco"
        ),
        listOf("metrics"),
        cicpMcLabel
    )
  }

  /**
   * Any labels for ispe are fixed by its closure initializer, not by this counter's data.
   */
  val ispeLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "ispe",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * This field is created only on first read; reading ispeLabel alone never triggers it.
   */
  val ispe by lazy(AvifIspeClosure2)

  val pixiLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "pixi",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  val pixi by lazy(AvifPixiClosure2)

  val paspLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "pasp",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * pasp follows the closure-built pattern, with its counter declared just above.
   */
  val pasp by lazy(AvifPaspClosure2)

  val majorBrandLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "major_brand",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * majorBrand follows the same closure-built pattern.
   */
  val majorBrand by lazy(AvifMajorBrandClosure2)

  val sequenceLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "sequence",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * sequence follows the same closure-built pattern.
   */
  val sequence by lazy(AvifSequenceClosure2)

  /**
   * \record{string} Whether has or does not have the A1LX extended metadata.
   */
  val a1lxLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "a1lx",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * Like the other inline labeled fields, this one is built on first read, with absent and present
   * as its only named labels.
   */
  val a1lx by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "a1lx",
        setOf("absent", "present"),
        listOf("metrics"),
        a1lxLabel
    )
  }

  /**
   * \record{string} Whether has or does not have the A1OP extended metadata.
   */
  val a1opLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "a1op",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * a1op uses the same two-label shape as a1lx.
   */
  val a1op by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "a1op",
        setOf("absent", "present"),
        listOf("metrics"),
        a1opLabel
    )
  }

  /**
   * \record{string} Whether has or does not have the CLAP extended metadata.
   */
  val clapLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "clap",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * clap uses the same two-label shape as a1lx and a1op.
   */
  val clap by lazy {
    LabeledMetricType(
        false,
        "avif",
        Lifetime.PING,
        "clap",
        setOf("absent", "present"),
        listOf("metrics"),
        clapLabel
    )
  }

  val gridLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "grid",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * grid, ipro and lsel also follow the closure pattern, each paired with the counter declared
   * just before it.
   */
  val grid by lazy(AvifGridClosure2)

  val iproLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "ipro",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  val ipro by lazy(AvifIproClosure2)

  val lselLabel = CounterMetric(
      CommonMetricData(
        category = "avif",
        name = "lsel",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
      )
    )
  /**
   * This is the last field. The object declares no methods, so recording happens entirely through
   * the metric instances its fields expose.
   */
  val lsel by lazy(AvifLselClosure2)
}
