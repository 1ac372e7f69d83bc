/*
 * Wraps a native timespan metric object, reached through a JNA Pointer, and forwards cancel,
 * start, stop, raw-nanosecond setting and test queries to Rust functions in UniffiLib.INSTANCE via
 * uniffiRustCall. Every forwarded call goes through callWithPointer, which counts in-flight calls
 * in callCounter and hands the Rust function a pointer obtained from uniffiClonePointer. The count
 * starts at 1 for the object itself. destroy or close removes that unit once, and whichever
 * decrement reaches zero calls cleanable.clean, which runs UniffiCleanAction to free the native
 * object.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class TimespanMetric: Disposable, AutoCloseable, TimespanMetricInterface
{

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference; 0 means destroyed, so no new call may begin.
    private val callCounter: AtomicLong = AtomicLong(1)

    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    // With no pointer, the registered clean action does nothing, and uniffiClonePointer would
    // throw on its null assertion.
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    // The pointer returned by the Rust constructor feeds the primary constructor, so cleanup
    // registration happens there.
    constructor(meta: CommonMetricData, timeUnit: TimeUnit) :
        this(
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_timespanmetric_new(
        FfiConverterTypeCommonMetricData.lower(meta),FfiConverterTypeTimeUnit.lower(timeUnit),_status)
})

    protected val pointer: Pointer?

    protected val cleanable: UniffiCleaner.Cleanable

    // Example: an idle object has count 1 and a call raises it to 2; if destroy runs meanwhile the
    // count drops to 1, and the call's finally block then brings it to 0 and frees the native
    // object, so destruction waits for the running call.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(uniffiClonePointer())
        } finally {
            val c = this.callCounter.decrementAndGet()
            if (c == 0L) {
                cleanable.clean()
            }
        }
    }

    
    override fun cancel() =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_timespanmetric_cancel(
        it,
        _status)
}
        }
    
    @Synchronized
    override fun close() {
        this.destroy()
    }

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    
    override fun setRawNanos(nanos: kotlin.Long): Unit =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_timespanmetric_set_raw_nanos(
        it,
        FfiConverterLong.lower(nanos),_status)
}
        }
    
    
    override fun start() =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_timespanmetric_start(
        it,
        _status)
}
        }
    
    
    override fun stop() =
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_timespanmetric_stop(
        it,
        _status)
}
        }
    
    
    override fun testGetNumRecordedErrors(error: ErrorType): kotlin.Int =
        FfiConverterInt.lift(
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_timespanmetric_test_get_num_recorded_errors(
        it,
        FfiConverterTypeErrorType.lower(error),_status)
}
        }
        )
    
    
    // A null name is lowered as an absent optional string, and the result is lifted as an optional
    // long, so it may be null.
    override fun testGetValue(name: kotlin.String?): kotlin.Long? =
        FfiConverterOptionalLong.lift(
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_timespanmetric_test_get_value(
        it,
        FfiConverterOptionalString.lower(name),_status)
}
        }
        )
    
    
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_timespanmetric(pointer!!, status)
        }
    }

    // Frees the native object once the last reference is released.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * A null pointer, which comes from the NoPointer constructor, makes this a no-op.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_glean_core_fn_free_timespanmetric(ptr, status)
                }
            }
        }
    }

    companion object

}
