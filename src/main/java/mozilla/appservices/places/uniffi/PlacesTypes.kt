package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer

// The records, enums and errors of the places bindings. Each record's fields are in the order its
// converter reads them.

/** Milliseconds since the epoch. */
typealias Timestamp = Long
/**
 * Crosses as a Long through FfiConverterLong.
 */
typealias PlacesTimestamp = Long
typealias Url = String
/** A bookmark's 12-character id. */
typealias Guid = String

/** How a page was reached; a visit-type set (excludeTypes) holds bit `1 shl` the type's number (LINK = 1). */
enum class VisitType {
    /**
     * Declaration order fixes both the wire value (LINK = 1 … RELOAD = 9) and the bit number.
     * Excluding LINK and TYPED gives (1 shl 1) or (1 shl 2) = 6. Do not reorder.
     */
    LINK, TYPED, BOOKMARK, EMBED, REDIRECT_PERMANENT, REDIRECT_TEMPORARY, DOWNLOAD, FRAMED_LINK, RELOAD,
}

/**
 * Crosses as REGULAR = 1, MEDIA = 2.
 */
enum class DocumentType { REGULAR, MEDIA }

/** Which sites getTopFrecentSiteInfos leaves out: none, or those visited only once. */
enum class FrecencyThresholdOption { NONE, SKIP_ONE_TIME_PAGES }

/**
 * A visit to a page, or (with no visitType) only news of the page's title or preview image. [at]
 * defaults to the time it is applied.
 */
data class VisitObservation(
    val url: Url,
    val title: String? = null,
    val visitType: VisitType? = null,
    val at: PlacesTimestamp? = null,
    val isRemote: Boolean = false,
    val previewImageUrl: Url? = null,
)

data class HistoryVisitInfo(
    val url: Url,
    val title: String?,
    val timestamp: Timestamp,
    val visitType: VisitType,
    val isHidden: Boolean,
    val previewImageUrl: Url?,
    val isRemote: Boolean,
)

/** A page of visits, and where the next page starts: visits at or before [bound], less [offset] of those. */
data class HistoryVisitInfosWithBound(val infos: List<HistoryVisitInfo>, val bound: Long, val offset: Long)

data class HistoryMetadataObservation(
    val url: Url,
    val referrerUrl: Url? = null,
    val searchTerm: String? = null,
    val viewTime: Int? = null,
    val documentType: DocumentType? = null,
    val title: String? = null,
)

data class HistoryMetadata(
    val url: Url,
    val title: String?,
    val previewImageUrl: Url?,
    val createdAt: Timestamp,
    val updatedAt: Timestamp,
    val totalViewTime: Int,
    val searchTerm: String?,
    val documentType: DocumentType,
    val referrerUrl: Url?,
)

data class HistoryHighlightWeights(val viewTime: Double, val frequency: Double)

data class HistoryHighlight(
    val score: Double,
    val placeId: Int,
    val url: Url,
    val title: String?,
    val previewImageUrl: Url?,
)

/**
 * Counts and duration are unsigned; they cross with their bits unchanged, as Int and Long.
 */
data class HistoryMigrationResult(val numTotal: UInt, val numSucceeded: UInt, val numFailed: UInt, val totalDuration: ULong)

data class Dummy(val md: List<HistoryMetadata>?)

data class TopFrecentSiteInfo(val url: Url, val title: String?)

/**
 * Unlike TopFrecentSiteInfo, title is never null here.
 */
data class SearchResult(val url: Url, val title: String, val frecency: Long)

/** What runMaintenancePrune did; sizes are counted in visits. */
data class RunMaintenanceMetrics(val prunedVisits: Boolean, val dbSizeBefore: UInt, val dbSizeAfter: UInt)

data class BookmarkData(
    val guid: Guid,
    val dateAdded: PlacesTimestamp,
    val lastModified: PlacesTimestamp,
    val parentGuid: Guid,
    val position: UInt,
    val url: Url,
    val title: String?,
)

data class BookmarkSeparator(
    val guid: Guid,
    val dateAdded: PlacesTimestamp,
    val lastModified: PlacesTimestamp,
    val parentGuid: Guid,
    val position: UInt,
)

/** A folder; [childNodes] is filled when the children were asked for, [parentGuid] is null for the root. */
data class BookmarkFolder(
    val guid: Guid,
    val dateAdded: PlacesTimestamp,
    val lastModified: PlacesTimestamp,
    val parentGuid: Guid?,
    val position: UInt,
    val title: String?,
    val childGuids: List<Guid>?,
    val childNodes: List<BookmarkItem>?,
)

/**
 * Sealed, so `when` over it is exhaustive. A new subclass has to be handled wherever items are
 * matched.
 */
sealed class BookmarkItem {
    data class Bookmark(val b: BookmarkData) : BookmarkItem()
    data class Separator(val s: BookmarkSeparator) : BookmarkItem()
    data class Folder(val f: BookmarkFolder) : BookmarkItem()
}

/**
 * Append places the item after the existing children; Specific names an index.
 */
sealed class BookmarkPosition {
    data class Specific(val pos: UInt) : BookmarkPosition()
    object Append : BookmarkPosition()
}

/** A null field is left as it is; a new parent without a position appends the item. */
data class BookmarkUpdateInfo(
    val guid: Guid,
    val title: String? = null,
    val url: String? = null,
    val parentGuid: Guid? = null,
    val position: UInt? = null,
)

data class InsertableBookmark(
    val guid: Guid? = null,
    val parentGuid: Guid,
    val position: BookmarkPosition,
    val dateAdded: PlacesTimestamp? = null,
    val lastModified: PlacesTimestamp? = null,
    val url: Url,
    val title: String? = null,
)

/** A folder and the items to insert into it (their own parentGuid gives way to the new folder). */
data class InsertableBookmarkFolder(
    val guid: Guid? = null,
    val parentGuid: Guid,
    val position: BookmarkPosition,
    val dateAdded: PlacesTimestamp? = null,
    val lastModified: PlacesTimestamp? = null,
    val title: String? = null,
    val children: List<InsertableBookmarkItem> = emptyList(),
)

data class InsertableBookmarkSeparator(
    val guid: Guid? = null,
    val parentGuid: Guid,
    val position: BookmarkPosition,
    val dateAdded: PlacesTimestamp? = null,
    val lastModified: PlacesTimestamp? = null,
)

/**
 * Mirrors BookmarkItem, but for items not yet inserted.
 */
sealed class InsertableBookmarkItem {
    data class Bookmark(val b: InsertableBookmark) : InsertableBookmarkItem()
    data class Folder(val f: InsertableBookmarkFolder) : InsertableBookmarkItem()
    data class Separator(val s: InsertableBookmarkSeparator) : InsertableBookmarkItem()
}

/** The errors of a places call; [reason] says what went wrong. */
sealed class PlacesApiException(val reason: String) : kotlin.Exception(reason) {
    class UnexpectedPlacesException(reason: String) : PlacesApiException(reason)
    class UrlParseFailed(reason: String) : PlacesApiException(reason)
    class PlacesConnectionBusy(reason: String) : PlacesApiException(reason)
    class OperationInterrupted(reason: String) : PlacesApiException(reason)
    class UnknownBookmarkItem(reason: String) : PlacesApiException(reason)
    class InvalidBookmarkOperation(reason: String) : PlacesApiException(reason)

    /**
     * Used by calls that declare this error type: status code 1 is lifted here into a subclass.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<PlacesApiException> {
        override fun lift(error_buf: RustBuffer.ByValue): PlacesApiException =
            FfiConverterTypePlacesApiError.lift(error_buf)
    }
}

/** The native places store that connections come from. */
class PlacesApi(val pointer: Pointer) {
    /**
     * Each call returns a new pointer from the native clone; this object's own pointer is
     * unchanged.
     */
    fun uniffiClonePointer(): Pointer =
        uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_places_fn_clone_placesapi(pointer, status) }
}

/** A connection's interrupt handle; its native side is freed on [destroy] or once it is unreachable. */
class SqlInterruptHandle(val pointer: Pointer) : Disposable, AutoCloseable {
    /**
     * The cleaner keeps FreeAction reachable. FreeAction therefore holds only the pointer, never
     * this handle; otherwise the handle could never become unreachable.
     */
    private val cleanable = UniffiLib.CLEANER.register(this, FreeAction(pointer))

    /**
     * java.lang.ref.Cleaner runs the action at most once, whether through clean() or after the
     * handle becomes unreachable.
     */
    override fun destroy() = cleanable.clean()

    override fun close() = destroy()

    fun uniffiClonePointer(): Pointer =
        uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_places_fn_clone_sqlinterrupthandle(pointer, status) }

    /**
     * A nested, not inner, class, so it captures no reference to the enclosing handle.
     */
    private class FreeAction(private val pointer: Pointer) : Runnable {
        override fun run() {
            // A failed free throws from here, on the caller's thread or the cleaner's thread.
            uniffiRustCall { status -> UniffiLib.INSTANCE.uniffi_places_fn_free_sqlinterrupthandle(pointer, status) }
        }
    }
}

/**
 * Each method corresponds to a uniffi_places_fn_method_placesconnection_* function in UniffiLib.
 */
interface PlacesConnectionInterface {
    fun acceptResult(searchString: String, url: String)
    fun applyObservation(visit: VisitObservation)
    fun bookmarksCountBookmarksInTrees(folderGuids: List<String>): UInt
    fun bookmarksDelete(id: String): Boolean
    fun bookmarksDeleteEverything()
    fun bookmarksGetAllWithUrl(url: String): List<BookmarkItem>
    fun bookmarksGetByGuid(guid: String, getDirectChildren: Boolean): BookmarkItem?
    fun bookmarksGetRecent(limit: Int): List<BookmarkItem>
    fun bookmarksGetTree(itemGuid: String): BookmarkItem?
    fun bookmarksGetUrlForKeyword(keyword: String): String?
    fun bookmarksInsert(bookmark: InsertableBookmarkItem): String
    fun bookmarksSearch(query: String, limit: Int): List<BookmarkItem>
    fun bookmarksUpdate(data: BookmarkUpdateInfo)
    fun deleteEverythingHistory()
    fun deleteVisit(url: String, timestamp: Timestamp)
    fun deleteVisitsBetween(start: Timestamp, end: Timestamp)
    fun deleteVisitsFor(url: String)
    fun getHistoryHighlights(weights: HistoryHighlightWeights, limit: Int): List<HistoryHighlight>
    fun getHistoryMetadataBetween(start: Timestamp, end: Timestamp): List<HistoryMetadata>
    fun getHistoryMetadataSince(start: Timestamp): List<HistoryMetadata>
    fun getLatestHistoryMetadataForUrl(url: Url): HistoryMetadata?
    fun getTopFrecentSiteInfos(numItems: Int, thresholdOption: FrecencyThresholdOption): List<TopFrecentSiteInfo>
    /**
     * excludeTypes is a bit set built as the VisitType comment describes.
     */
    fun getVisitCount(excludeTypes: Int): Long
    fun getVisitInfos(startDate: Timestamp, endDate: Timestamp, excludeTypes: Int): List<HistoryVisitInfo>
    fun getVisitPage(offset: Long, count: Long, excludeTypes: Int): List<HistoryVisitInfo>
    /**
     * Pass the bound and offset from the previous result to fetch the next page.
     */
    fun getVisitPageWithBound(bound: Long, offset: Long, count: Long, excludeTypes: Int): HistoryVisitInfosWithBound
    fun getVisited(urls: List<String>): List<Boolean>
    fun getVisitedUrlsInRange(start: Timestamp, end: Timestamp, includeRemote: Boolean): List<Url>
    fun matchUrl(query: String): Url?
    fun metadataDelete(url: Url, referrerUrl: Url?, searchTerm: String?)
    fun metadataDeleteOlderThan(olderThan: Long)
    fun newInterruptHandle(): SqlInterruptHandle
    fun noteHistoryMetadataObservation(data: HistoryMetadataObservation)
    fun placesHistoryImportFromIos(dbPath: String, lastSyncTimestamp: Long): HistoryMigrationResult
    fun queryAutocomplete(search: String, limit: Int): List<SearchResult>
    fun queryHistoryMetadata(query: String, limit: Int): List<HistoryMetadata>
    fun runMaintenanceCheckpoint()
    fun runMaintenanceOptimize()
    /**
     * Both UInts are reinterpreted as Int when they cross.
     */
    fun runMaintenancePrune(targetSize: UInt, purgeLimit: UInt): RunMaintenanceMetrics
    fun runMaintenanceVacuum()
}
