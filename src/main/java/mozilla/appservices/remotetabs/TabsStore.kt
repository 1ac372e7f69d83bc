package mozilla.appservices.remotetabs

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Each instance owns one native handle; callCounter starts at 1 for that ownership and each
 * in-flight call adds one, so the handle is freed only when destroy has run and no call is active.
 */
public open class TabsStore : Disposable, AutoCloseable, TabsStoreInterface {

    constructor(pointer: Pointer) {
        this.pointer = pointer
        // The cleaner frees the handle if the object becomes unreachable without destroy being
        // called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    constructor(
    path: kotlin.String
    ) : this(
    uniffiRustCall { _status ->
    UniffiLib.INSTANCE.uniffi_tabs_fn_constructor_tabsstore_new(
        FfiConverterString.lower(path), _status)
}
    )

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        override fun run() {
            // A null pointer comes from the fake-object constructor, so there is nothing to free.
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_tabs_fn_free_tabsstore(ptr, status)
                }
            }
        }
    }

    /**
     * Every call works on a fresh clone of the handle, so the native side may consume it without
     * affecting this object's reference.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall { status ->
            UniffiLib.INSTANCE.uniffi_tabs_fn_clone_tabsstore(pointer!!, status)
        }
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * Disconnect the object from the underlying Rust object.
     *
     * It can be called more than once, but once called, interacting with the object
     * causes an `IllegalStateException`.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reaches zero here only when no call is running; otherwise the last finishing
                // call frees the handle.
                cleanable.clean()
            }
        }
    }

    /**
     * destroy itself is idempotent through wasDestroyed; close just forwards to it.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Example: after destroy during one active call the count goes 2 to 1, and that call's finally
     * takes it to 0 and cleans.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    internal inline fun <R> callWithPointer(block: (ptr: Pointer) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the handle was already released, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Checked before incrementing so the count can never wrap into negative values.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The counter increment keeps the handle alive while the clone is made and the block
            // runs.
            return block(this.uniffiClonePointer())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs the clean here when destroy was called while this call was still active.
                cleanable.clean()
            }
        }
    }

    
    /**
     * The returned engine is lifted into a new Kotlin object owning its own native handle.
     */
    override fun `bridgedEngine`(): TabsBridgedEngine =
        FfiConverterTypeTabsBridgedEngine.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tabs_fn_method_tabsstore_bridged_engine(
        it, _status)
}
    }
    )
        
    

    
    override fun `closeConnection`() = 
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tabs_fn_method_tabsstore_close_connection(
        it, _status)
}
    }
        
    

    
    override fun `getAll`(): List<ClientRemoteTabs> =
        FfiConverterSequenceTypeClientRemoteTabs.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tabs_fn_method_tabsstore_get_all(
        it, _status)
}
    }
    )
        
    

    /**
     * Creates a RemoteCommandStore from the TabsStore.
     */
    override fun `newRemoteCommandStore`(): RemoteCommandStore =
        FfiConverterTypeRemoteCommandStore.lift(
    callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tabs_fn_method_tabsstore_new_remote_command_store(
        it, _status)
}
    }
    )
        
    

    
    override fun `registerWithSyncManager`() = 
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tabs_fn_method_tabsstore_register_with_sync_manager(
        it, _status)
}
    }
        
    

    /**
     * Stores the given list of local tabs in the TabsStorage.
     */
    override fun `setLocalTabs`(`remoteTabs`: List<RemoteTabRecord>) = 
        callWithPointer {
    uniffiRustCall() { _status ->
    UniffiLib.INSTANCE.uniffi_tabs_fn_method_tabsstore_set_local_tabs(
        it, 
            FfiConverterSequenceTypeRemoteTabRecord.lower(`remoteTabs`),_status)
}
    }
        
    

    
    companion object{
    
    }
    

}
