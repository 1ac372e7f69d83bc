package mozilla.appservices.rust_log_forwarder

import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * A thread-safe two-way map between objects and Long handles
 */
internal class ConcurrentHandleMap<T>(
    // Storage for left and right map:
    // - `leftMap` maps Long -> T
    // - `rightMap` does the reverse and maps T -> Long (it's only used to find existing entries).
    private val leftMap: MutableMap<Long, T> = mutableMapOf(),
    private val rightMap: MutableMap<T, Long> = mutableMapOf(),
) {
    /**
     * One lock guards both maps so they always change together and stay exact inverses.
     */
    private val lock = ReentrantLock()

    private val currentHandle = AtomicLong(0L)
    private val stride = 1L

    fun insert(obj: T): Long =
        lock.withLock {
            // Inserting an object that is already present returns its existing handle, so each
            // object has only one handle.
            rightMap[obj] ?: run {
                // Handles count up by stride from 0, giving 0, 1, 2 and so on.
                val handle = currentHandle.getAndAdd(stride)
                leftMap[handle] = obj
                rightMap[obj] = handle
                handle
            }
        }

    fun remove(handle: Long): T? =
        lock.withLock {
            val obj = leftMap.remove(handle)
            // An unknown handle returns null and leaves rightMap untouched.
            if (obj !== null) {
                rightMap.remove(obj)
            }
            obj
        }

    fun get(handle: Long): T? =
        lock.withLock {
            leftMap[handle]
        }

    // Removes the entry without returning the object
    fun delete(handle: Long) { remove(handle) }
}
