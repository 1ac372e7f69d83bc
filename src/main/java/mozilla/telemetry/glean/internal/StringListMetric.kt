/*
 * Wraps a native string-list metric. Building it from CommonMetricData creates the native object
 * first; UniffiObject then clones its pointer for each call and frees it on destroy or collection.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class StringListMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_stringlistmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_stringlistmetric(ptr, status) },
) {
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_stringlistmetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
