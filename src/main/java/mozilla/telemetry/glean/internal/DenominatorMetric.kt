/*
 * Wraps a native denominator metric; only an existing pointer can build one, as no metadata
 * constructor is declared.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class DenominatorMetric(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_denominatormetric(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_denominatormetric(ptr, status) },
) {
}
