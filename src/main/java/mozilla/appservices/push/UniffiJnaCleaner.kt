/*
 * Implements UniffiCleaner on the Cleaner from Cleaner.getCleaner(), wrapping each registration in
 * UniffiJnaCleanable so callers see only UniffiCleaner.Cleanable.
 */
package mozilla.appservices.push

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): UniffiCleaner.Cleanable = UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
