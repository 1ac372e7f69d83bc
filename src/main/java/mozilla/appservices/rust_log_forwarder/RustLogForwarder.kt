package mozilla.appservices.rust_log_forwarder

import com.sun.jna.Callback
import com.sun.jna.Native
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

// The parts of the log forwarder bindings' uniffi runtime, records and callback plumbing that
// UniffiLib, both callback generations and the call-status handlers use.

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
        /**
         * The status is checked directly here: any failure, or null data, throws
         * InternalException.
         */
        internal fun alloc(size: Long) = UniffiRustCallStatus().let { status ->
            UniffiLib.INSTANCE.ffi_rust_log_forwarder_rustbuffer_alloc(size, status).also {
                if (!status.isSuccess() || it.data == null) {
                    throw InternalException("RustBuffer.alloc() failed (size=$size)")
                }
            }
        }

        internal fun free(buf: RustBuffer.ByValue) {
            UniffiLib.INSTANCE.ffi_rust_log_forwarder_rustbuffer_free(buf, UniffiRustCallStatus())
        }
    }
}

/** A place the native side hands over to have a RustBuffer written into (the older callbacks' out-buffer). */
class RustBufferByReference : com.sun.jna.ptr.ByReference(16 + Native.POINTER_SIZE) {
    /**
     * This writes the RustBuffer layout by hand: capacity at offset 0, len at 8, data at 16. The
     * 16 + POINTER_SIZE allocation holds exactly that, which is 24 bytes with 8-byte pointers.
     */
    fun setValue(value: RustBuffer.ByValue) {
        val pointer = getPointer()
        pointer.setLong(0, value.capacity)
        pointer.setLong(8, value.len)
        pointer.setPointer(16, value.data)
    }
}

/** Bytes lent to the native side for the length of one call. */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

class InternalException(message: String) : kotlin.Exception(message)

/** The older name of the call-status error handler. */
typealias CallStatusErrorHandler<E> = UniffiRustCallStatusErrorHandler<E>

/** The older, index-based way the native side calls a foreign object back. */
interface ForeignCallback : Callback {
    fun callback(handle: Long, method: Int, argsData: Pointer, argsLen: Int, outBuf: RustBufferByReference): Int
}

interface UniffiCallbackInterfaceAppServicesLoggerMethod0 : Callback {
    fun callback(uniffiHandle: Long, record: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus)
}

interface UniffiCallbackInterfaceFree : Callback {
    fun callback(handle: Long)
}

/**
 * Declaration order matters, because the wire value is the ordinal plus one: ERROR is 1 and TRACE
 * is 5.
 */
enum class Level {
    ERROR,
    WARN,
    INFO,
    DEBUG,
    TRACE,
}

/** One log record forwarded from the native side. */
data class Record(
    val level: Level,
    val target: String,
    val message: String,
)

/** Where the native side's log records go. */
interface AppServicesLogger {
    fun log(record: Record)
}

object FfiConverterString {
    fun lift(value: RustBuffer.ByValue): String = try {
        // Exactly len bytes are copied out, and the buffer is freed afterwards on every path.
        ByteArray(value.len.toInt()).also { value.asByteBuffer()!!.get(it) }.toString(Charsets.UTF_8)
    } finally {
        RustBuffer.free(value)
    }

    /**
     * Layout is a 4-byte length followed by that many UTF-8 bytes, so "hi" is 00 00 00 02 68 69.
     */
    fun read(buf: ByteBuffer): String = ByteArray(buf.getInt()).also { buf.get(it) }.toString(Charsets.UTF_8)

    fun lower(value: String): RustBuffer.ByValue {
        // REPORT makes unencodable input, such as a lone surrogate, throw instead of being
        // replaced.
        val byteBuf = Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
        // The capacity equals the encoded length, so "é" allocates 2 bytes.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toLong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }
}

/** A record: its level (counted from 1), target and message. */
object FfiConverterTypeRecord {
    /**
     * Levels are 1-based on the wire: 1 is ERROR and 5 is TRACE, while 0 or anything above 5
     * throws. Arguments are evaluated left to right, which fixes the read order as level, target,
     * message.
     */
    fun read(buf: ByteBuffer) = Record(Level.values()[buf.getInt() - 1], FfiConverterString.read(buf), FfiConverterString.read(buf))

    /**
     * The buffer is freed even when read throws.
     */
    fun lift(value: RustBuffer.ByValue): Record = try {
        read(value.asByteBuffer()!!)
    } finally {
        RustBuffer.free(value)
    }
}

/** The loggers the native side holds, by the handle it was given for each. */
internal object FfiConverterTypeAppServicesLogger {
    internal val handleMap = UniffiHandleMap<AppServicesLogger>()

    fun lift(handle: Long): AppServicesLogger = handleMap.get(handle)

    fun drop(handle: Long) {
        handleMap.remove(handle)
    }
}

internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // the contract version of these bindings; the library must have been built for the same one
    if (lib.ffi_rust_log_forwarder_uniffi_contract_version() != 26) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Each function's checksum, derived from its name by stubs/native/uniffi.h's UNIFFI_CHECKSUM: not a value the bindings were made for. */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    // Expected values are Ints narrowed to Short, so 58211, which exceeds Short.MAX_VALUE, becomes
    // 58211 - 65536 = -7325.
    val checksums = listOf(
        lib.uniffi_rust_log_forwarder_checksum_func_set_logger() to 9284,
        lib.uniffi_rust_log_forwarder_checksum_func_set_max_level() to 31079,
        lib.uniffi_rust_log_forwarder_checksum_method_appserviceslogger_log() to 58211,
    )
    // All three getters have already been called, because the list is built eagerly; a single
    // mismatch throws.
    if (checksums.any { (got, expected) -> got != expected.toShort() }) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}
