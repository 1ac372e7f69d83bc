/*
 * Adapts a JNA cleaner handle to UniffiCleaner.Cleanable, and clean() forwards to that handle to
 * run the cleanup task registered with JNA.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.internal.Cleaner

internal class UniffiJnaCleanable : UniffiCleaner.Cleanable {
    private val cleanable: Cleaner.Cleanable

    constructor(cleanable: Cleaner.Cleanable) {
        this.cleanable = cleanable
    }

    override fun clean() {
        this.cleanable.clean()
    }
}
