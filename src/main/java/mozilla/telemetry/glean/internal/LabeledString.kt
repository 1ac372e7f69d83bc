/*
 * Wraps a native labeled string metric built from per-label metric data and an optional label
 * list.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class LabeledString(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_labeledstring(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_labeledstring(ptr, status) },
) {
    // Same lowering as the LabeledCounter constructor; only the native constructor function
    // differs.
    constructor(subMetric: LabeledMetricData, labels: List<String>?) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_labeledstring_new(FfiConverterTypeLabeledMetricData.lower(subMetric), FfiConverterOptionalSequenceTypeCowString.lower(labels), status)
        }
    )
}
