/*
 * JNA callback that native code invokes with a continuation handle and a poll result.
 */
package org.mozilla.experiments.nimbus.internal

internal interface UniffiRustFutureContinuationCallback : com.sun.jna.Callback {
    fun callback(continuationHandle: Long, pollResult: Byte)
}
