/*
 * Wraps the core's ping object. The secondary constructor passes all eight settings to the native
 * constructor and keeps the pointer it returns. submit() then runs the native submit on a fresh
 * clone of that pointer through callWithPointer, so it throws IllegalStateException once the ping
 * has been destroyed.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer

/**
 * A ping the core knows by name; submit() collects its data and queues it for upload.
 */
open class PingType(pointer: Pointer) : UniffiObject(
    pointer,
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_pingtype(ptr, status) },
    { ptr, status -> UniffiLib.INSTANCE.uniffi_glean_core_fn_free_pingtype(ptr, status) },
) {
    // The arguments are lowered in exactly the order the native constructor takes them; swapping
    // two Boolean arguments still compiles but changes the ping.
    constructor(name: String, includeClientId: Boolean, sendIfEmpty: Boolean, preciseTimestamps: Boolean,
        includeInfoSections: Boolean, enabled: Boolean, schedulesPings: List<String>, reasonCodes: List<String>) : this(
        uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_pingtype_new(FfiConverterString.lower(name), FfiConverterBoolean.lower(includeClientId),
                FfiConverterBoolean.lower(sendIfEmpty), FfiConverterBoolean.lower(preciseTimestamps),
                FfiConverterBoolean.lower(includeInfoSections), FfiConverterBoolean.lower(enabled),
                FfiConverterSequenceString.lower(schedulesPings), FfiConverterSequenceString.lower(reasonCodes), status)
        }
    )

    /** reason must be one of the ping's reasonCodes, or null. */
    fun submit(reason: String? = null) =
        callWithPointer {
            // A null reason is lowered as an absent optional string.
            uniffiRustCall() { status ->
                UniffiLib.INSTANCE.uniffi_glean_core_fn_method_pingtype_submit(it, FfiConverterOptionalString.lower(reason), status)
            }
        }
}
