package org.mozilla.experiments.nimbus.internal

import com.sun.jna.internal.Cleaner

/**
 * Adapts a JNA Cleanable to UniffiCleaner.Cleanable so callers avoid depending on JNA types.
 */
internal class UniffiJnaCleanable(
    private val cleanable: Cleaner.Cleanable,
) : UniffiCleaner.Cleanable {
    override fun clean() = cleanable.clean()
}
