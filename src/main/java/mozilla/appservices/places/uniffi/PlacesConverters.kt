/*
 * Converts places values between Kotlin and the big-endian byte layout the native side shares.
 * Each converter reads from and writes into a ByteBuffer, and sizes its value in advance with
 * allocationSize so that lowerIntoRustBuffer can allocate once and then record the bytes actually
 * written. Compound converters are built from smaller ones: a record calls its fields' converters
 * in one fixed order, and the optional and sequence wrappers pass each element to an inner
 * converter. The layout carries no field names or offsets, only lengths, counts and tags, so read
 * and write must visit fields in exactly the same order on both sides.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

// The converters of the places bindings that the record converters beside this file name:
// primitives, optionals (a tag byte, 0 or 1, then the value), sequences (an Int count, then the
// items), enums (an Int, 1 for the first value) and the records the other files leave out.

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /** A string on its own crosses as a buffer of bare UTF-8; inside a buffer it has an Int length. */
    override fun lift(value: RustBuffer.ByValue): String {
        // A lone string fills the whole buffer, so its byte count comes from len rather than from
        // a prefix. The finally block frees the native buffer even if decoding throws, so the
        // caller must not touch value afterwards.
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            // Kotlin's ByteArray.toString replaces malformed UTF-8 with U+FFFD characters instead
            // of throwing.
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Reads the 4-byte length, then exactly that many bytes. A negative length makes the ByteArray
     * constructor throw, and a length past the remaining bytes makes get throw.
     */
    override fun read(buf: ByteBuffer): String {
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    /**
     * The buffer is sized to the exact encoded byte count with no length prefix. For example,
     * "héllo" needs 6 bytes here, not the 19 that allocationSize reserves.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /** At most 3 UTF-8 bytes per UTF-16 unit. */
    override fun allocationSize(value: String): ULong = 4UL + value.length.toULong() * 3UL

    /**
     * The prefix is the UTF-8 byte count, not the UTF-16 length. For "héllo" it writes 6 and then
     * 6 bytes, 10 in all, out of the 4 + 5 * 3 = 19 reserved; lowerIntoRustBuffer then takes the
     * buffer position as len.
     */
    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }

    /**
     * REPORT makes an unpaired surrogate throw CharacterCodingException, so a bad string fails
     * before any bytes reach the native side. The result starts at position 0 with its limit at
     * the encoded byte count, which lower and write both rely on.
     */
    fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }
}

/**
 * A Long crosses unchanged as an argument and takes 8 bytes inside a buffer.
 */
object FfiConverterLong : FfiConverter<Long, Long> {
    override fun lift(value: Long) = value
    override fun lower(value: Long) = value
    override fun read(buf: ByteBuffer) = buf.getLong()
    override fun allocationSize(value: Long) = 8UL
    override fun write(value: Long, buf: ByteBuffer) { buf.putLong(value) }
}

/**
 * An unsigned value reuses the signed bit pattern: lift(-1L) gives 18446744073709551615 and lower
 * maps it back to -1L, so neither direction loses a value.
 */
object FfiConverterULong : FfiConverter<ULong, Long> {
    override fun lift(value: Long) = value.toULong()
    override fun lower(value: ULong) = value.toLong()
    override fun read(buf: ByteBuffer) = lift(buf.getLong())
    override fun allocationSize(value: ULong) = 8UL
    override fun write(value: ULong, buf: ByteBuffer) { buf.putLong(value.toLong()) }
}

/**
 * A fixed 4-byte Int; UInt below uses the same layout.
 */
object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int) = value
    override fun lower(value: Int) = value
    override fun read(buf: ByteBuffer) = buf.getInt()
    override fun allocationSize(value: Int) = 4UL
    override fun write(value: Int, buf: ByteBuffer) { buf.putInt(value) }
}

/**
 * The bits are the same as for Int, so a UInt of 4294967295 crosses as -1 and lifts back to
 * 4294967295.
 */
object FfiConverterUInt : FfiConverter<UInt, Int> {
    override fun lift(value: Int) = value.toUInt()
    override fun lower(value: UInt) = value.toInt()
    override fun read(buf: ByteBuffer) = lift(buf.getInt())
    override fun allocationSize(value: UInt) = 4UL
    override fun write(value: UInt, buf: ByteBuffer) { buf.putInt(value.toInt()) }
}

/**
 * A Double takes 8 bytes in ByteBuffer's IEEE 754 form.
 */
object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double) = value
    override fun lower(value: Double) = value
    override fun read(buf: ByteBuffer) = buf.getDouble()
    override fun allocationSize(value: Double) = 8UL
    override fun write(value: Double, buf: ByteBuffer) { buf.putDouble(value) }
}

/**
 * A Boolean crosses as one byte. lift treats any non-zero byte as true, while lower only writes 0
 * or 1.
 */
object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    override fun lift(value: Byte) = value.toInt() != 0
    override fun lower(value: Boolean): Byte = if (value) 1 else 0
    override fun read(buf: ByteBuffer) = lift(buf.get())
    override fun allocationSize(value: Boolean) = 1UL
    override fun write(value: Boolean, buf: ByteBuffer) { buf.put(lower(value)) }
}

/** A nullable value: tag 0 for null, else 1 and the value. */
open class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Any tag other than 0 counts as present, and the inner value's bytes must follow it directly.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)
    /**
     * One tag byte plus the inner size: null costs 1 byte, an Int 5, and the string "a" 1 + 4 + 3
     * = 8.
     */
    override fun allocationSize(value: T?): ULong = if (value == null) 1UL else 1UL + inner.allocationSize(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

/** A list: its Int count, then each item. */
open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * List(n) calls inner.read n times in order. A count of 0 gives an empty list, and a negative
     * count makes List throw.
     */
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }
    /**
     * Three Ints reserve 4 + 3 * 4 = 16 bytes. Strings add their own worst-case sizes, so a list
     * of strings usually reserves more than it writes.
     */
    override fun allocationSize(value: List<T>): ULong = 4UL + value.sumOf { inner.allocationSize(it) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

/** An enum value as an Int, 1 for the first value. */
open class FfiConverterEnum<E : Enum<E>>(private val values: Array<E>) : FfiConverterRustBuffer<E> {
    /**
     * The number read is 1-based: 2 reads as values[1], which for VisitType is TYPED. Both 0 and
     * any number past the last constant give null from getOrNull, and read then throws.
     */
    override fun read(buf: ByteBuffer): E =
        values.getOrNull(buf.getInt() - 1) ?: throw RuntimeException("invalid enum value, something is very wrong!!")
    override fun allocationSize(value: E) = 4UL
    /**
     * ordinal + 1 mirrors read, so reordering the Kotlin constants changes which native value each
     * one stands for.
     */
    override fun write(value: E, buf: ByteBuffer) { buf.putInt(value.ordinal + 1) }
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)
object FfiConverterOptionalInt : FfiConverterOptional<Int>(FfiConverterInt)
object FfiConverterOptionalUInt : FfiConverterOptional<UInt>(FfiConverterUInt)
/**
 * Guid and Url are aliases of String, and PlacesTimestamp of Long, so their converters reuse the
 * String and Long ones unchanged.
 */
object FfiConverterOptionalTypeGuid : FfiConverterOptional<Guid>(FfiConverterString)
object FfiConverterOptionalTypeUrl : FfiConverterOptional<Url>(FfiConverterString)
object FfiConverterOptionalTypePlacesTimestamp : FfiConverterOptional<PlacesTimestamp>(FfiConverterLong)
object FfiConverterOptionalTypeVisitType : FfiConverterOptional<VisitType>(FfiConverterTypeVisitType)
object FfiConverterOptionalTypeDocumentType : FfiConverterOptional<DocumentType>(FfiConverterTypeDocumentType)
object FfiConverterOptionalTypeBookmarkItem : FfiConverterOptional<BookmarkItem>(FfiConverterTypeBookmarkItem)
object FfiConverterOptionalTypeHistoryMetadata : FfiConverterOptional<HistoryMetadata>(FfiConverterTypeHistoryMetadata)
object FfiConverterOptionalSequenceTypeHistoryMetadata :
    FfiConverterOptional<List<HistoryMetadata>>(FfiConverterSequenceTypeHistoryMetadata)
object FfiConverterOptionalSequenceTypeGuid : FfiConverterOptional<List<Guid>>(FfiConverterSequenceTypeGuid)
object FfiConverterOptionalSequenceTypeBookmarkItem :
    FfiConverterOptional<List<BookmarkItem>>(FfiConverterSequenceTypeBookmarkItem)

object FfiConverterSequenceString : FfiConverterSequence<String>(FfiConverterString)
object FfiConverterSequenceBoolean : FfiConverterSequence<Boolean>(FfiConverterBoolean)
object FfiConverterSequenceTypeUrl : FfiConverterSequence<Url>(FfiConverterString)
object FfiConverterSequenceTypeTopFrecentSiteInfo : FfiConverterSequence<TopFrecentSiteInfo>(FfiConverterTypeTopFrecentSiteInfo)
object FfiConverterSequenceTypeSearchResult : FfiConverterSequence<SearchResult>(FfiConverterTypeSearchResult)

object FfiConverterTypeVisitType : FfiConverterEnum<VisitType>(VisitType.values())
object FfiConverterTypeDocumentType : FfiConverterEnum<DocumentType>(DocumentType.values())
object FfiConverterTypeFrecencyThresholdOption : FfiConverterEnum<FrecencyThresholdOption>(FrecencyThresholdOption.values())

/**
 * The field order is url, title, visitType, at, isRemote, previewImageUrl. read, allocationSize
 * and write all follow it, and it is also the constructor's parameter order.
 */
object FfiConverterTypeVisitObservation : FfiConverterRustBuffer<VisitObservation> {
    override fun read(buf: ByteBuffer) = VisitObservation(
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalTypeVisitType.read(buf),
        FfiConverterOptionalTypePlacesTimestamp.read(buf),
        FfiConverterBoolean.read(buf),
        FfiConverterOptionalTypeUrl.read(buf),
    )
    // Example: with url "a", isRemote false and every other field null, this reserves 7 + 1 + 1 +
    // 1 + 1 + 1 = 12 bytes, of which write uses 10.
    override fun allocationSize(value: VisitObservation) =
        FfiConverterString.allocationSize(value.url) +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalTypeVisitType.allocationSize(value.visitType) +
            FfiConverterOptionalTypePlacesTimestamp.allocationSize(value.at) +
            FfiConverterBoolean.allocationSize(value.isRemote) +
            FfiConverterOptionalTypeUrl.allocationSize(value.previewImageUrl)
    override fun write(value: VisitObservation, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalTypeVisitType.write(value.visitType, buf)
        FfiConverterOptionalTypePlacesTimestamp.write(value.at, buf)
        FfiConverterBoolean.write(value.isRemote, buf)
        FfiConverterOptionalTypeUrl.write(value.previewImageUrl, buf)
    }
}

object FfiConverterTypeTopFrecentSiteInfo : FfiConverterRustBuffer<TopFrecentSiteInfo> {
    /**
     * Kotlin evaluates arguments left to right, so url is read before title, as write puts them.
     */
    override fun read(buf: ByteBuffer) = TopFrecentSiteInfo(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf))
    override fun allocationSize(value: TopFrecentSiteInfo) =
        FfiConverterString.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.title)
    override fun write(value: TopFrecentSiteInfo, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}

object FfiConverterTypeSearchResult : FfiConverterRustBuffer<SearchResult> {
    /**
     * The same left-to-right rule reads url, title and then the 8-byte frecency.
     */
    override fun read(buf: ByteBuffer) =
        SearchResult(FfiConverterString.read(buf), FfiConverterString.read(buf), FfiConverterLong.read(buf))
    /**
     * 8UL is the Long frecency, which has a fixed size.
     */
    override fun allocationSize(value: SearchResult) =
        FfiConverterString.allocationSize(value.url) + FfiConverterString.allocationSize(value.title) + 8UL
    override fun write(value: SearchResult, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
        FfiConverterString.write(value.title, buf)
        FfiConverterLong.write(value.frecency, buf)
    }
}

object FfiConverterTypeRunMaintenanceMetrics : FfiConverterRustBuffer<RunMaintenanceMetrics> {
    override fun read(buf: ByteBuffer) =
        RunMaintenanceMetrics(FfiConverterBoolean.read(buf), FfiConverterUInt.read(buf), FfiConverterUInt.read(buf))
    /**
     * A fixed size: 1 Boolean byte plus two 4-byte UInts, whatever the values.
     */
    override fun allocationSize(value: RunMaintenanceMetrics) = 9UL
    override fun write(value: RunMaintenanceMetrics, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.prunedVisits, buf)
        FfiConverterUInt.write(value.dbSizeBefore, buf)
        FfiConverterUInt.write(value.dbSizeAfter, buf)
    }
}

object FfiConverterTypeBookmarkData : FfiConverterRustBuffer<BookmarkData> {
    override fun read(buf: ByteBuffer) = BookmarkData(
        FfiConverterString.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterString.read(buf),
        FfiConverterUInt.read(buf),
        FfiConverterString.read(buf),
        FfiConverterOptionalString.read(buf),
    )
    /**
     * 16UL covers the two Long timestamps and 4UL the UInt position; only the strings vary in
     * size.
     */
    override fun allocationSize(value: BookmarkData) =
        FfiConverterString.allocationSize(value.guid) + 16UL +
            FfiConverterString.allocationSize(value.parentGuid) + 4UL +
            FfiConverterString.allocationSize(value.url) + FfiConverterOptionalString.allocationSize(value.title)
    override fun write(value: BookmarkData, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterLong.write(value.dateAdded, buf)
        FfiConverterLong.write(value.lastModified, buf)
        FfiConverterString.write(value.parentGuid, buf)
        FfiConverterUInt.write(value.position, buf)
        FfiConverterString.write(value.url, buf)
        FfiConverterOptionalString.write(value.title, buf)
    }
}

object FfiConverterTypeBookmarkFolder : FfiConverterRustBuffer<BookmarkFolder> {
    override fun read(buf: ByteBuffer) = BookmarkFolder(
        FfiConverterString.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterLong.read(buf),
        FfiConverterOptionalTypeGuid.read(buf),
        FfiConverterUInt.read(buf),
        FfiConverterOptionalString.read(buf),
        FfiConverterOptionalSequenceTypeGuid.read(buf),
        FfiConverterOptionalSequenceTypeBookmarkItem.read(buf),
    )
    /**
     * Nested childNodes are sized through their item converter, so a large tree reserves space for
     * every descendant.
     */
    override fun allocationSize(value: BookmarkFolder) =
        FfiConverterString.allocationSize(value.guid) + 16UL +
            FfiConverterOptionalTypeGuid.allocationSize(value.parentGuid) + 4UL +
            FfiConverterOptionalString.allocationSize(value.title) +
            FfiConverterOptionalSequenceTypeGuid.allocationSize(value.childGuids) +
            FfiConverterOptionalSequenceTypeBookmarkItem.allocationSize(value.childNodes)
    override fun write(value: BookmarkFolder, buf: ByteBuffer) {
        FfiConverterString.write(value.guid, buf)
        FfiConverterLong.write(value.dateAdded, buf)
        FfiConverterLong.write(value.lastModified, buf)
        FfiConverterOptionalTypeGuid.write(value.parentGuid, buf)
        FfiConverterUInt.write(value.position, buf)
        FfiConverterOptionalString.write(value.title, buf)
        FfiConverterOptionalSequenceTypeGuid.write(value.childGuids, buf)
        FfiConverterOptionalSequenceTypeBookmarkItem.write(value.childNodes, buf)
    }
}

/**
 * An object handle crosses as a native pointer, not as serialized data.
 */
object FfiConverterTypeSqlInterruptHandle : FfiConverter<SqlInterruptHandle, Pointer> {
    override fun lift(value: Pointer) = SqlInterruptHandle(value)
    /**
     * lower hands over a clone, so the native side gets its own pointer while this object keeps
     * the one its cleaner frees.
     */
    override fun lower(value: SqlInterruptHandle) = value.uniffiClonePointer()
    /**
     * Inside a buffer the handle is its address stored as a Long. read wraps that address in a new
     * SqlInterruptHandle, which registers its own cleaner.
     */
    override fun read(buf: ByteBuffer) = lift(Pointer(buf.getLong()))
    override fun allocationSize(value: SqlInterruptHandle) = 8UL
    /**
     * Writes the 8-byte address of a fresh clone, so each write produces a pointer separate from
     * the object's own.
     */
    override fun write(value: SqlInterruptHandle, buf: ByteBuffer) { buf.putLong(Pointer.nativeValue(lower(value))) }
}
