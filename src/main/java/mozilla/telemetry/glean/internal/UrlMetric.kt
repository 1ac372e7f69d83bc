/*
 * Wraps a native URL metric. The secondary constructor creates the native object from lowered
 * CommonMetricData and passes its pointer on to UniffiObject.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class UrlMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_urlmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_urlmetric(ptr, status) },
) {
    constructor(meta: CommonMetricData) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_urlmetric_new(FfiConverterTypeCommonMetricData.lower(meta), status)
        }
    )
}
