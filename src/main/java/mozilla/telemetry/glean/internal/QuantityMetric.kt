/*
 * Wraps a native quantity metric. The secondary constructor lowers CommonMetricData, creates the
 * native object and hands its pointer to the primary constructor, which registers it for freeing
 * through UniffiObject.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class QuantityMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_quantitymetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_quantitymetric(ptr, status) },
) {
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_quantitymetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
