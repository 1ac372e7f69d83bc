package mozilla.telemetry.glean.internal

import java.nio.ByteBuffer

/**
 * A callback interface crosses as the Long handle of the Kotlin object in handleMap; the native
 * side calls back through the interface's vtable with that handle and frees it when done.
 */
public abstract class FfiConverterCallbackInterface<CallbackInterface : Any> : FfiConverter<CallbackInterface, Long> {
    internal val handleMap = UniffiHandleMap<CallbackInterface>()

    /**
     * Called once the native side is done with a handle; the entry leaves handleMap.
     */
    internal fun drop(handle: Long) {
        handleMap.remove(handle)
    }

    override fun lift(value: Long): CallbackInterface = handleMap.get(value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun lower(value: CallbackInterface) = handleMap.insert(value)

    /**
     * A handle is a Long, so it takes 8 bytes.
     */
    override fun allocationSize(value: CallbackInterface) = 8UL

    override fun write(value: CallbackInterface, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
