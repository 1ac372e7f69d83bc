/*
 * JNA structure laid out as a Long handle then a free callback; the by-value subclass passes it
 * whole instead of by pointer.
 */
package mozilla.appservices.fxaclient

import com.sun.jna.Structure

@Structure.FieldOrder("handle", "free")
open class UniffiForeignFuture(
    @JvmField var handle: Long = 0.toLong(),
    @JvmField var free: UniffiForeignFutureFree? = null,
) : Structure() {
    class UniffiByValue(
        handle: Long = 0.toLong(),
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle, free), Structure.ByValue

    /**
     * Accepts a UniffiByValue as other too, since that subclass extends this class.
     */
    internal fun uniffiSetValue(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

}
