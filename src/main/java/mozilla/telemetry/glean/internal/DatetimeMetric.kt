/*
 * Wraps a native datetime metric that is created with a time unit.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class DatetimeMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_datetimemetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_datetimemetric(ptr, status) },
) {
    // Lowers both the metadata and the time unit through their converters before the native
    // constructor call, then adopts the returned pointer.
    constructor(meta: CommonMetricData, timeUnit: TimeUnit) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_datetimemetric_new(FfiConverterTypeCommonMetricData.lower(meta), FfiConverterTypeTimeUnit.lower(timeUnit), status)
        }
    )
}
