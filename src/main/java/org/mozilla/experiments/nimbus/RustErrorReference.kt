/*
 * Exposes the failure check, exception conversion and message release of error structures.
 */
package org.mozilla.experiments.nimbus

import com.sun.jna.Structure

interface RustErrorReference: Structure.ByReference {
    fun isFailure(): Boolean
    fun <E: Exception> intoException(): E
    fun ensureConsumed()
}
