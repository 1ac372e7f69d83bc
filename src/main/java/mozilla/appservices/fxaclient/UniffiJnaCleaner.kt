/*
 * Implements UniffiCleaner on the Cleaner returned by getCleaner, wrapping each registration in
 * UniffiJnaCleanable.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
