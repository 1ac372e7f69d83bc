/*
 * Lets native code refer to Kotlin objects by Long handles: insert stores an object under a new
 * handle, and get looks it up and remove takes it out.
 */
package mozilla.appservices.syncmanager

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

// Maps numeric handles, which can be passed over the FFI, to foreign objects.
internal class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0L)

    val size: Int
        get() = map.size

    fun get(handle: Long): T = map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun insert(obj: T): Long {
        // getAndAdd returns the old count, so handles start at 0 and rise by one each time, and a
        // removed handle is never given out again.
        val key = counter.getAndAdd(1L)
        map.put(key, obj)

        return key
    }

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}
