package mozilla.appservices.autofill

import com.sun.jna.internal.Cleaner

// Wraps a JNA cleanable so it can be used as a `UniffiCleaner.Cleanable`.
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    /**
     * Relies on JNA's register returning a CleanerRef; any other Cleanable fails the cast.
     */
    override fun clean() = (cleanable as Cleaner.CleanerRef).clean()
}
