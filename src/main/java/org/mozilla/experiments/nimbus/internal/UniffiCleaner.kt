/*
 * Registers a cleanup task against an object and returns a Cleanable whose clean() invokes that
 * task.
 */
package org.mozilla.experiments.nimbus.internal

public interface UniffiCleaner {
    public interface Cleanable {
        public fun clean()
    }

    public fun register(value: Any, cleanUpTask: Runnable): Cleanable
}
