/*
 * Wraps a native boolean metric and gives UniffiObject the native clone and free functions for it.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class BooleanMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_booleanmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_booleanmetric(ptr, status) },
) {
    // Creates the native metric from lowered metadata, then delegates to the pointer constructor.
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_booleanmetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
