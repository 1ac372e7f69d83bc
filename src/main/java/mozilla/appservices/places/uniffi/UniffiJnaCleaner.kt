/*
 * Implements UniffiCleaner on top of JNA's Cleaner: register attaches a Runnable to the
 * reachability of value and wraps the resulting handle as a UniffiJnaCleanable.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))

}
