/*
 * Abstracts registering a cleanup Runnable for an object, returning a Cleanable that runs it.
 */
package mozilla.appservices.remotetabs

public interface UniffiCleaner {
    public interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): Cleanable

    companion object
}
