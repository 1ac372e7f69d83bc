package mozilla.telemetry.glean.internal

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

public open class ObjectMetric: Disposable, AutoCloseable, ObjectMetricInterface
    {

    constructor(pointer: Pointer) {
        // Starts at 1 for the owner's own reference; destroy() drops it, and each in-flight call
        // holds one more.
        this.callCounter = AtomicLong(1)
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.callCounter = AtomicLong(1)
        this.pointer = null
        // This reads the field set to null just above, so the clean action frees nothing.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    constructor(meta: CommonMetricData) :
        this(
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_constructor_objectmetric_new(
        FfiConverterTypeCommonMetricData.lower(meta),
        status)
}
    )

    val pointer: Pointer?

            val cleanable: UniffiCleaner.Cleanable

        private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong
    
    // Each call works on a cloned handle; throws for fake objects because pointer is null.
    public fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
        UniffiLib.INSTANCE.uniffi_glean_core_fn_clone_objectmetric(pointer!!, status)
    }

    }

        @Suppress("TooGenericExceptionThrown")
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() already released the last reference, so the pointer may be
            // freed.
            if (c == 0L) {
                    throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuse rather than wrap to a negative count, which would break the zero check.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(
            private val pointer: Pointer?
    ) : Runnable {
        override fun run() {
            // Null for objects made with NoPointer; nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_glean_core_fn_free_objectmetric(ptr, status)
                }
            }
        }
    }

    // The compare-and-set makes repeated calls no-ops, so the initial count is dropped once.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable.clean()
            }
        }
    }

    // Delegates to destroy(), so Kotlin's use {} releases the Rust object.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    
    
    override fun recordSchemaError() =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_objectmetric_record_schema_error(it, status)
}
}
    
    override fun setString(`object`: kotlin.String) =
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_objectmetric_set_string(it, FfiConverterString.lower(`object`), status)
}
}
    
    override fun testGetNumRecordedErrors(`error`: ErrorType): kotlin.Int =
        callWithPointer {
    FfiConverterInt.lift(
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_objectmetric_test_get_num_recorded_errors(it, FfiConverterTypeErrorType.lower(`error`), status)
})
}
    
    // Returns the recorded value as a JSON string, or null when the Rust side returns none.
    override fun testGetValue(`pingName`: kotlin.String?): kotlin.String? =
        callWithPointer {
    FfiConverterOptionalTypeJsonValue.lift(
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_glean_core_fn_method_objectmetric_test_get_value(it, FfiConverterOptionalString.lower(`pingName`), status)
})
}
    
    companion object
}
