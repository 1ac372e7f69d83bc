package mozilla.appservices.syncmanager

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.time.DateTimeException
import java.time.Duration
import java.time.Instant
import mozilla.appservices.sync15.DeviceType

// The parts of the sync manager bindings' uniffi runtime, records and converters that the present
// converters, call-status handlers and UniffiLib use.

/**
 * A byte buffer owned by the native side: its capacity, its current length and a pointer to the data.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * JNA lays these out in FieldOrder order, which must match the native struct.
     */
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /** Views the native bytes (big-endian) without copying; null when there is no data. */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        /**
         * The size is signed here and goes to the native side unchanged.
         */
        internal fun alloc(size: Long = 0) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_sync_manager_rustbuffer_alloc(size, status)
        }.also {
            // Callers write straight through data, so a null pointer is rejected at once.
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_sync_manager_rustbuffer_free(buf, status)
        }
    }
}

/** Bytes lent to the native side for the length of one call. */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/**
 * Raised for panics and unknown call statuses.
 */
class InternalException(message: String) : kotlin.Exception(message)

interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object {
        /** java.lang.ref.Cleaner where the JVM has it (Java 9 on), else JNA's cleaner. */
        fun create(): UniffiCleaner = try {
            // Only the class's presence is probed; on runtimes without it this throws
            // ClassNotFoundException.
            Class.forName("java.lang.ref.Cleaner")
            JavaLangRefCleaner()
        } catch (e: ClassNotFoundException) {
            UniffiJnaCleaner()
        }
    }
}

private class JavaLangRefCleaner : UniffiCleaner {
    /**
     * Each JavaLangRefCleaner makes its own Cleaner, and with it its own cleaner thread.
     */
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        // cleanUpTask must not reference value, or value never becomes unreachable and the task
        // never runs.
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}

/** Converts a Kotlin value to and from its native form; allocationSize is the most bytes write uses. */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buffer: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): Long
    fun write(value: KotlinType, buffer: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // allocationSize must cover every byte write puts, or write overflows and the buffer is
        // freed below.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            // The view spans the whole capacity, so write may use fewer bytes than were allocated.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            write(value, bbuf)
            // writeField updates the native struct memory too, not only the Java field; len
            // becomes the bytes actually written.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            // On any failure the buffer is freed, then the error goes on unchanged.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Every byte must be consumed; leftovers mean reader and writer disagree on the
            // layout.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // Freed on every path, so rbuf must not be used after lifting.
            RustBuffer.free(rbuf)
        }
    }
}

/** An instant: seconds since the epoch (negative before it) as an i64, then the nanoseconds as a u32. */
object FfiConverterTimestamp : FfiConverterRustBuffer<Instant> {
    override fun read(buffer: ByteBuffer): Instant {
        val seconds = buffer.getLong()
        // getInt is signed, so a u32 of 2^31 or more reads negative and is rejected below.
        val nanoseconds = buffer.getInt().toLong()
        if (nanoseconds < 0) {
            throw DateTimeException("Instant nanoseconds exceed maximum value supported by uniffi")
        }
        return if (seconds >= 0) {
            // For example, seconds -1 with nanoseconds 500000000 reads back as 1.5 s before the
            // epoch.
            Instant.EPOCH.plus(Duration.ofSeconds(seconds, nanoseconds))
        } else {
            Instant.EPOCH.minus(Duration.ofSeconds(-seconds, nanoseconds))
        }
    }

    /**
     * 8 bytes of seconds plus 4 of nanoseconds.
     */
    override fun allocationSize(value: Instant): Long = 12L

    override fun write(value: Instant, buffer: ByteBuffer) {
        var epochOffset = Duration.between(Instant.EPOCH, value)
        var sign = 1
        if (epochOffset.isNegative()) {
            sign = -1
            epochOffset = epochOffset.negated()
        }
        // For example, 1.5 s before the epoch is written as seconds -1 and nanoseconds 500000000.
        buffer.putLong(sign * epochOffset.seconds)
        buffer.putInt(epochOffset.nano)
    }
}

data class DeviceSettings(
    var fxaDeviceId: String,
    var name: String,
    var kind: DeviceType,
) {
    /**
     * Kept empty so extensions can be declared on DeviceSettings.Companion.
     */
    companion object
}

/**
 * Holds an access token and a sync key; the data class toString prints every field, so keep
 * instances out of logs.
 */
data class SyncAuthInfo(
    var kid: String,
    var fxaAccessToken: String,
    var syncKey: String,
    var tokenserverUrl: String,
) {
    companion object
}

internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // the contract version of these bindings; the library must have been built for the same one
    if (lib.ffi_sync_manager_uniffi_contract_version() != 26) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Each function's checksum, derived from its name by stubs/native/uniffi.h's UNIFFI_CHECKSUM: not a value the bindings were made for. */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    val checksums = listOf(
        lib.uniffi_sync_manager_checksum_constructor_syncmanager_new() to 18741,
        lib.uniffi_sync_manager_checksum_method_syncmanager_disconnect() to 10263,
        lib.uniffi_sync_manager_checksum_method_syncmanager_get_available_engines() to 57608,
        lib.uniffi_sync_manager_checksum_method_syncmanager_sync() to 26133,
    )
    // The expected values are written unsigned and narrowed to Short, so 57608 compares as -7928.
    if (checksums.any { (got, expected) -> got != expected.toShort() }) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

private fun <E : kotlin.Exception> uniffiCheckCallStatus(
    callStatusErrorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    when {
        status.isSuccess -> return
        status.isError -> throw callStatusErrorHandler.lift(status.error_buf)
        // An empty panic buffer gets a fixed message instead of being lifted as text.
        status.isPanic -> if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U {
    // A fresh status for every call, so no earlier result carries over.
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    // Checked only after the native call returns; a non-success status throws and returnValue is
    // dropped.
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return returnValue
}
