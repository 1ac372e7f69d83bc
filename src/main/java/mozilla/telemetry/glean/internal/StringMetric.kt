/*
 * Wraps a native string metric. The secondary constructor creates the native object from lowered
 * CommonMetricData, and UniffiObject owns the returned pointer from then on.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class StringMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_stringmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_stringmetric(ptr, status) },
) {
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_stringmetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
