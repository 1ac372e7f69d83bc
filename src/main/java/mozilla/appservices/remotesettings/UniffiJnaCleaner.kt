package mozilla.appservices.remotesettings

import com.sun.jna.internal.Cleaner

// UniffiCleaner backed by the shared JNA Cleaner instance.
internal class UniffiJnaCleaner : UniffiCleaner {
    /**
     * One shared JNA Cleaner serves every instance.
     */
    private val cleaner = Cleaner.INSTANCE

    /**
     * The task runs once the value becomes unreachable, unless clean is called first.
     */
    override fun register(
        value: Any,
        cleanUpTask: Runnable,
    ): UniffiCleaner.Cleanable = UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
