/*
 * Wraps a native custom distribution metric whose bucket layout is fixed at construction.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class CustomDistributionMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_customdistributionmetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_customdistributionmetric(ptr, status) },
) {
    // Lowers the arguments in the native function's parameter order. The three Longs pass
    // unchanged because FfiConverterLong.lower is the identity, while the metadata and the
    // histogram type go through their own converters.
    constructor(meta: CommonMetricData, rangeMin: Long, rangeMax: Long, bucketCount: Long, histogramType: HistogramType) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_customdistributionmetric_new(FfiConverterTypeCommonMetricData.lower(meta),
                FfiConverterLong.lower(rangeMin), FfiConverterLong.lower(rangeMax), FfiConverterLong.lower(bucketCount),
                FfiConverterTypeHistogramType.lower(histogramType), status)
        }
    )
}
