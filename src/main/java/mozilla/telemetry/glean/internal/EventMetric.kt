package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * An event; only the extra keys in allowedExtraKeys are accepted when it is recorded.
 */
open class EventMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_eventmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_eventmetric(ptr, status) },
) {
    // allowedExtraKeys crosses as a serialized string sequence, together with the lowered meta.
    constructor(meta: CommonMetricData, allowedExtraKeys: List<String>) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_eventmetric_new(FfiConverterTypeCommonMetricData.lower(meta), FfiConverterSequenceString.lower(allowedExtraKeys), status)
        }
    )
}
