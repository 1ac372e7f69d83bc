/*
 * Wraps a native rate metric; with no constructor declared, instances come only from a pointer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class RateMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_ratemetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_ratemetric(ptr, status) },
) {
}
