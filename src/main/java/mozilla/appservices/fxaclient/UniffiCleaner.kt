/*
 * Declares registering an object with a cleanup Runnable, returning a Cleanable.
 */
package mozilla.appservices.fxaclient

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}
