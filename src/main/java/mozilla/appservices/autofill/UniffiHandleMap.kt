package mozilla.appservices.autofill

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Map handles to objects
//
// This is used to pass an opaque64-bit handle the foreign code instead of the object reference.
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = java.util.concurrent.atomic.AtomicLong(0)

    val size: Int
        get() = map.size

    fun insert(obj: T): Long {
        // Handles count up from 0 and are never reused, since removal does not move the counter
        // back. getAndAdd keeps them unique across threads.
        val handle = counter.getAndAdd(1)
        map.put(handle, obj)
        return handle
    }

    /**
     * An unknown or already removed handle throws instead of returning null.
     */
    fun get(handle: Long) = map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long) = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}
