package mozilla.appservices.suggest

import com.sun.jna.Pointer

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import mozilla.appservices.remotesettings.FfiConverterTypeRemoteSettingsServer
import mozilla.appservices.remotesettings.RemoteSettingsServer

public open class SuggestStoreBuilder: Disposable, AutoCloseable, SuggestStoreBuilderInterface
    {

    // Takes ownership of the Rust pointer and registers a cleaner, so the Rust object is freed
    // even if destroy is never called.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * This constructor can be used to instantiate a fake object.
     *
     * **WARNING: Any object instantiated with this constructor cannot be passed to an actual Rust-backed object.**
     * Instead, the methods of the fake object should be mocked.
     *
     *   - Only use this constructor for unit testing.
     *   - If your test requires working Rust code, use the primary constructor.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    // Ensures destroy drops the initial counter reference at most once, however many times it is
    // called.
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)

    // Creates a new Rust builder and hands the returned pointer to the primary constructor.
    constructor() :
        this(
    
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_suggest_fn_constructor_suggeststorebuilder_new(status)
}
    )
    
    /**
     * Call this to eagerly dispose of this object.
     *
     * After calling this function, the object is no longer usable and should never be used again.
     * If the object was already destroyed, calling this method has no effect.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    // Repeated close calls have no further effect, because destroy only acts on its first call.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Starts at 1 for the object's own reference, and each call in progress adds one. The pointer
    // is freed only when the count reaches 0, so destroy during a call waits for that call to
    // finish.
    private val callCounter: AtomicLong = AtomicLong(1L)

    internal fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // A count of 0 means the cleaner has already run and the pointer is freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stops the increment from wrapping Long.MAX_VALUE around to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone of the pointer, not the stored pointer itself.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

        // Use a static inner class instead of a closure so as not to accidentally
        // capture `this` as part of the cleanable's action.
        class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
            /**
             * A null pointer comes from the fake-object constructor, so there is nothing to free.
             */
            override fun run() {
                pointer?.let { ptr ->
                    uniffiRustCall() { status ->
                        UniffiLib.INSTANCE.uniffi_suggest_fn_free_suggeststorebuilder(ptr, status)
                    }
                }
            }
        }
    
    // Throws NullPointerException on a fake object, because its pointer is null.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_suggest_fn_clone_suggeststorebuilder(pointer!!, status)
        }
    }

    
    // Errors from the Rust call are raised as SuggestApiException.
    @Throws(SuggestApiException::class)override fun `build`(): SuggestStore {
            return FfiConverterTypeSuggestStore.lift(
        callWithPointer {
    uniffiRustCallWithError(SuggestApiException) { status ->
    UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststorebuilder_build(
        it,  status)
}
}
    )
    }
    
    // Returns the builder lifted from the Rust call's result, which lets calls be chained.
    override fun `cachePath`(`path`: String): SuggestStoreBuilder {
            return FfiConverterTypeSuggestStoreBuilder.lift(
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststorebuilder_cache_path(
        it,  FfiConverterString.lower(`path`),status)
}
}
    )
    }
    
    override fun `dataPath`(`path`: String): SuggestStoreBuilder {
            return FfiConverterTypeSuggestStoreBuilder.lift(
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststorebuilder_data_path(
        it,  FfiConverterString.lower(`path`),status)
}
}
    )
    }
    
    // A null entryPoint is passed across as an absent optional string.
    override fun `loadExtension`(`library`: String, `entryPoint`: String?): SuggestStoreBuilder {
            return FfiConverterTypeSuggestStoreBuilder.lift(
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststorebuilder_load_extension(
        it,  FfiConverterString.lower(`library`),
            FfiConverterOptionalString.lower(`entryPoint`),status)
}
}
    )
    }
    
    override fun `remoteSettingsBucketName`(`bucketName`: String): SuggestStoreBuilder {
            return FfiConverterTypeSuggestStoreBuilder.lift(
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststorebuilder_remote_settings_bucket_name(
        it,  FfiConverterString.lower(`bucketName`),status)
}
}
    )
    }
    
    override fun `remoteSettingsServer`(`server`: RemoteSettingsServer): SuggestStoreBuilder {
            return FfiConverterTypeSuggestStoreBuilder.lift(
        callWithPointer {
    uniffiRustCall() { status ->
    UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststorebuilder_remote_settings_server(
        it,  FfiConverterTypeRemoteSettingsServer.lower(`server`),status)
}
}
    )
    }
    
    
    companion object
}
