/*
 * Wraps a native text metric. Constructing it from CommonMetricData creates the native object
 * first, then UniffiObject registers the pointer so it is freed exactly once.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class TextMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_textmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_textmetric(ptr, status) },
) {
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_textmetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
