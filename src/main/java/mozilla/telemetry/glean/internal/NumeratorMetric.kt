/*
 * Wraps a native numerator metric. No constructor is declared, so an instance can only come from
 * an existing pointer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class NumeratorMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_numeratormetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_numeratormetric(ptr, status) },
) {
}
