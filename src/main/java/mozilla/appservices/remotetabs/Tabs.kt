package mozilla.appservices.remotetabs

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import mozilla.appservices.sync15.DeviceType

// The parts of the tabs bindings' uniffi runtime that TabsKt, TabsStore and the converters use, and
// the records they carry (fields travel in the order they are declared here).

/**
 * A byte buffer owned by the native side: its capacity, its current length and a pointer to the data.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /** Views the native bytes (big-endian) without copying; null when there is no data. */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_tabs_rustbuffer_alloc(size.toLong(), status)
        }.also {
            // Null data throws even after a successful status, so callers can rely on data being
            // non-null.
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_tabs_rustbuffer_free(buf, status)
        }
    }
}

/** How a native call ended: 0 success, 1 an error serialized in error_buf, 2 a panic with its message. */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS
    fun isError(): Boolean = code == UNIFFI_CALL_ERROR
    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

internal interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(errorBuf: RustBuffer.ByValue): E
}

/** For calls that declare no error: an error status is unexpected. */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(errorBuf: RustBuffer.ByValue): InternalException {
        // The error payload is freed without being read, because there is no error type to decode
        // it into.
        RustBuffer.free(errorBuf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

class InternalException(message: String) : kotlin.Exception(message)

interface Disposable {
    fun destroy()
}

/** Marks the constructor that builds an object with no native counterpart. */
object NoPointer

internal class JavaLangRefCleaner : UniffiCleaner {
    /**
     * Each instance creates its own Cleaner and with it its own cleaner thread.
     */
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            // The task runs at most once, whether clean() is called here or the cleaner runs it
            // later.
            override fun clean() = cleanable.clean()
        }
    }
}

interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)

    /**
     * The buffer is allocated once at allocationSize bytes. If write goes past that, the
     * ByteBuffer throws, and the native buffer is freed before the exception is rethrown.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            // The view spans the whole capacity; the number of bytes actually written is read from
            // position afterwards.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            write(value, bbuf)
            // len records what write produced, which may be less than capacity.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /**
     * This takes ownership: the buffer is freed once read has run, whether it succeeds or fails.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean read and write disagree on the layout, so this throws instead of
            // returning a partial value.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long): Long = value
    override fun read(buf: ByteBuffer): Long = buf.getLong()
    override fun lower(value: Long): Long = value
    override fun allocationSize(value: Long) = 8UL
    override fun write(value: Long, buf: ByteBuffer) {
        buf.putLong(value)
    }
}

/** An optional timestamp (milliseconds since the epoch). */
object FfiConverterOptionalTypeTimestamp : FfiConverterRustBuffer<Long?> {
    /**
     * Layout is one tag byte, then 8 bytes when a value is present, so null takes 1 byte and a
     * value takes 9. Any nonzero tag is read as present.
     */
    override fun read(buf: ByteBuffer): Long? = if (buf.get().toInt() == 0) null else buf.getLong()
    override fun allocationSize(value: Long?): ULong = if (value == null) 1UL else 9UL
    override fun write(value: Long?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putLong(value)
        }
    }
}

/** One open tab: its title, the urls it went through (newest first), its icon, when it was last used. */
data class RemoteTabRecord(
    var title: String,
    var urlHistory: List<String>,
    var icon: String?,
    var lastUsed: Long,
    var inactive: Boolean,
) {
    companion object
}

object FfiConverterTypeRemoteTabRecord : FfiConverterRustBuffer<RemoteTabRecord> {
    /**
     * Layout is title, a 4-byte url count followed by each url, an icon tag byte with an optional
     * string, the 8-byte lastUsed, and an inactive byte. A negative count makes List throw.
     */
    override fun read(buf: ByteBuffer) = RemoteTabRecord(
        FfiConverterString.read(buf),
        List(buf.getInt()) { FfiConverterString.read(buf) },
        if (buf.get().toInt() == 0) null else FfiConverterString.read(buf),
        buf.getLong(),
        buf.get().toInt() != 0,
    )

    /**
     * The trailing 9 is lastUsed's 8 bytes plus the inactive byte. For example, with no urls and
     * no icon the size is title + 4 + 1 + 9.
     */
    override fun allocationSize(value: RemoteTabRecord) =
        FfiConverterString.allocationSize(value.title) + 4UL + value.urlHistory.sumOf { FfiConverterString.allocationSize(it) } +
            1UL + (value.icon?.let { FfiConverterString.allocationSize(it) } ?: 0UL) + 9UL

    override fun write(value: RemoteTabRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.title, buf)
        buf.putInt(value.urlHistory.size)
        value.urlHistory.forEach { FfiConverterString.write(it, buf) }
        buf.put(if (value.icon == null) 0 else 1)
        value.icon?.let { FfiConverterString.write(it, buf) }
        buf.putLong(value.lastUsed)
        buf.put(if (value.inactive) 1 else 0)
    }
}

/** The tabs of one client of the account. */
data class ClientRemoteTabs(
    var clientId: String,
    var clientName: String,
    var deviceType: DeviceType,
    var lastModified: Long,
    var remoteTabs: List<RemoteTabRecord>,
) {
    companion object
}

/** A command for another device of the account. */
sealed class RemoteCommand {
    data class CloseTab(val url: String) : RemoteCommand()

    companion object
}

object FfiConverterTypeRemoteCommand : FfiConverterRustBuffer<RemoteCommand> {
    /**
     * Variant tags start at 1. CloseTab is the only variant, so every other tag throws.
     */
    override fun read(buf: ByteBuffer): RemoteCommand = when (buf.getInt()) {
        1 -> RemoteCommand.CloseTab(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize(value: RemoteCommand): ULong = when (value) {
        is RemoteCommand.CloseTab -> 4UL + FfiConverterString.allocationSize(value.url)
    }

    override fun write(value: RemoteCommand, buf: ByteBuffer) {
        when (value) {
            is RemoteCommand.CloseTab -> {
                // This tag must stay in step with the one read expects.
                buf.putInt(1)
                FfiConverterString.write(value.url, buf)
            }
        }
    }
}

/** A command queued for a device, when it was asked for and when (if yet) it was sent. */
data class PendingCommand(
    var deviceId: String,
    var command: RemoteCommand,
    var timeRequested: Long,
    var timeSent: Long?,
) {
    companion object
}

/** The cleaner's task for a native object: frees it through its own free function. */
internal class UniffiFree(private val pointer: Pointer, private val free: (Pointer, UniffiRustCallStatus) -> Unit) :
    Runnable {
    /**
     * Calls the object's own free function with a fresh call status; the cleaner decides when this
     * runs.
     */
    override fun run() = uniffiRustCall { free(pointer, it) }
}

/** The sync engine of a tabs store (a native object of its own, freed once this object is unreachable). */
class TabsBridgedEngine(val pointer: Pointer) {
    init {
        val free = UniffiLib.INSTANCE::uniffi_tabs_fn_free_tabsbridgedengine
        // The returned Cleanable is not kept, so the native object is freed only when the cleaner
        // finds this object unreachable.
        UniffiLib.CLEANER.register(this, UniffiFree(pointer, free))
    }

    companion object
}

/** The store of commands for other devices (a native object of its own, freed once this object is unreachable). */
class RemoteCommandStore(val pointer: Pointer) {
    init {
        val free = UniffiLib.INSTANCE::uniffi_tabs_fn_free_remotecommandstore
        // The returned Cleanable is not kept, so freeing waits for the cleaner.
        UniffiLib.CLEANER.register(this, UniffiFree(pointer, free))
    }

    companion object
}

object FfiConverterTypeTabsBridgedEngine {
    /**
     * Lift each pointer only once: every wrapper registers its own free for the pointer it holds.
     */
    fun lift(value: Pointer) = TabsBridgedEngine(value)
}

object FfiConverterTypeRemoteCommandStore {
    fun lift(value: Pointer) = RemoteCommandStore(value)
}
