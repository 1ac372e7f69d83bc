/*
 * Implements UniffiCleaner on JNA's Cleaner, so cleanUpTask runs once value becomes unreachable or
 * clean is called on the returned handle.
 */
package mozilla.appservices.logins

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()
    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        return UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
    }
}
