/*
 * Registers an object's cleanup Runnable; SuggestStoreBuilder calls clean() on the returned
 * handle.
 */
package mozilla.appservices.suggest

public interface UniffiCleaner {
    public interface Cleanable {
        public fun clean()
    }

    public fun register(`value`: Any, `cleanUpTask`: Runnable): Cleanable

    public companion object
}
