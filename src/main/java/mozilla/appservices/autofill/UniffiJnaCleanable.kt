package mozilla.appservices.autofill

import com.sun.jna.internal.Cleaner

// Wraps a JNA cleanable so it can be used as a `UniffiCleaner.Cleanable`.
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
