/*
 * Adapts the cleaner from JNA's Cleaner.getCleaner() to UniffiCleaner, wrapping each registration
 * in UniffiJnaCleanable.
 */
package mozilla.appservices.remotetabs

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = com.sun.jna.internal.Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
