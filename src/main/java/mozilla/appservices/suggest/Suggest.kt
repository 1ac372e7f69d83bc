/*
 * Provides the runtime that every suggest call goes through. Each native call takes a
 * UniffiRustCallStatus. uniffiRustCallWithError runs the call, then uniffiCheckCallStatus throws
 * the handler's exception for an error code and InternalException for a panic. Values cross in
 * RustBuffers: lowerIntoRustBuffer allocates a native buffer sized by allocationSize and writes
 * into it, and liftFromRustBuffer reads a returned buffer and always frees it. The version and
 * checksum checks are the ones UniffiLib runs when it loads.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

// The uniffi runtime of the suggest bindings: buffers, call status, converters and the load and
// call helpers that UniffiLib, the builder and the converters use.

/**
 * A byte buffer owned by the native side: its capacity, its current length and a pointer to the data.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    /**
     * The FieldOrder annotation fixes the native layout. capacity is the allocated size and len is
     * the number of bytes in use.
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
         * The ULong size is sent as a Long. A null data pointer throws here, so callers can rely
         * on data!!.
         */
        internal fun alloc(size: ULong = 0UL) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_suggest_rustbuffer_alloc(size.toLong(), status)
        }.also {
            if (it.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
            }
        }

        /**
         * Hands the buffer back to native code, which frees it. It must not be read afterwards.
         */
        internal fun free(buf: RustBuffer.ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_suggest_rustbuffer_free(buf, status)
        }
    }
}

/** Bytes lent to the native side for the length of one call. */
@Structure.FieldOrder("len", "data")
open class ForeignBytes : Structure() {
    /**
     * The length here is an Int, unlike RustBuffer's Long.
     */
    @JvmField var len: Int = 0
    @JvmField var data: Pointer? = null

    class ByValue : ForeignBytes(), Structure.ByValue
}

/** How a native call ended: 0 success, 1 an error serialized in error_buf, 2 a panic with its message. */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * JNA passes this structure by reference and reads it back after the call. It starts at code 0
     * (success) with an empty error_buf.
     */
    @JvmField var code: Byte = 0
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == 0.toByte()
    fun isError(): Boolean = code == 1.toByte()
    /**
     * Codes other than 0, 1 and 2 fall through to the unknown-status branch of
     * uniffiCheckCallStatus.
     */
    fun isPanic(): Boolean = code == 2.toByte()

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

internal interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * An implementation takes ownership of errorBuf and must free it, directly or through
     * liftFromRustBuffer.
     */
    fun lift(errorBuf: RustBuffer.ByValue): E
}

/** For calls that declare no error: an error status is unexpected. */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    /**
     * Frees the buffer because nothing will read it, then reports the unexpected error.
     */
    override fun lift(errorBuf: RustBuffer.ByValue): InternalException {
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

/** java.lang.ref.Cleaner where the JVM has it (Java 9 on), else JNA's cleaner. */
internal fun UniffiCleaner.Companion.create(): UniffiCleaner = try {
    // This is only a probe: where the class is absent, the catch falls back to the JNA cleaner.
    Class.forName("java.lang.ref.Cleaner")
    JavaLangRefCleaner()
} catch (e: ClassNotFoundException) {
    UniffiJnaCleaner()
}

private class JavaLangRefCleaner : UniffiCleaner {
    /**
     * Each JavaLangRefCleaner creates its own Cleaner and thread. UniffiLib.CLEANER creates one
     * and shares it.
     */
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        // Wraps the JDK Cleanable so callers see only the UniffiCleaner interface.
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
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
     * allocationSize is an upper bound, so len is set to the bytes actually written. For "abc", 13
     * bytes are allocated and 7 are written. writeField also updates native memory, so the
     * by-value copy carries the length.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            write(value, bbuf)
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            // Frees the buffer if anything fails, for example a malformed string, so the native
            // allocation is not lost.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        // The view covers len bytes, so read must stop exactly at len. Bytes left over throw.
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // The buffer is freed whether the read succeeds or not. read copies values out, so the
            // lifted result does not depend on the freed memory.
            RustBuffer.free(rbuf)
        }
    }
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    /**
     * Compound types are passed as whole buffers, so their lift and lower come down to read and
     * write.
     */
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true, and lower only ever emits 0 or 1.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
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

/** A top-level string is a buffer of raw UTF-8; inside a buffer it is an i32 length and the bytes. */
object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Reads the buffer's len bytes with no length prefix, then frees the buffer even if decoding
     * throws.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    override fun read(buf: ByteBuffer): String {
        // The prefix counts UTF-8 bytes, not characters.
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        // Allocates exactly the encoded byte count, so "é" takes 2 bytes.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * Each UTF-16 char encodes to at most three UTF-8 bytes, so this never undercounts. "héllo"
     * gives 4 + 15 = 19, while write uses 4 + 6 = 10.
     */
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }

    /**
     * REPORT makes the encoder throw on an unpaired surrogate instead of substituting a
     * replacement, so such a string is never sent.
     */
    private fun toUtf8(value: String): ByteBuffer = Charsets.UTF_8.newEncoder().run {
        onMalformedInput(CodingErrorAction.REPORT)
        encode(CharBuffer.wrap(value))
    }
}

/**
 * A system property named after the component overrides the library name. Otherwise the fixed
 * default is used.
 */
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"

/**
 * Runs once, when UniffiLib.INSTANCE first loads.
 */
internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // the contract version of these bindings; the library must have been built for the same one
    if (lib.ffi_suggest_uniffi_contract_version() != 26) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

/** Each function's checksum, derived from its name by stubs/native/uniffi.h's UNIFFI_CHECKSUM: not a value the bindings were made for. */
internal fun uniffiCheckApiChecksums(lib: UniffiLib) {
    val checksums = listOf(
        lib.uniffi_suggest_checksum_constructor_suggeststorebuilder_new() to 33568,
        lib.uniffi_suggest_checksum_method_suggeststorebuilder_build() to 30103,
        lib.uniffi_suggest_checksum_method_suggeststorebuilder_cache_path() to 14533,
        lib.uniffi_suggest_checksum_method_suggeststorebuilder_data_path() to 61926,
        lib.uniffi_suggest_checksum_method_suggeststorebuilder_load_extension() to 63675,
        lib.uniffi_suggest_checksum_method_suggeststorebuilder_remote_settings_bucket_name() to 16142,
        lib.uniffi_suggest_checksum_method_suggeststorebuilder_remote_settings_server() to 56738,
        lib.uniffi_suggest_checksum_method_suggeststore_clear() to 30377,
        lib.uniffi_suggest_checksum_method_suggeststore_clear_dismissed_suggestions() to 63780,
        lib.uniffi_suggest_checksum_method_suggeststore_dismiss_suggestion() to 7927,
        lib.uniffi_suggest_checksum_method_suggeststore_fetch_global_config() to 30472,
        lib.uniffi_suggest_checksum_method_suggeststore_fetch_provider_config() to 54003,
        lib.uniffi_suggest_checksum_method_suggeststore_ingest() to 20379,
        lib.uniffi_suggest_checksum_method_suggeststore_interrupt() to 22328,
        lib.uniffi_suggest_checksum_method_suggeststore_query() to 46191,
        lib.uniffi_suggest_checksum_method_suggeststore_query_with_metrics() to 14674,
    )
    // The expected values are converted with toShort, so values above 32767 wrap: 33568 becomes
    // -31968 and matches the Short that the native function returns.
    if (checksums.any { (got, expected) -> got != expected.toShort() }) {
        throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
    }
}

private fun <E : kotlin.Exception> uniffiCheckCallStatus(
    callStatusErrorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    // Success returns normally. Every other branch throws, so the caller's return value is never
    // used after a failure.
    when {
        status.isSuccess() -> return
        status.isError() -> throw callStatusErrorHandler.lift(status.error_buf)
        // A panic with a message lifts the message as a top-level string, which frees the buffer.
        // An empty buffer gives a fixed message.
        status.isPanic() -> if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

internal inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    // The callback must pass this status to the native function. The status is checked only after
    // the callback returns.
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * For calls that declare no error type: an error status becomes InternalException("Unexpected
 * CALL_ERROR").
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
