/*
 * Wraps a native memory distribution metric whose samples are measured in a unit chosen at
 * construction.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class MemoryDistributionMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_memorydistributionmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_memorydistributionmetric(ptr, status) },
) {
    // Lowers the metadata and the memory unit through their converters, then adopts the returned
    // pointer.
    constructor(meta: CommonMetricData, memoryUnit: MemoryUnit) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_memorydistributionmetric_new(FfiConverterTypeCommonMetricData.lower(meta), FfiConverterTypeMemoryUnit.lower(memoryUnit), status)
        }
    )
}
