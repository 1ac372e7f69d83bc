/*
 * Implements UniffiCleaner with JNA's Cleaner: register ties cleanUpTask to value and wraps the
 * returned JNA handle in UniffiJnaCleanable.
 */
package mozilla.appservices.suggest

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
