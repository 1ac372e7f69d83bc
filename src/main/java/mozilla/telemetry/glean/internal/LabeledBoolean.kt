/*
 * Wraps a native labeled boolean metric; it can only be built from an existing pointer.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

open class LabeledBoolean(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_labeledboolean(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_labeledboolean(ptr, status) },
) {
}
