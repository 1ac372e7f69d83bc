package mozilla.appservices.errorsupport

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Map handles to objects
//
// This is used when the Rust code expects an opaque pointer to represent some foreign object.
// Normally we would pass a pointer to the object, but in a dynamically typed language that's not
// safe, since the object could be garbage collected and the handle isn't honored by the GC.
//
// So instead, we pass an opaque 64-bit integer to represent the handles.  Foreign code must pass
// this handle back over the FFI, where the handle is converted back to the original object.
//
// This type is especially useful when the foreign code implements the interface.  In that case, the
// foreign code creates structs or classes to represent each live instance of the object.  Rust
// calls those instances.
//
// New handles are produced using an incrementing counter.  The counter will likely exceed the
// capacity of a 32 bit integer, making it unsuitable for a bare handle.  However, this is suitable
// for being wrapped by some other data structure.
internal class UniffiHandleMap<T: Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0)

    /**
     * Counts only live entries; removed handles no longer count.
     */
    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): Long {
        // getAndAdd gives each concurrent insert a distinct handle; handles start at 0 and are not
        // reused, because the counter only increases.
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }

    // Get an object from the handle map
    fun get(handle: Long): T {
        // Unknown or already removed handles throw instead of returning null.
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: Long): T {
        // Removing the same handle twice throws on the second call, because the entry is gone.
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
