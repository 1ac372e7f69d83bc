package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Moves a Kotlin type across the FFI: lift/lower for its FFI form, read/write for its form inside a
 * RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    /**
     * allocationSize is only an upper bound. len is set from the position actually written, so
     * capacity can exceed len.
     */
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            // Every buffer layout in these converters is big-endian, and the native side reads the
            // same order.
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            RustBuffer.free(rbuf)
            throw e
        }
    }

    /**
     * This takes ownership of rbuf. It is freed in finally whether read succeeds or throws, so
     * callers must not use it afterwards.
     */
    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Leftover bytes mean that this reader and the writer disagree on the layout.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    fun lift(value: FfiType): KotlinType
    fun lower(value: KotlinType): FfiType
    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize(value: KotlinType): ULong
    fun write(value: KotlinType, buf: ByteBuffer)
}

/**
 * A variant of [FfiConverter] whose FFI representation is always a [RustBuffer].
 */
public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}

/**
 * Option<T> inside a buffer: a tag byte (0 absent, 1 present), then the item.
 */
public open class FfiConverterOptional<T>(private val item: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Any nonzero tag counts as present, not only 1.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else item.read(buf)

    /**
     * For example, null costs 1 byte, and "ab" costs 1 + (4 + 6) = 11 bytes.
     */
    override fun allocationSize(value: T?): ULong = if (value == null) 1UL else 1UL + item.allocationSize(value)

    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            item.write(value, buf)
        }
    }
}

/**
 * Sequence<T> inside a buffer: an i32 count, then the items in order.
 */
public open class FfiConverterSequence<T>(private val item: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * The count is read first. A negative count throws from List(), and a count larger than the
     * data runs out of bytes in item.read.
     */
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { item.read(buf) }

    /**
     * For example, a list of the strings ["a", "b"] reserves 4 + 7 + 7 = 18 bytes.
     */
    override fun allocationSize(value: List<T>): ULong = 4UL + value.map { item.allocationSize(it) }.sum()

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { item.write(it, buf) }
    }
}

/**
 * A callback interface crosses as a handle into this converter's map; the native side frees the
 * handle through the vtable's uniffiFree slot.
 */
public abstract class FfiConverterCallbackInterface<CallbackInterface : Any> : FfiConverter<CallbackInterface, Long> {
    /**
     * Each converter object has its own map, so a handle is meaningful only to the converter that
     * issued it.
     */
    internal val handleMap = UniffiHandleMap<CallbackInterface>()

    override fun lift(value: Long) = handleMap.get(value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    /**
     * Every lower inserts a new entry. The same object lowered twice gets two handles, and each
     * must be freed on its own.
     */
    override fun lower(value: CallbackInterface) = handleMap.insert(value)

    /**
     * A handle is an i64, which is 8 bytes.
     */
    override fun allocationSize(value: CallbackInterface) = 8UL

    override fun write(value: CallbackInterface, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
