/*
 * Builds the "decode_result" labeled counter in the "avif" category, with one counter per outcome
 * label. Its counts go out in the "metrics" ping, and because the lifetime is PING they are
 * cleared after each send.
 */
package mozilla.components.browser.engine.gecko.GleanMetrics

import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.LabeledMetricType

object AvifDecodeResultClosure2 : () -> LabeledMetricType<CounterMetric> {
    /**
     * Each call constructs a new LabeledMetricType because nothing here caches it, so a caller
     * that wants one shared instance has to keep the result itself.
     */
    override fun invoke(): LabeledMetricType<CounterMetric> = LabeledMetricType<CounterMetric>(disabled = false,
        category = "avif",
        lifetime = Lifetime.PING,
        name = "decode_result",
        sendInPings = listOf("metrics"),
        labels = setOf("a1lx_essential", "a1op_no_essential", "alpha_y_bpc_mismatch", "alpha_y_sz_mismatch", "construction_method", "decode_error", "ftyp_not_first", "image_item_type", "invalid_cicp", "invalid_parse_status", "ispe_mismatch", "item_loc_not_found", "item_type_missing", "lsel_no_essential", "missing_brand", "multiple_moov", "no_image", "no_item_data_box", "no_moov", "no_primary_item", "out_of_memory", "parse_error", "pipe_init_error", "size_overflow", "success", "txform_no_essential", "write_buffer_error"),
        subMetric = Avif.decodeResultLabel
    )
}
