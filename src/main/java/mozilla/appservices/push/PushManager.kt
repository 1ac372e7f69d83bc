package mozilla.appservices.push

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("NAME_SHADOWING")
open class PushManager:
    Disposable, AutoCloseable, PushManagerInterface
{

    // Takes ownership of a Rust object reference; the cleaner frees it once this wrapper is
    // destroyed or becomes unreachable, whichever comes first.
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Creates an object that has no connected Rust object. Any attempt to actually
     * use an object constructed this way will fail.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        // Registers a cleaner even with a null pointer so destroy() and close() behave uniformly;
        // the clean action skips the free call when the pointer is null.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }
    // Builds the Rust object first; a PushApiException from Rust propagates and no wrapper is
    // created.
    public constructor(`config`: PushConfiguration): this(
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_constructor_pushmanager_new(FfiConverterTypePushConfiguration.lower(`config`), _status)
}
    )
    
    /**
     * Decrypts a raw push message.
     *
     * This accepts the content of a Push Message as a map of its fields.
     */
    @Throws(PushApiException::class)override fun `decrypt`(`payload`: Map<String, String>): DecryptResponse {
            // Lifting converts the Rust-owned result into Kotlin values after the pointer
            // reference is released by the call.
            return FfiConverterTypeDecryptResponse.lift(callWithPointer {
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_method_pushmanager_decrypt(it, FfiConverterMapStringString.lower(`payload`),_status)
}
})
    }
    
    // The counter starts at 1 for the owner's reference, so this decrement only reaches zero when
    // no callWithPointer is in flight; otherwise the last finishing call frees the object.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement cannot fail. Owner assumes uniqueness of the reference and
            // so it cannot underflow.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs the clean action at most once, so the Rust object is never freed twice.
                cleanable.clean()
            }
        }
    }

    /**
     * Get the current push subscription from a scope.
     *
     * Returns `null` if no such subscription exists.
     */
    @Throws(PushApiException::class)override fun `getSubscription`(`scope`: kotlin.String): SubscriptionResponse? {
            return FfiConverterOptionalTypeSubscriptionResponse.lift(callWithPointer {
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_method_pushmanager_get_subscription(it, FfiConverterString.lower(`scope`),_status)
}
})
    }
    
    /**
     * Subscribe to push for the specified scope, optionally with an application server key.
     */
    @Throws(PushApiException::class)override fun `subscribe`(`scope`: kotlin.String, `appServerKey`: kotlin.String?): SubscriptionResponse {
            return FfiConverterTypeSubscriptionResponse.lift(callWithPointer {
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_method_pushmanager_subscribe(it, FfiConverterString.lower(`scope`),FfiConverterOptionalString.lower(`appServerKey`),_status)
}
})
    }
    
    // Each call hands Rust a fresh cloned reference, which the Rust method consumes, so the stored
    // pointer itself is never given away; throws on a null pointer.
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_push_fn_clone_pushmanager(pointer!!, status)
        }
    }

    /**
     * Unsubscribe from a given scope.
     */
    @Throws(PushApiException::class)override fun `unsubscribe`(`scope`: kotlin.String): kotlin.Boolean {
            return FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_method_pushmanager_unsubscribe(it, FfiConverterString.lower(`scope`),_status)
}
})
    }
    
    /**
     * Unsubscribe all known push scope endpoints.
     */
    @Throws(PushApiException::class)override fun `unsubscribeAll`()
    = callWithPointer {
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_method_pushmanager_unsubscribe_all(it, _status)
}
}
    
    /**
     * Update the Native OS push registration ID.
     */
    @Throws(PushApiException::class)override fun `update`(`registrationToken`: kotlin.String)
    = callWithPointer {
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_method_pushmanager_update(it, FfiConverterString.lower(`registrationToken`),_status)
}
}
    
    /**
     * Verify the connection state.
     *
     * Returns the subscriptions whose state changed.
     */
    @Throws(PushApiException::class)override fun `verifyConnection`(`forceVerify`: kotlin.Boolean): List<PushSubscriptionChanged> {
            return FfiConverterSequenceTypePushSubscriptionChanged.lift(callWithPointer {
    uniffiRustCallWithError(PushApiException.ErrorHandler) { _status ->
    UniffiLib.INSTANCE.uniffi_push_fn_method_pushmanager_verify_connection(it, FfiConverterBoolean.lower(`forceVerify`),_status)
}
})
    }
    
    companion object {
        
    }
    
    
    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed = AtomicBoolean(false)
    // Holds 1 for the owner plus one per running method call; 0 means destroyed and freed.
    private val callCounter = AtomicLong(1)

    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            if (pointer != null) {
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_push_fn_free_pushmanager(pointer, status)
                }
            }
        }
    }


    // Every FFI method goes through here so the pointer cannot be freed by a concurrent destroy()
    // while Rust is using it.
    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means destroy() already ran and the last call finished, so the pointer may
            // already be freed.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // If cloning or the block throws, the finally still undoes the increment above.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaches zero only when destroy() ran during this call; the call that finishes
                // last performs the free.
                cleanable.clean()
            }
        }
    }
}
