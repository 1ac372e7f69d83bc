/*
 * Wraps a native autofill store handle in a Kotlin object and forwards credit card and address
 * operations across the FFI. Every store method runs inside callWithPointer. It raises a reference
 * count, hands the block a cloned native pointer, and lowers the count afterwards. The count
 * starts at 1 for the object's own reference, and destroy or close drops that reference once.
 * Whichever decrement reaches zero runs the cleanable, which frees the native store. Arguments are
 * lowered and results lifted through FfiConverter objects, and native errors surface as
 * AutofillApiException via uniffiRustCallWithError.
 */
package mozilla.appservices.autofill

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class Store: Disposable, AutoCloseable, StoreInterface {

    /**
     * Takes ownership of the given pointer and registers a clean action that holds only the
     * pointer. When cleaned, that action frees the native store.
     */
    constructor(pointer: Pointer) {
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
        // The clean action built here skips the free because its pointer is null. Any method call
        // gets past the counter but then throws a NullPointerException at `pointer!!` in
        // uniffiClonePointer, and the finally block still restores the count.
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    
    /**
     * Opens a store at dbpath through the native constructor and passes the returned pointer to
     * the primary constructor. If the native call fails, AutofillApiException is thrown before any
     * Kotlin object or cleanable exists.
     */
    constructor(
        dbpath: String
    ) :
        this(
        uniffiRustCallWithError(AutofillApiException) { _status ->
                UniffiLib.INSTANCE.uniffi_autofill_fn_constructor_store_new(
            FfiConverterString.lower(dbpath),
        _status)
        }
        )
    

    val pointer: Pointer?
    val cleanable: UniffiCleaner.Cleanable

    /**
     * Makes destroy idempotent, so the initial reference is dropped at most once.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the object itself, and each in-flight call adds 1. For example, with one
     * call running after destroy, the count goes 2 to 1 at destroy and 1 to 0 when the call ends.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs only if no call is in flight. Otherwise the last finishing call in
                // callWithPointer performs the clean.
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        // destroy already guards itself with compareAndSet, so repeated close calls are harmless
        // after the first.
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count fresh on each retry. The compareAndSet below fails if
            // another thread changed it in between.
            val c = this.callCounter.get()
            // Zero means the last reference was dropped and the pointer may already be freed, so
            // no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE, which would wrap the count negative.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a clone from the native side, not the stored pointer itself. The
            // clone is what each FFI method is given as `it`.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // This is the path where a destroy that happened during the call finally frees the
                // native store.
                cleanable.clean()
            }
        }
    }

    // A static nested class rather than a closure, so the cleanable's action
    // does not capture `this`.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer comes only from the NoPointer constructor, and there is nothing
            // native to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_autofill_fn_free_store(ptr, status)
                }
            }
        }
    }

    /**
     * Requires a non-null pointer, so it must not be reached on an object built with NoPointer.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_autofill_fn_clone_store(pointer!!, status)
        }
    }

    
    /**
     * Lowers the guid to the FFI string form, runs the native lookup with error checking, and
     * lifts the returned buffer into a CreditCard.
     */
    @Throws(AutofillApiException::class)override fun getCreditCard(guid: String) : CreditCard =
        callWithPointer {
    
    FfiConverterTypeCreditCard.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_get_credit_card(
            it,
            FfiConverterString.lower(guid),_status)
    }
    )
    }
        
        

    
    /**
     * Lifts the native result as a sequence, yielding a Kotlin List of CreditCard values.
     */
    @Throws(AutofillApiException::class)override fun getAllCreditCards() : List<CreditCard> =
        callWithPointer {
    
    FfiConverterSequenceTypeCreditCard.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_get_all_credit_cards(
            it,_status)
    }
    )
    }
        
        

    
    /**
     * Lowers the field set for the native call and lifts the CreditCard the native side returns.
     */
    @Throws(AutofillApiException::class)override fun addCreditCard(cc: UpdatableCreditCardFields) : CreditCard =
        callWithPointer {
    
    FfiConverterTypeCreditCard.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_add_credit_card(
            it,
            FfiConverterTypeUpdatableCreditCardFields.lower(cc),_status)
    }
    )
    }
        
        

    
    /**
     * Returns Unit, since no lift is applied to the native result.
     */
    @Throws(AutofillApiException::class)override fun updateCreditCard(guid: String, cc: UpdatableCreditCardFields) =
        
    callWithPointer {
        uniffiRustCallWithError(AutofillApiException) { _status ->
    UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_update_credit_card(
            it,
            FfiConverterString.lower(guid),
            FfiConverterTypeUpdatableCreditCardFields.lower(cc),_status)
}
    }
        
        

    
    /**
     * Passes only the lowered guid and returns Unit. Native failures throw AutofillApiException.
     */
    @Throws(AutofillApiException::class)override fun touchCreditCard(guid: String) =
        
    callWithPointer {
        uniffiRustCallWithError(AutofillApiException) { _status ->
    UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_touch_credit_card(
            it,
            FfiConverterString.lower(guid),_status)
}
    }
        
        

    
    /**
     * Lifts the native return value through FfiConverterBoolean into a Kotlin Boolean.
     */
    @Throws(AutofillApiException::class)override fun deleteCreditCard(guid: String) : Boolean =
        callWithPointer {
    
    FfiConverterBoolean.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_delete_credit_card(
            it,
            FfiConverterString.lower(guid),_status)
    }
    )
    }
        
        

    
    /**
     * Same lower-call-lift pattern as getCreditCard, lifting into an Address.
     */
    @Throws(AutofillApiException::class)override fun getAddress(guid: String) : Address =
        callWithPointer {
    
    FfiConverterTypeAddress.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_get_address(
            it,
            FfiConverterString.lower(guid),_status)
    }
    )
    }
        
        

    
    @Throws(AutofillApiException::class)override fun getAllAddresses() : List<Address> =
        callWithPointer {
    
    FfiConverterSequenceTypeAddress.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_get_all_addresses(
            it,_status)
    }
    )
    }
        
        

    
    /**
     * Lowers the address fields and lifts the Address the native side returns.
     */
    @Throws(AutofillApiException::class)override fun addAddress(a: UpdatableAddressFields) : Address =
        callWithPointer {
    
    FfiConverterTypeAddress.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_add_address(
            it,
            FfiConverterTypeUpdatableAddressFields.lower(a),_status)
    }
    )
    }
        
        

    
    /**
     * Returns Unit. The guid and fields are lowered in the order the native function takes them.
     */
    @Throws(AutofillApiException::class)override fun updateAddress(guid: String, a: UpdatableAddressFields) =
        
    callWithPointer {
        uniffiRustCallWithError(AutofillApiException) { _status ->
    UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_update_address(
            it,
            FfiConverterString.lower(guid),
            FfiConverterTypeUpdatableAddressFields.lower(a),_status)
}
    }
        
        

    
    @Throws(AutofillApiException::class)override fun touchAddress(guid: String) =
        
    callWithPointer {
        uniffiRustCallWithError(AutofillApiException) { _status ->
    UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_touch_address(
            it,
            FfiConverterString.lower(guid),_status)
}
    }
        
        

    
    /**
     * Lifts the native return value into a Boolean, as deleteCreditCard does.
     */
    @Throws(AutofillApiException::class)override fun deleteAddress(guid: String) : Boolean =
        callWithPointer {
    
    FfiConverterBoolean.lift(
        
    uniffiRustCallWithError(AutofillApiException) { _status ->
        UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_delete_address(
            it,
            FfiConverterString.lower(guid),_status)
    }
    )
    }
        
        

    
    /**
     * Passes only the cloned pointer and returns Unit, with errors mapped to AutofillApiException.
     */
    @Throws(AutofillApiException::class)override fun scrubEncryptedData() =
        
    callWithPointer {
        uniffiRustCallWithError(AutofillApiException) { _status ->
    UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_scrub_encrypted_data(
            it,_status)
}
    }
        
        

    
    /**
     * Uses uniffiRustCall rather than uniffiRustCallWithError, so no AutofillApiException is
     * declared for this call.
     */
    override fun registerWithSyncManager() =
        
    callWithPointer {
        uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_autofill_fn_method_store_register_with_sync_manager(
            it,_status)
}
    }
        
        
    
    companion object

}
