/*
 * Adapts a JNA Cleaner.Cleanable to the UniffiCleaner.Cleanable interface by delegation.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() =
        cleanable.clean()
}
