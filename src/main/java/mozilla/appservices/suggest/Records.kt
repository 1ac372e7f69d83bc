/*
 * Defines the values the suggest store exchanges with native code, and the converters that
 * serialize them into big-endian buffers. SuggestStore wraps a native pointer. Each method clones
 * that pointer, lowers its arguments into buffers through the converters, runs the native function
 * under callWithError or uniffiRustCall, and lifts the returned buffer with the matching
 * converter. Each converter's read must consume fields in the same order and widths that its write
 * produces. Its allocationSize must never be less than what write emits, because
 * lowerIntoRustBuffer sizes the native buffer from it before writing.
 */
package mozilla.appservices.suggest

import com.sun.jna.Pointer
import java.nio.ByteBuffer

// The records, errors and store handle of the suggest bindings, with the converters they need (fields
// travel in the order the converters write them).

sealed class Suggestion {
    /**
     * Kotlin data classes compare array properties by reference, so two Amp values whose icon
     * arrays hold equal bytes in different arrays are unequal; the same holds for Wikipedia, Yelp
     * and Fakespot.
     */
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

/**
 * fetchProviderConfig returns one of these or null.
 */
sealed class SuggestProviderConfig {
    data class Weather(val score: Double, val minKeywordLength: Int) : SuggestProviderConfig()

    companion object
}

/** The settings for every provider, from the configuration record that names no provider. */
data class SuggestGlobalConfig(val showLessFrequentlyCap: Int)

/** What an ingest takes in: the records of these providers only, of all when null. */
data class SuggestIngestionConstraints(val providers: List<SuggestionProvider>? = null)

/** What an ingest took in. */
data class SuggestIngestionMetrics(val suggestionsIngested: Int)

/** The calls that an interrupt stops: queries (READ), ingests (WRITE) or both. */
enum class InterruptKind {
    /**
     * FfiConverterTypeInterruptKind sends each entry as its ordinal plus one: READ is 1, WRITE is
     * 2, READ_WRITE is 3. Reordering the entries changes what the native side receives.
     */
    READ,
    WRITE,
    READ_WRITE,
}

/** A query's suggestions, and how many matched its keyword before the dismissed ones and the limit were left out. */
data class QueryWithMetricsResult(val suggestions: List<Suggestion>, val matchCount: Int)

/** The errors of the suggest store; each travels as its variant number and reason. */
sealed class SuggestApiException(message: String) : kotlin.Exception(message) {
    /**
     * The exception message is "reason=" followed by the reason, so reason "timeout" gives the
     * message "reason=timeout".
     */
    class Network(val reason: String) : SuggestApiException("reason=$reason")
    class Other(val reason: String) : SuggestApiException("reason=$reason")

    /**
     * As the companion object, this handler is what the bare name SuggestApiException means when
     * it is passed to uniffiRustCallWithError. lift frees the error buffer through
     * liftFromRustBuffer.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<SuggestApiException> {
        override fun lift(errorBuf: RustBuffer.ByValue): SuggestApiException = FfiConverterTypeSuggestApiError.lift(errorBuf)
    }
}

object FfiConverterTypeSuggestApiError : FfiConverterRustBuffer<SuggestApiException> {
    /**
     * Reads an i32 variant tag and then the reason string. Any tag other than 1 or 2 throws, so
     * adding a variant needs matching changes here, in allocationSize and in write.
     */
    override fun read(buf: ByteBuffer): SuggestApiException = when (buf.getInt()) {
        1 -> SuggestApiException.Network(FfiConverterString.read(buf))
        2 -> SuggestApiException.Other(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
    }

    /**
     * The size is four tag bytes plus the string bound. For reason "abc" that is 4 + (4 + 9) = 17,
     * while write emits only 4 + 4 + 3 = 11.
     */
    override fun allocationSize(value: SuggestApiException): ULong = when (value) {
        is SuggestApiException.Network -> 4UL + FfiConverterString.allocationSize(value.reason)
        is SuggestApiException.Other -> 4UL + FfiConverterString.allocationSize(value.reason)
    }

    /**
     * Writes the tag before the reason, the same order read expects.
     */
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

/** A store the builder made: a handle on the native store, which holds the builder's settings and what it ingested. */
open class SuggestStore(pointer: Pointer) : Disposable, AutoCloseable, SuggestStoreInterface {
    /**
     * The store keeps this pointer for its whole life, and methods pass a clone of it to native
     * code rather than this one.
     */
    val pointer: Pointer? = pointer
    /**
     * UniffiCleanAction captures only the pointer, not this store, so the store can still become
     * unreachable and be cleaned after collection.
     */
    private val cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))

    /**
     * Runs the registered free action. When the cleaner is java.lang.ref.Cleaner's, a later call
     * or the automatic clean does nothing more.
     */
    override fun destroy() = cleanable.clean()

    /**
     * Lets the store be used in a use block, which ends by freeing the native store.
     */
    override fun close() = destroy()

    /**
     * Asks the native side for a new pointer to the same store. Because this runs under
     * uniffiRustCall, a failure here throws InternalException, not SuggestApiException.
     */
    fun uniffiClonePointer(): Pointer = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_suggest_fn_clone_suggeststore(pointer!!, status)
    }

    /**
     * The pointer is cloned inside the status callback, just before the call. An error status on
     * the method itself is lifted into SuggestApiException.Network or Other, and the result is
     * returned only after that check passes.
     */
    private inline fun <R> callWithError(block: (Pointer, UniffiRustCallStatus) -> R): R =
        uniffiRustCallWithError(SuggestApiException) { status -> block(uniffiClonePointer(), status) }

    /**
     * Returns nothing. A failing native status throws SuggestApiException.
     */
    override fun clear() = callWithError { ptr, status -> UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_clear(ptr, status) }

    override fun clearDismissedSuggestions() = callWithError { ptr, status ->
        UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_clear_dismissed_suggestions(ptr, status)
    }

    /**
     * The url goes as a top-level string: a buffer of raw UTF-8 with no length prefix.
     */
    override fun dismissSuggestion(url: String) = callWithError { ptr, status ->
        UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_dismiss_suggestion(ptr, FfiConverterString.lower(url), status)
    }

    /**
     * The returned buffer holds one i32, which becomes showLessFrequentlyCap.
     */
    override fun fetchGlobalConfig(): SuggestGlobalConfig = FfiConverterTypeSuggestGlobalConfig.lift(
        callWithError { ptr, status -> UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_fetch_global_config(ptr, status) },
    )

    /**
     * The result starts with a tag byte. A 0 tag yields null and must be the whole buffer, or
     * liftFromRustBuffer throws.
     */
    override fun fetchProviderConfig(provider: SuggestionProvider): SuggestProviderConfig? =
        FfiConverterOptional(FfiConverterTypeSuggestProviderConfig).lift(
            callWithError { ptr, status ->
                UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_fetch_provider_config(
                    ptr, FfiConverterTypeSuggestionProvider.lower(provider), status,
                )
            },
        )

    /**
     * Constraints with null providers lower to a single 0 byte. The result buffer holds one i32
     * count.
     */
    override fun ingest(constraints: SuggestIngestionConstraints): SuggestIngestionMetrics =
        FfiConverterTypeSuggestIngestionMetrics.lift(
            callWithError { ptr, status ->
                UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_ingest(
                    ptr, FfiConverterTypeSuggestIngestionConstraints.lower(constraints), status,
                )
            },
        )

    /**
     * Unlike the other methods, this one uses uniffiRustCall, so an error status becomes
     * InternalException. A null kind lowers to a single 0 byte.
     */
    override fun interrupt(kind: InterruptKind?) = uniffiRustCall { status ->
        UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_interrupt(
            uniffiClonePointer(), FfiConverterOptional(FfiConverterTypeInterruptKind).lower(kind), status,
        )
    }

    /**
     * The result is an i32 count followed by that many suggestions, each read by
     * FfiConverterTypeSuggestion.
     */
    override fun query(query: SuggestionQuery): List<Suggestion> = FfiConverterSequence(FfiConverterTypeSuggestion).lift(
        callWithError { ptr, status ->
            UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_query(ptr, FfiConverterTypeSuggestionQuery.lower(query), status)
        },
    )

    /**
     * The result buffer holds the suggestion sequence first, then the i32 match count.
     */
    override fun queryWithMetrics(query: SuggestionQuery): QueryWithMetricsResult = FfiConverterTypeQueryWithMetricsResult.lift(
        callWithError { ptr, status ->
            UniffiLib.INSTANCE.uniffi_suggest_fn_method_suggeststore_query_with_metrics(
                ptr, FfiConverterTypeSuggestionQuery.lower(query), status,
            )
        },
    )

    /**
     * This is a nested class, not an inner one, so it holds no reference to the store it frees.
     */
    class UniffiCleanAction(private val pointer: Pointer) : Runnable {
        override fun run() {
            // A failing free status throws from wherever run is called: destroy, or the cleaner's
            // own thread.
            uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_suggest_fn_free_suggeststore(pointer, status) }
        }
    }

    companion object
}

/** An optional value: an i8 tag, then the value when the tag is 1. */
class FfiConverterOptional<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    /**
     * Any nonzero tag reads the inner value, but write only ever emits 0 or 1.
     */
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)

    /**
     * For an Int, 5 takes 1 + 4 = 5 bytes and null takes 1.
     */
    override fun allocationSize(value: T?): ULong = if (value == null) 1UL else 1UL + inner.allocationSize(value)

    override fun write(value: T?, buf: ByteBuffer) {
        // The tag must come before the value, because read decides from it whether a value
        // follows.
        buf.put(if (value == null) 0 else 1)
        if (value != null) inner.write(value, buf)
    }
}

/** A sequence: an i32 count, then the items. */
class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * Reads the i32 count and then that many items, in order.
     */
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }

    /**
     * Two Ints take 4 + 4 + 4 = 12 bytes, and an empty list takes just the 4-byte count.
     */
    override fun allocationSize(value: List<T>): ULong = 4UL + value.sumOf { inner.allocationSize(it) }

    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

object FfiConverterTypeInterruptKind : FfiConverterRustBuffer<InterruptKind> {
    /**
     * A tag of 2 reads values()[1], which is WRITE. A tag outside 1..3 makes the array index
     * throw.
     */
    override fun read(buf: ByteBuffer) = InterruptKind.values()[buf.getInt() - 1]
    override fun allocationSize(value: InterruptKind) = 4UL
    override fun write(value: InterruptKind, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}

/** The query as the store reads it: keyword, providers, then the optional constraints and limit. */
object FfiConverterTypeSuggestionQuery : FfiConverterRustBuffer<SuggestionQuery> {
    /**
     * These composed converters are built once and shared by read, allocationSize and write.
     */
    private val providers = FfiConverterSequence(FfiConverterTypeSuggestionProvider)
    private val exposureTypes = FfiConverterOptional(FfiConverterSequence(FfiConverterString))
    private val limit = FfiConverterOptional(FfiConverterInt)

    /**
     * The order is keyword, providers, a tag byte, then, when the tag is nonzero, the exposure
     * types (which begin with their own optional tag), and finally the limit.
     */
    override fun read(buf: ByteBuffer) = SuggestionQuery(
        FfiConverterString.read(buf),
        providers.read(buf),
        if (buf.get().toInt() == 0) null else SuggestionProviderConstraints(exposureTypes.read(buf)),
        limit.read(buf),
    )

    /**
     * With keyword "ab", no providers, no constraints and no limit, the bound is (4 + 6) + 4 + 1 +
     * 0 + 1 = 16, while write emits 6 + 4 + 1 + 1 = 12 bytes.
     */
    override fun allocationSize(value: SuggestionQuery): ULong = FfiConverterString.allocationSize(value.keyword) +
        providers.allocationSize(value.providers) + 1UL +
        (value.providerConstraints?.let { exposureTypes.allocationSize(it.exposureSuggestionTypes) } ?: 0UL) +
        limit.allocationSize(value.limit)

    override fun write(value: SuggestionQuery, buf: ByteBuffer) {
        FfiConverterString.write(value.keyword, buf)
        providers.write(value.providers, buf)
        // Constraints whose exposure type list is null write two tags, 1 and then 0.
        buf.put(if (value.providerConstraints == null) 0 else 1)
        value.providerConstraints?.let { exposureTypes.write(it.exposureSuggestionTypes, buf) }
        limit.write(value.limit, buf)
    }
}

object FfiConverterTypeSuggestIngestionConstraints : FfiConverterRustBuffer<SuggestIngestionConstraints> {
    /**
     * A null provider list is sent as a single 0 byte.
     */
    private val providers = FfiConverterOptional(FfiConverterSequence(FfiConverterTypeSuggestionProvider))

    override fun read(buf: ByteBuffer) = SuggestIngestionConstraints(providers.read(buf))
    override fun allocationSize(value: SuggestIngestionConstraints) = providers.allocationSize(value.providers)
    override fun write(value: SuggestIngestionConstraints, buf: ByteBuffer) = providers.write(value.providers, buf)
}

object FfiConverterTypeSuggestIngestionMetrics : FfiConverterRustBuffer<SuggestIngestionMetrics> {
    /**
     * The whole value is one big-endian i32.
     */
    override fun read(buf: ByteBuffer) = SuggestIngestionMetrics(buf.getInt())
    override fun allocationSize(value: SuggestIngestionMetrics) = 4UL
    override fun write(value: SuggestIngestionMetrics, buf: ByteBuffer) {
        buf.putInt(value.suggestionsIngested)
    }
}

object FfiConverterTypeSuggestGlobalConfig : FfiConverterRustBuffer<SuggestGlobalConfig> {
    override fun read(buf: ByteBuffer) = SuggestGlobalConfig(buf.getInt())
    override fun allocationSize(value: SuggestGlobalConfig) = 4UL
    override fun write(value: SuggestGlobalConfig, buf: ByteBuffer) {
        buf.putInt(value.showLessFrequentlyCap)
    }
}

object FfiConverterTypeQueryWithMetricsResult : FfiConverterRustBuffer<QueryWithMetricsResult> {
    private val suggestions = FfiConverterSequence(FfiConverterTypeSuggestion)

    /**
     * Kotlin evaluates arguments left to right, so the suggestion sequence is consumed before the
     * trailing match count.
     */
    override fun read(buf: ByteBuffer) = QueryWithMetricsResult(suggestions.read(buf), buf.getInt())
    override fun allocationSize(value: QueryWithMetricsResult) = suggestions.allocationSize(value.suggestions) + 4UL
    override fun write(value: QueryWithMetricsResult, buf: ByteBuffer) {
        suggestions.write(value.suggestions, buf)
        buf.putInt(value.matchCount)
    }
}

/**
 * JNA passes Int directly, so lift and lower return the value unchanged. Only read and write touch
 * buffers.
 */
object FfiConverterInt : FfiConverter<Int, Int> {
    override fun lift(value: Int): Int = value
    override fun read(buf: ByteBuffer): Int = buf.getInt()
    override fun lower(value: Int): Int = value
    override fun allocationSize(value: Int) = 4UL
    override fun write(value: Int, buf: ByteBuffer) {
        buf.putInt(value)
    }
}

/**
 * Inside a buffer, a Double takes eight bytes, written big-endian.
 */
object FfiConverterDouble : FfiConverter<Double, Double> {
    override fun lift(value: Double): Double = value
    override fun read(buf: ByteBuffer): Double = buf.getDouble()
    override fun lower(value: Double): Double = value
    override fun allocationSize(value: Double) = 8UL
    override fun write(value: Double, buf: ByteBuffer) {
        buf.putDouble(value)
    }
}

/**
 * One shared converter for nullable strings: a tag byte, then a length-prefixed string when the
 * tag is nonzero.
 */
val FfiConverterOptionalString = FfiConverterOptional(FfiConverterString)

/** Optional bytes: the tag, then an i32 length and the bytes. */
object FfiConverterOptionalByteArray : FfiConverterRustBuffer<ByteArray?> {
    // After a nonzero tag, reads the i32 length and then fills an array of exactly that many
    // bytes.
    override fun read(buf: ByteBuffer): ByteArray? = if (buf.get().toInt() == 0) null else ByteArray(buf.getInt()).also { buf.get(it) }

    // Three icon bytes take 1 + 4 + 3 = 8 bytes, and null takes 1.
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
