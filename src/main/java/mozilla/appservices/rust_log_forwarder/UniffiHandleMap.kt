package mozilla.appservices.rust_log_forwarder

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Maps handles handed out to Rust onto the Kotlin objects they stand for
internal class UniffiHandleMap<T: Any>() {
    private val map = ConcurrentHashMap<Long, T>()
    /**
     * Starts at 0 and only grows, so handles are never reused while the counter doesn't wrap.
     */
    private val counter = AtomicLong(0)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): Long {
        // getAndAdd gives each caller a distinct handle even across threads: first 0, then 1.
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }

    // Get an object from the handle map
    fun get(handle: Long): T {
        // An unknown or already removed handle throws rather than returning null.
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: Long): T{
        // Removing twice throws, since the first call already dropped the entry.
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
