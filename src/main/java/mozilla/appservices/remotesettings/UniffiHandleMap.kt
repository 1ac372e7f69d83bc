/*
 * Maps Long handles to objects thread-safely, so a number can stand for an object until removed.
 */
package mozilla.appservices.remotesettings

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    private val counter = AtomicLong(0L)

    /**
     * Handles count up from 0 in insertion order, so each insert gets a fresh one: 0, 1, 2.
     */
    fun insert(obj: T): Long = counter.getAndAdd(1L).also { handle -> map.put(handle, obj) }

    fun get(handle: Long) = map.get(handle) ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long) =
        map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")

    val size: Int
        get() = map.size
}
