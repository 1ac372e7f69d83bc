package org.mozilla.experiments.nimbus.internal

import com.sun.jna.Callback

/**
 * Native code calls this when it drops a callback-interface handle, so the Kotlin side can let go
 * of the object.
 */
internal interface UniffiCallbackInterfaceFree : Callback {
    /**
     * Once this returns, the handle no longer resolves to an object.
     */
    fun callback(handle: Long)
}
