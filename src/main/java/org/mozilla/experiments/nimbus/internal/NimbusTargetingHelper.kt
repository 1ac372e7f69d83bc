package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * A native helper made for one context; destroy() frees it once.
 */
class NimbusTargetingHelper(private val pointer: Pointer) : Disposable, AutoCloseable {
    private val wasDestroyed = AtomicBoolean(false)

    override fun destroy() {
        // Only the first caller wins compareAndSet, so the native free runs once even if both
        // close and destroy run.
        if (wasDestroyed.compareAndSet(false, true)) {
            uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_nimbus_fn_free_nimbustargetinghelper(pointer, status) }
        }
    }

    override fun close() = destroy()
}
