/*
 * Wraps a native places connection, held as a JNA Pointer, behind PlacesConnectionInterface. Each
 * interface method passes its arguments through the matching FfiConverter lower function and runs
 * the native function inside callWithPointer and uniffiRustCallWithError, or uniffiRustCall for
 * the interrupt handle. Any native return value then goes through the matching lift function.
 * callWithPointer and destroy share callCounter: it starts at 1 for the owner, each running call
 * adds one, and destroy removes the owner's one. Whichever step brings the count to 0 runs
 * cleanable.clean() for the UniffiCleanAction registered at construction. From then on, every call
 * throws IllegalStateException instead of reaching native code.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Pointer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Open, so it can be subclassed; it is both Disposable and AutoCloseable, and close only delegates
 * to destroy, so use-blocks and explicit destroy share the same once-only release.
 */
open class PlacesConnection : Disposable, AutoCloseable, PlacesConnectionInterface {

    /**
     * Registers the cleanup action with UniffiLib.CLEANER as part of construction; the action
     * holds the same pointer, so what it frees is the object this wrapper stores.
     */
    constructor(pointer: Pointer) {
        this.pointer = pointer
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Builds an instance with no native object: pointer is null and the registered action has
     * nothing to free. Native methods on such an instance reach uniffiClonePointer, where
     * pointer!! throws NullPointerException before any native call is made.
     */
    constructor(noPointer: NoPointer) {
        this.pointer = null
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(null))
    }

    /**
     * Null only after the NoPointer constructor. It is never handed to the native methods as is;
     * each call goes through uniffiClonePointer, which passes a clone.
     */
    val pointer: Pointer?

    val cleanable: UniffiCleaner.Cleanable

    /**
     * Guards destroy so the owner's single count in callCounter is removed at most once, however
     * many times destroy or close run.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1, the owner's reference until destroy; once it reaches 0 it stays there, because
     * callWithPointer refuses to increment from 0.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Unit-returning methods like this have no lift step: whatever uniffiRustCallWithError returns
     * is the method's result.
     */
    @Throws(PlacesApiException::class)
    override fun `acceptResult`(`searchString`: String, `url`: String)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_accept_result(
        it, FfiConverterString.lower(`searchString`), FfiConverterString.lower(`url`),  status)
}
    }
    
    @Throws(PlacesApiException::class)
    override fun `applyObservation`(`visit`: VisitObservation)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_apply_observation(
        it, FfiConverterTypeVisitObservation.lower(`visit`),  status)
}
    }
    
    /**
     * The whole list is lowered in one step through FfiConverterSequenceTypeGuid, and the native
     * count is lifted to UInt.
     */
    @Throws(PlacesApiException::class)
    override fun `bookmarksCountBookmarksInTrees`(`folderGuids`: List<String>): UInt
        = FfiConverterUInt.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_count_bookmarks_in_trees(
        it, FfiConverterSequenceTypeGuid.lower(`folderGuids`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `bookmarksDelete`(`id`: String): Boolean
        = FfiConverterBoolean.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_delete(
        it, FfiConverterString.lower(`id`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `bookmarksDeleteEverything`()
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_delete_everything(
        it,  status)
}
    }
    
    @Throws(PlacesApiException::class)
    override fun `bookmarksGetAllWithUrl`(`url`: String): List<BookmarkItem>
        = FfiConverterSequenceTypeBookmarkItem.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_all_with_url(
        it, FfiConverterString.lower(`url`),  status)
}
    })
    
    /**
     * The GUID and the flag are lowered separately. The result goes through the optional
     * converter, so null is a possible return.
     */
    @Throws(PlacesApiException::class)
    override fun `bookmarksGetByGuid`(`guid`: String, `getDirectChildren`: Boolean): BookmarkItem?
        = FfiConverterOptionalTypeBookmarkItem.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_by_guid(
        it, FfiConverterString.lower(`guid`), FfiConverterBoolean.lower(`getDirectChildren`),  status)
}
    })
    
    /**
     * The limit is lowered as a signed Int with no range check in Kotlin, so zero or negative
     * values reach native code unchanged.
     */
    @Throws(PlacesApiException::class)
    override fun `bookmarksGetRecent`(`limit`: Int): List<BookmarkItem>
        = FfiConverterSequenceTypeBookmarkItem.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_recent(
        it, FfiConverterInt.lower(`limit`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `bookmarksGetTree`(`itemGuid`: String): BookmarkItem?
        = FfiConverterOptionalTypeBookmarkItem.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_tree(
        it, FfiConverterString.lower(`itemGuid`),  status)
}
    })
    
    /**
     * The result goes through FfiConverterOptionalTypeUrl, so null is a possible return.
     */
    @Throws(PlacesApiException::class)
    override fun `bookmarksGetUrlForKeyword`(`keyword`: String): String?
        = FfiConverterOptionalTypeUrl.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_get_url_for_keyword(
        it, FfiConverterString.lower(`keyword`),  status)
}
    })
    
    /**
     * Returns the lifted string from the native insert; nothing on the Kotlin side checks or
     * parses it.
     */
    @Throws(PlacesApiException::class)
    override fun `bookmarksInsert`(`bookmark`: InsertableBookmarkItem): String
        = FfiConverterString.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_insert(
        it, FfiConverterTypeInsertableBookmarkItem.lower(`bookmark`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `bookmarksSearch`(`query`: String, `limit`: Int): List<BookmarkItem>
        = FfiConverterSequenceTypeBookmarkItem.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_search(
        it, FfiConverterString.lower(`query`), FfiConverterInt.lower(`limit`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `bookmarksUpdate`(`data`: BookmarkUpdateInfo)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_bookmarks_update(
        it, FfiConverterTypeBookmarkUpdateInfo.lower(`data`),  status)
}
    }
    
    /**
     * Holds a call slot for the length of block. Example: a live, idle object has count 1; the
     * loop moves it to 2, block runs with a cloned pointer, and finally returns it to 1. If
     * destroy runs meanwhile, it lowers 2 to 1, and this call's finally lowers 1 to 0 and cleans.
     * The native object is therefore never freed while a call is still inside block.
     */
    internal inline fun <R> callWithPointer(block: (ffiObject: Pointer) -> R): R {
        // Keep the object alive for the duration of the call; retry on concurrent updates.
        do {
            // A snapshot; the compareAndSet below succeeds only if no other thread changed the
            // count since, otherwise both checks repeat on the fresh value.
            val count = callCounter.get()
            // 0 is reached only after destroy and the last running call have both finished, so
            // incrementing from it would revive a released object.
            if (count == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses before count + 1 would wrap from Long.MAX_VALUE to a negative value.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!callCounter.compareAndSet(count, count + 1L))
        try {
            // The clone is taken after the slot is held and inside try, so if uniffiClonePointer
            // throws, finally still gives the slot back.
            return block(this.uniffiClonePointer())
        } finally {
            // Whichever of destroy or a finishing call drops the count to 0 performs the clean, so
            // release happens on the last exit, not necessarily in destroy.
            val afterCount = callCounter.decrementAndGet()
            if (afterCount == 0L) {
                this.cleanable.clean()
            }
        }
    }

    /**
     * The once-only behaviour comes from wasDestroyed inside destroy, not from this lock; the lock
     * only serializes close calls with each other.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }
    
    @Throws(PlacesApiException::class)
    override fun `deleteEverythingHistory`()
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_everything_history(
        it,  status)
}
    }
    
    /**
     * Timestamp values here and throughout go through FfiConverterLong, so they cross as plain
     * longs, while url goes through FfiConverterString.
     */
    @Throws(PlacesApiException::class)
    override fun `deleteVisit`(`url`: String, `timestamp`: Timestamp)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visit(
        it, FfiConverterString.lower(`url`), FfiConverterLong.lower(`timestamp`),  status)
}
    }
    
    @Throws(PlacesApiException::class)
    override fun `deleteVisitsBetween`(`start`: Timestamp, `end`: Timestamp)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visits_between(
        it, FfiConverterLong.lower(`start`), FfiConverterLong.lower(`end`),  status)
}
    }
    
    @Throws(PlacesApiException::class)
    override fun `deleteVisitsFor`(`url`: String)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_delete_visits_for(
        it, FfiConverterString.lower(`url`),  status)
}
    }
    
    /**
     * Destroy this instance, releasing any underlying resources.
     * This method is idempotent and can be called multiple times.
     * Subsequent calls will have no effect.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Example: with no calls running, the count falls from 1 to 0 and release happens
                // here; with one call running it falls from 2 to 1, and release waits for that
                // call's finally.
                this.cleanable.clean()
            }
        }
    }
    
    @Throws(PlacesApiException::class)
    override fun `getHistoryHighlights`(`weights`: HistoryHighlightWeights, `limit`: Int): List<HistoryHighlight>
        = FfiConverterSequenceTypeHistoryHighlight.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_highlights(
        it, FfiConverterTypeHistoryHighlightWeights.lower(`weights`), FfiConverterInt.lower(`limit`),  status)
}
    })
    
    /**
     * Get history metadata between `start` and `end`.
     */
    @Throws(PlacesApiException::class)
    override fun `getHistoryMetadataBetween`(`start`: Timestamp, `end`: Timestamp): List<HistoryMetadata>
        = FfiConverterSequenceTypeHistoryMetadata.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_metadata_between(
        it, FfiConverterLong.lower(`start`), FfiConverterLong.lower(`end`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `getHistoryMetadataSince`(`start`: Timestamp): List<HistoryMetadata>
        = FfiConverterSequenceTypeHistoryMetadata.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_history_metadata_since(
        it, FfiConverterLong.lower(`start`),  status)
}
    })
    
    /**
     * Get the most recent history metadata for a specific URL.
     *
     * If no metadata exists for the specified URL, null will be returned.
     */
    @Throws(PlacesApiException::class)
    override fun `getLatestHistoryMetadataForUrl`(`url`: Url): HistoryMetadata?
        = FfiConverterOptionalTypeHistoryMetadata.lift(callWithPointer {
    // The Url parameter is lowered with FfiConverterString, so it crosses as a plain string.
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_latest_history_metadata_for_url(
        it, FfiConverterString.lower(`url`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `getTopFrecentSiteInfos`(`numItems`: Int, `thresholdOption`: FrecencyThresholdOption): List<TopFrecentSiteInfo>
        = FfiConverterSequenceTypeTopFrecentSiteInfo.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_top_frecent_site_infos(
        it, FfiConverterInt.lower(`numItems`), FfiConverterTypeFrecencyThresholdOption.lower(`thresholdOption`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `getVisitCount`(`excludeTypes`: Int): Long
        = FfiConverterLong.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_count(
        it, FfiConverterInt.lower(`excludeTypes`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `getVisitInfos`(`startDate`: Timestamp, `endDate`: Timestamp, `excludeTypes`: Int): List<HistoryVisitInfo>
        = FfiConverterSequenceTypeHistoryVisitInfo.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_infos(
        it, FfiConverterLong.lower(`startDate`), FfiConverterLong.lower(`endDate`), FfiConverterInt.lower(`excludeTypes`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `getVisitPage`(`offset`: Long, `count`: Long, `excludeTypes`: Int): List<HistoryVisitInfo>
        = FfiConverterSequenceTypeHistoryVisitInfo.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_page(
        it, FfiConverterLong.lower(`offset`), FfiConverterLong.lower(`count`), FfiConverterInt.lower(`excludeTypes`),  status)
}
    })
    
    /**
     * Bound, offset and count are lowered as longs and excludeTypes as an Int. The result is
     * lifted into a single HistoryVisitInfosWithBound rather than a list.
     */
    @Throws(PlacesApiException::class)
    override fun `getVisitPageWithBound`(`bound`: Long, `offset`: Long, `count`: Long, `excludeTypes`: Int): HistoryVisitInfosWithBound
        = FfiConverterTypeHistoryVisitInfosWithBound.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visit_page_with_bound(
        it, FfiConverterLong.lower(`bound`), FfiConverterLong.lower(`offset`), FfiConverterLong.lower(`count`), FfiConverterInt.lower(`excludeTypes`),  status)
}
    })
    
    /**
     * The URL list is lowered as one sequence and the booleans are lifted as one list; nothing
     * here checks that the two lists match in length.
     */
    @Throws(PlacesApiException::class)
    override fun `getVisited`(`urls`: List<String>): List<Boolean>
        = FfiConverterSequenceBoolean.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visited(
        it, FfiConverterSequenceString.lower(`urls`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `getVisitedUrlsInRange`(`start`: Timestamp, `end`: Timestamp, `includeRemote`: Boolean): List<Url>
        = FfiConverterSequenceTypeUrl.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_get_visited_urls_in_range(
        it, FfiConverterLong.lower(`start`), FfiConverterLong.lower(`end`), FfiConverterBoolean.lower(`includeRemote`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `matchUrl`(`query`: String): Url?
        = FfiConverterOptionalTypeUrl.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_match_url(
        it, FfiConverterString.lower(`query`),  status)
}
    })
    
    /**
     * referrerUrl and searchTerm are nullable and pass through optional converters, so null values
     * are handed on rather than rejected in Kotlin.
     */
    @Throws(PlacesApiException::class)
    override fun `metadataDelete`(`url`: Url, `referrerUrl`: Url?, `searchTerm`: String?)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_metadata_delete(
        it, FfiConverterString.lower(`url`), FfiConverterOptionalTypeUrl.lower(`referrerUrl`), FfiConverterOptionalString.lower(`searchTerm`),  status)
}
    }
    
    @Throws(PlacesApiException::class)
    override fun `metadataDeleteOlderThan`(`olderThan`: Long)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_metadata_delete_older_than(
        it, FfiConverterLong.lower(`olderThan`),  status)
}
    }
    
    override fun `newInterruptHandle`(): SqlInterruptHandle
        = FfiConverterTypeSqlInterruptHandle.lift(callWithPointer {
    uniffiRustCall() { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_new_interrupt_handle(
        it, status)
}
    })
    
    /**
     * Add an observation to the database.
     */
    @Throws(PlacesApiException::class)
    override fun `noteHistoryMetadataObservation`(`data`: HistoryMetadataObservation)
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_note_history_metadata_observation(
        it, FfiConverterTypeHistoryMetadataObservation.lower(`data`),  status)
}
    }
    
    /**
     * Import history from the iOS database found at `dbPath`.
     */
    @Throws(PlacesApiException::class)
    override fun `placesHistoryImportFromIos`(`dbPath`: String, `lastSyncTimestamp`: Long): HistoryMigrationResult
        = FfiConverterTypeHistoryMigrationResult.lift(callWithPointer {
    // The path is lowered as a string; the Kotlin side does not check that the file exists before
    // the native call.
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_places_history_import_from_ios(
        it, FfiConverterString.lower(`dbPath`), FfiConverterLong.lower(`lastSyncTimestamp`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `queryAutocomplete`(`search`: String, `limit`: Int): List<SearchResult>
        = FfiConverterSequenceTypeSearchResult.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_query_autocomplete(
        it, FfiConverterString.lower(`search`), FfiConverterInt.lower(`limit`),  status)
}
    })
    
    /**
     * Query for up to `limit` history metadata entries matching `query`.
     */
    @Throws(PlacesApiException::class)
    override fun `queryHistoryMetadata`(`query`: String, `limit`: Int): List<HistoryMetadata>
        = FfiConverterSequenceTypeHistoryMetadata.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_query_history_metadata(
        it, FfiConverterString.lower(`query`), FfiConverterInt.lower(`limit`),  status)
}
    })
    
    /**
     * The maintenance calls with no parameters pass only the cloned pointer and the status to
     * native code.
     */
    @Throws(PlacesApiException::class)
    override fun `runMaintenanceCheckpoint`()
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_checkpoint(
        it,  status)
}
    }
    
    @Throws(PlacesApiException::class)
    override fun `runMaintenanceOptimize`()
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_optimize(
        it,  status)
}
    }
    
    /**
     * Both UInt values are lowered with FfiConverterUInt, and the metrics are lifted from the
     * native return.
     */
    @Throws(PlacesApiException::class)
    override fun `runMaintenancePrune`(`targetSize`: UInt, `purgeLimit`: UInt): RunMaintenanceMetrics
        = FfiConverterTypeRunMaintenanceMetrics.lift(callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
        UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_prune(
        it, FfiConverterUInt.lower(`targetSize`), FfiConverterUInt.lower(`purgeLimit`),  status)
}
    })
    
    @Throws(PlacesApiException::class)
    override fun `runMaintenanceVacuum`()
        = callWithPointer {
    uniffiRustCallWithError(PlacesApiException) { status ->
    UniffiLib.INSTANCE.uniffi_places_fn_method_placesconnection_run_maintenance_vacuum(
        it,  status)
}
    }

    /**
     * Asks native code for a clone of the stored pointer, once per call. It throws
     * NullPointerException at pointer!! when the instance was built with NoPointer. Because it is
     * public, a caller invoking it directly gets a clone outside callWithPointer's counting.
     */
    fun uniffiClonePointer(): Pointer {
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_places_fn_clone_placesconnection(
                pointer!!, status)
        }
    }

    // Frees the native object once no references remain.
    class UniffiCleanAction(private val pointer: Pointer?) : Runnable {
        /**
         * Frees only when a pointer was given; for a NoPointer instance the action does nothing.
         */
        override fun run() {
            pointer?.let { ptr ->
                uniffiRustCall { status ->
                    UniffiLib.INSTANCE.uniffi_places_fn_free_placesconnection(ptr, status)
                }
            }
        }
    }

    /**
     * Declared with no members, and nothing in this class refers to it.
     */
    companion object {
    }
}
