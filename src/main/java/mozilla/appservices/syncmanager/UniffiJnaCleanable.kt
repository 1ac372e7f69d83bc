/*
 * Adapts a JNA cleanable so that calling clean() runs its registered task.
 */
package mozilla.appservices.syncmanager

import com.sun.jna.internal.Cleaner

// Wraps `com.sun.jna.internal.Cleaner.Cleanable` to implement `UniffiCleaner.Cleanable`
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
