/*
 * Wraps a native counter metric and gives UniffiObject the native clone and free functions for it.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class CounterMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_countermetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_countermetric(ptr, status) },
) {
    // Builds a new native counter from lowered metadata and passes its pointer to the primary
    // constructor.
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_countermetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
