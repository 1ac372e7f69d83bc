package mozilla.appservices.syncmanager

import com.sun.jna.internal.Cleaner

// Implement uniffi's `Cleaner` interface with `com.sun.jna.internal.Cleaner`
//
// The type signature is nicer, since `UniffiCleaner.Cleanable` interface avoids leaking the
// `com.sun.jna` package.
internal class UniffiJnaCleaner : UniffiCleaner {
    /**
     * Shares JNA's single process-wide cleaner rather than creating a new one.
     */
    private val cleaner = Cleaner.getCleaner()

    /**
     * Runs cleanUpTask once value becomes unreachable, or sooner if the returned Cleanable is
     * cleaned.
     */
    override fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): UniffiCleaner.Cleanable = UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
