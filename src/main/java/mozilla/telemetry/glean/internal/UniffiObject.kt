package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * The handle plumbing shared by the core's objects (see TimespanMetric): every call gets a fresh
 * clone of the pointer, and the native object is freed once destroy() and every call in flight
 * have let go of it, or when the wrapper is garbage-collected.
 */
abstract class UniffiObject internal constructor(
    protected val pointer: Pointer,
    private val clone: (Pointer, UniffiRustCallStatus) -> Pointer,
    free: (Pointer, UniffiRustCallStatus) -> Unit,
) : Disposable, AutoCloseable {
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the wrapper's own reference, which destroy() drops. Each call in flight adds
     * one.
     */
    private val callCounter = AtomicLong(1)

    protected val cleanable: UniffiCleaner.Cleanable =
        UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer, free))

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // The compare-and-set loop ensures no call can start once the count has reached 0 and the
        // native object is freed.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse rather than let the count wrap to a negative value.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            // The count taken above keeps the native object alive even if destroy() runs during
            // the block.
            return block(uniffiClonePointer())
        } finally {
            // Whichever party leaves last, a call or destroy(), frees the native object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    override fun destroy() {
        // Only the first destroy() drops the wrapper's reference. Repeated calls do nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    fun uniffiClonePointer(): Pointer = uniffiRustCall() { status -> clone(pointer, status) }

    /** Holds no reference to the wrapper, so the wrapper can be collected. */
    private class UniffiCleanAction(
        private val pointer: Pointer,
        private val free: (Pointer, UniffiRustCallStatus) -> Unit,
    ) : Runnable {
        override fun run() {
            uniffiRustCall() { status -> free(pointer, status) }
        }
    }
}
