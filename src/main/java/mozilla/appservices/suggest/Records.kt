package mozilla.appservices.suggest

import com.sun.jna.Pointer
import java.nio.ByteBuffer

// The records, errors and store handle of the suggest bindings, with the converters they need (fields
// travel in the order the converters write them).

sealed class Suggestion {
    data class Amp(
        val title: String,
        val url: String,
        val rawUrl: String,
        val icon: ByteArray?,
        val iconMimetype: String?,
        val fullKeyword: String,
        val blockId: Long,
        val advertiser: String,
        val iabCategory: String,
        val impressionUrl: String,
        val clickUrl: String,
        val rawClickUrl: String,
        val score: Double,
    ) : Suggestion()

    data class Pocket(val title: String, val url: String, val score: Double, val isTopPick: Boolean) : Suggestion()

    data class Wikipedia(
        val title: String,
        val url: String,
        val icon: ByteArray?,
        val iconMimetype: String?,
        val fullKeyword: String,
    ) : Suggestion()

    data class Amo(
        val title: String,
        val url: String,
        val iconUrl: String,
        val description: String,
        val rating: String?,
        val numberOfRatings: Long,
        val guid: String,
        val score: Double,
    ) : Suggestion()

    data class Yelp(
        val url: String,
        val title: String,
        val icon: ByteArray?,
        val iconMimetype: String?,
        val score: Double,
        val hasLocationSign: Boolean,
        val subjectExactMatch: Boolean,
        val locationParam: String,
    ) : Suggestion()

    data class Mdn(val title: String, val url: String, val description: String, val score: Double) : Suggestion()

    data class Weather(val city: String?, val region: String?, val country: String?, val score: Double) : Suggestion()

    data class Fakespot(
        val fakespotGrade: String,
        val productId: String,
        val rating: Double,
        val title: String,
        val totalReviews: Long,
        val url: String,
        val icon: ByteArray?,
        val iconMimetype: String?,
        val score: Double,
    ) : Suggestion()

    data class Exposure(val suggestionType: String, val score: Double) : Suggestion()

    companion object
}

sealed class SuggestProviderConfig {
    data class Weather(val score: Double, val minKeywordLength: Int) : SuggestProviderConfig()

    companion object
}

class SuggestGlobalConfig

class SuggestIngestionConstraints

class SuggestIngestionMetrics

enum class InterruptKind {
    READ,
    WRITE,
    READ_WRITE,
}

class QueryWithMetricsResult(val suggestions: List<Suggestion>)

/** The errors of the suggest store; each travels as its variant number and reason. */
sealed class SuggestApiException(message: String) : kotlin.Exception(message) {
    class Network(val reason: String) : SuggestApiException("reason=$reason")
    class Other(val reason: String) : SuggestApiException("reason=$reason")

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SuggestApiException> {
        override fun lift(errorBuf: RustBuffer.ByValue): SuggestApiException = FfiConverterTypeSuggestApiError.lift(errorBuf)
    }
}

object FfiConverterTypeSuggestApiError : FfiConverterRustBuffer<SuggestApiException> {
    override fun read(buf: ByteBuffer): SuggestApiException = when (buf.getInt()) {
        1 -> SuggestApiException.Network(FfiConverterString.read(buf))
        2 -> SuggestApiException.Other(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    override fun allocationSize(value: SuggestApiException): ULong = when (value) {
        is SuggestApiException.Network -> 4UL + FfiConverterString.allocationSize(value.reason)
        is SuggestApiException.Other -> 4UL + FfiConverterString.allocationSize(value.reason)
    }

    override fun write(value: SuggestApiException, buf: ByteBuffer) {
        when (value) {
            is SuggestApiException.Network -> {
                buf.putInt(1)
                FfiConverterString.write(value.reason, buf)
            }
            is SuggestApiException.Other -> {
                buf.putInt(2)
                FfiConverterString.write(value.reason, buf)
            }
        }
    }
}

/** A store the builder made: a handle on the native store, which holds the builder's settings. */
open class SuggestStore(pointer: Pointer) : Disposable, AutoCloseable {
    val pointer: Pointer? = pointer
    private val cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))

    override fun destroy() = cleanable.clean()

    override fun close() = destroy()

    fun uniffiClonePointer(): Pointer = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_suggest_fn_clone_suggeststore(pointer!!, status)
    }

    class UniffiCleanAction(private val pointer: Pointer) : Runnable {
        override fun run() {
            uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_suggest_fn_free_suggeststore(pointer, status) }
        }
    }

    companion object
}

object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value
    override fun read(buf: ByteBuffer): Int = buf.getInt()
    override fun lower(value: Int): Int = value
    override fun allocationSize(value: Int) = 4UL
    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double): Double = value
    override fun read(buf: ByteBuffer): Double = buf.getDouble()
    override fun lower(value: Double): Double = value
    override fun allocationSize(value: Double) = 8UL
    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)

    override fun allocationSize(value: String?): ULong = if (value == null) 1UL else 1UL + FfiConverterString.allocationSize(value)

    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterString.write(value, buf)
        }
    }
}

/** Optional bytes: the tag, then an i32 length and the bytes. */
object FfiConverterOptionalByteArray : FfiConverterRustBuffer<ByteArray?> {
    override fun read(buf: ByteBuffer): ByteArray? = if (buf.get().toInt() == 0) null else ByteArray(buf.getInt()).also { buf.get(it) }

    override fun allocationSize(value: ByteArray?): ULong = if (value == null) 1UL else 5UL + value.size.toULong()

    override fun write(value: ByteArray?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            buf.putInt(value.size)
            buf.put(value)
        }
    }
}
