/*
 * Wraps a native UUID metric. Building it from CommonMetricData creates the native object, whose
 * pointer UniffiObject clones per call and frees once.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class UuidMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_uuidmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_uuidmetric(ptr, status) },
) {
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_uuidmetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
