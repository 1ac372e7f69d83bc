package mozilla.appservices.remotesettings

import com.sun.jna.internal.Cleaner

// Wraps a JNA Cleaner.Cleanable as a UniffiCleaner.Cleanable.
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * Runs the cleanup task now; JNA's Cleanable runs a task at most once.
     */
    override fun clean() = cleanable.clean()
}
