package mozilla.appservices.autofill

import com.sun.jna.internal.Cleaner

// `UniffiCleaner` backed by JNA's shared `Cleaner` instance.
internal class UniffiJnaCleaner : UniffiCleaner {
    /**
     * Every UniffiJnaCleaner registers with JNA's single shared Cleaner rather than a
     * cleaner of its own.
     */
    private val cleaner = Cleaner.getCleaner()

    override fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): UniffiCleaner.Cleanable = UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
