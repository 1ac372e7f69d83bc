/*
 * Implements UniffiCleaner with JNA's shared Cleaner, wrapping each registration's JNA Cleanable
 * in a UniffiJnaCleanable so callers never see JNA types.
 */
package org.mozilla.experiments.nimbus.internal

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleaner : UniffiCleaner {
    private val cleaner = Cleaner.getCleaner()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable =
        UniffiJnaCleanable(cleaner.register(value, cleanUpTask))
}
