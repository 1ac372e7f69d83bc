package mozilla.appservices.syncmanager

import com.sun.jna.internal.Cleaner

// Wraps `com.sun.jna.internal.Cleaner.Cleanable` to implement `UniffiCleaner.Cleanable`
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * The cast assumes the handle came from the JNA Cleaner; the clean call goes through
     * CleanerRef.
     */
    override fun clean() = (cleanable as Cleaner.CleanerRef).clean()
}
