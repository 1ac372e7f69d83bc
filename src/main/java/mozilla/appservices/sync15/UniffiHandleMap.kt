package mozilla.appservices.sync15

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Map handles to objects
//
// This is used to pass an opaque 64-bit handle representing a foreign object to the Rust code.
internal class UniffiHandleMap<T: Any> {
    /**
     * Concurrent, so insert, get and remove can be called from several threads without extra
     * locking.
     */
    private val map = ConcurrentHashMap<Long, T>()
    /**
     * Handles start at 0 and only count up, so a handle is never reused within this map.
     */
    private val counter = AtomicLong(0)

    /**
     * Throws when the handle is unknown or was already removed.
     */
    fun get(handle: Long): T {
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    fun getSize(): kotlin.Int {
        return map.size
    }

    fun insert(obj: T): Long {
        // getAndAdd is atomic, so two concurrent inserts always get distinct handles.
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }

    /**
     * Frees the slot and returns the object; removing the same handle twice throws.
     */
    fun remove(handle: Long): T {
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
