/*
 * Wraps a native labeled counter.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A counter per label; labels null means any label is accepted.
 */
open class LabeledCounter(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_labeledcounter(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_labeledcounter(ptr, status) },
) {
    // Lowers the per-label metric data and the optional label list through their converters, then
    // adopts the native pointer that is returned. Labels pass as an optional sequence of
    // CowString, which is a plain String on this side.
    constructor(subMetric: LabeledMetricData, labels: List<String>?) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_labeledcounter_new(FfiConverterTypeLabeledMetricData.lower(subMetric), FfiConverterOptionalSequenceTypeCowString.lower(labels), status)
        }
    )
}
