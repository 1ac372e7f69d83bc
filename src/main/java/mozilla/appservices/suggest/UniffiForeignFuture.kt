package mozilla.appservices.suggest

import com.sun.jna.Structure

// JNA structure for a foreign future handed to Rust: its handle and the
// callback that frees it.
@Structure.FieldOrder("handle", "free")
internal open class UniffiForeignFuture(
    @JvmField internal var handle: Long = 0L,
    @JvmField internal var free: UniffiForeignFutureFree? = null,
) : Structure() {
    /**
     * Copies both fields from another instance so one structure can be filled in place from a
     * value passed by value.
     */
    internal fun `uniffiSetValue`(other: UniffiForeignFuture) {
        handle = other.handle
        free = other.free
    }

    /**
     * By-value variant, so JNA passes the structure itself rather than a pointer to it.
     */
    class UniffiByValue(
        handle: Long = 0L,
        free: UniffiForeignFutureFree? = null,
    ) : UniffiForeignFuture(handle, free), Structure.ByValue
}
