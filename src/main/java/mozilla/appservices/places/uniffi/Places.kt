package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder

// The uniffi runtime of the places bindings: the buffer and status types that cross the native
// boundary, the converter interface, the cleaner and the call helpers. The native side is the
// "places" component of the megazord library.

/**
 * A buffer owned by the native side: capacity, length and a pointer to its bytes. Whoever
 * receives one frees it through [RustBuffer.free].
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue
    class ByReference : RustBuffer(), Structure.ByReference

    /** A big-endian view of the bytes, valid until the buffer is freed. */
    fun asByteBuffer(): ByteBuffer? =
        data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object {
        /**
         * Size crosses as a Long; a ULong above Long.MAX_VALUE arrives negative. The null check
         * below lets callers use data!! without checking again.
         */
        internal fun alloc(size: ULong = 0UL) =
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.ffi_places_rustbuffer_alloc(size.toLong(), status)
            }.also {
                if (it.data == null) {
                    throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=$size)")
                }
            }

        /**
         * Give each buffer back exactly once. Byte views from asByteBuffer must not be used
         * afterwards.
         */
        internal fun free(buf: RustBuffer.ByValue) =
            uniffiRustCall { status ->
                UniffiLib.INSTANCE.ffi_places_rustbuffer_free(buf, status)
            }
    }
}

/**
 * Filled in by every native call: code 0 is success, 1 an error of the call's error type
 * (serialized in error_buf), 2 an unexpected failure (error_buf holds its message).
 */
@Structure.FieldOrder("code", "error_buf")
internal open class UniffiRustCallStatus : Structure() {
    @JvmField var code: Byte = 0
    @JvmField var error_buf = RustBuffer.ByValue()

    /**
     * Any code other than 0, 1 or 2 fails all three checks and is reported as an unknown status.
     */
    fun isSuccess() = code.toInt() == 0
    fun isError() = code.toInt() == 1
    fun isPanic() = code.toInt() == 2

    class ByValue : UniffiRustCallStatus(), Structure.ByValue
}

/** Lifts an error buffer (and frees it) into the call's exception type. */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error type: any error buffer is freed and reported as internal. */
internal object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/** A failure inside the native library that has no error type of its own. */
class InternalException(message: String) : kotlin.Exception(message)

/** An object holding a native resource that [destroy] releases. */
interface Disposable {
    fun destroy()
}

/** Builds an object without a native pointer. */
object NoPointer

/**
 * Moves values of one Kotlin type across the boundary: [lower]/[lift] for arguments and results,
 * [write]/[read] inside a buffer; [allocationSize] is the most bytes [write] uses.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun write(value: KotlinType, buf: ByteBuffer)
    fun allocationSize(value: KotlinType): ULong

    /**
     * The buffer is sized by allocationSize, an upper bound. If write throws, the caller never
     * receives the buffer, so it is freed here.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            write(value, bbuf)
            // The native side reads len, not capacity. For "ab": capacity 4+2*3 = 10, but 4+2 = 6
            // bytes are written, so len is 6.
            rbuf.len = bbuf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /**
     * The buffer is freed whether read succeeds or throws. Bytes left over mean reader and writer
     * disagree on the layout.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }
}

/** A converter whose native form is always a [RustBuffer]. */
interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/** Runs a clean-up task once its value is unreachable, or earlier through [Cleanable.clean]. */
interface UniffiCleaner {
    interface Cleanable {
        fun clean()
    }

    fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable

    companion object
}

internal class JavaLangRefCleaner : UniffiCleaner {
    val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): UniffiCleaner.Cleanable {
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : UniffiCleaner.Cleanable {
            override fun clean() = cleanable.clean()
        }
    }
}

/** java.lang.ref.Cleaner where the runtime has it, else JNA's cleaner. */
internal fun UniffiCleaner.Companion.create(): UniffiCleaner =
    try {
        // Only probes for the class. Runtimes older than Java 9 lack it and throw
        // ClassNotFoundException, which selects UniffiJnaCleaner.
        Class.forName("java.lang.ref.Cleaner")
        JavaLangRefCleaner()
    } catch (e: ClassNotFoundException) {
        UniffiJnaCleaner()
    }

/**
 * The property uniffi.component.places.libraryOverride names another library; by default the
 * component lives in the combined "megazord" library.
 */
@Synchronized
internal fun findLibraryName(componentName: String): String =
    System.getProperty("uniffi.component.$componentName.libraryOverride") ?: "megazord"

internal fun uniffiCheckContractApiVersion(lib: UniffiLib) {
    // Must equal what the loaded library reports. It is checked once, when INSTANCE is first
    // built.
    val bindingsContractVersion = 26
    if (lib.ffi_places_uniffi_contract_version() != bindingsContractVersion) {
        throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
    }
}

internal fun <E : Exception> uniffiCheckCallStatus(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    status: UniffiRustCallStatus,
) {
    if (!status.isSuccess()) {
        if (status.isError()) {
            // The handler takes ownership of error_buf and frees it.
            throw errorHandler.lift(status.error_buf)
        } else if (status.isPanic()) {
            if (status.error_buf.len > 0) {
                // FfiConverterString.lift frees error_buf after decoding the message.
                throw InternalException(FfiConverterString.lift(status.error_buf))
            } else {
                throw InternalException("Rust panic")
            }
        } else {
            throw InternalException("Unknown rust call status: ${status.code}")
        }
    }
}

internal inline fun <U, E : Exception> uniffiRustCallWithError(
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
    callback: (UniffiRustCallStatus) -> U,
): U {
    val status = UniffiRustCallStatus()
    // The callback makes the native call, which fills status. On any non-success code the check
    // below throws, so returnValue never reaches the caller.
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * For calls that declare no error type. Code 1 then becomes InternalException("Unexpected
 * CALL_ERROR").
 */
internal inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)
