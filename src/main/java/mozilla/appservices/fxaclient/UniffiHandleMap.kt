package mozilla.appservices.fxaclient

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// A map where the key is a handle
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    // Atomic counter so handles can be handed out without synchronizing
    private val counter = AtomicLong(0L)

    val size: Int
        get() = map.size

    // Insert a new object into the handle map and get a handle for it
    fun insert(obj: T): Long {
        // Handles start at 0 and are never reused, so a removed handle stays invalid after later
        // inserts.
        val handle = counter.getAndAdd(1L)
        map.put(handle, obj)
        return handle
    }

    // Get an object from the handle map
    fun get(handle: Long): T {
        // An unknown or already removed handle throws instead of returning null.
        return map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")
    }

    // Remove an entry from the handlemap and get the Kotlin object back
    fun remove(handle: Long): T {
        // Removing twice throws, so each handle gives its object back only once.
        return map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
    }
}
