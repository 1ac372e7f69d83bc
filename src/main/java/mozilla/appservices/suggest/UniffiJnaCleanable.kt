/*
 * Adapts a JNA Cleaner.Cleanable to the UniffiCleaner.Cleanable interface, forwarding clean()
 * unchanged.
 */
package mozilla.appservices.suggest

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleanable (
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
