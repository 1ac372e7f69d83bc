/*
 * Declares the JNA binding to the native places functions and holds the two shared singletons that
 * every call goes through: the loaded library and the cleaner. Callers reach these functions
 * through INSTANCE, usually inside uniffiRustCall or uniffiRustCallWithError. Those helpers create
 * the status passed last and turn a failed status into an exception after the call returns. Object
 * methods take the object's Pointer first. Clone functions supply the pointer handed to a call,
 * and free functions release a pointer when its Kotlin owner is done. The RustBuffer alloc and
 * free functions manage the memory that converters fill and read.
 */
package mozilla.appservices.places.uniffi

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

/**
 * The native functions of the places component. Strings and records cross as RustBuffers, Booleans
 * as Byte, UInt as Int; each function reports through its last argument, the call status.
 */
internal interface UniffiLib : Library {
    /**
     * Both properties are lazy, so the library loads only on first use. If loading or the version
     * check throws, nothing is stored and the next access tries again.
     */
    companion object {
        /** Loaded on first use; the contract version is checked before any caller gets the library. */
        internal val INSTANCE: UniffiLib by lazy {
            // findLibraryName("places") returns the libraryOverride system property if it is set,
            // and "megazord" otherwise. The version check runs inside the lazy block, so a library
            // whose contract version differs from 26 never becomes INSTANCE.
            Native.load<UniffiLib>(findLibraryName("places"), UniffiLib::class.java)
                .also { lib: UniffiLib -> uniffiCheckContractApiVersion(lib) }
        }

        /** One shared cleaner frees the native side of every object that becomes unreachable. */
        internal val CLEANER: UniffiCleaner by lazy {
            // create() picks java.lang.ref.Cleaner when that class exists and falls back to
            // UniffiJnaCleaner otherwise. SqlInterruptHandle registers its FreeAction with this
            // cleaner.
            UniffiCleaner.create()
        }
    }

    /**
     * PlacesApi.uniffiClonePointer calls this to get a pointer it can pass on, leaving its own
     * pointer in place.
     */
    fun uniffi_places_fn_clone_placesapi(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_places_fn_clone_placesconnection(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    /**
     * Releases one connection pointer, which must not be passed to any method afterwards.
     */
    fun uniffi_places_fn_free_placesconnection(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_accept_result(`ptr`: Pointer, `searchString`: RustBuffer.ByValue, `url`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_apply_observation(`ptr`: Pointer, `visit`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The UInt count comes back as Int bits, and FfiConverterUInt.lift restores any value above
     * Int.MAX_VALUE.
     */
    fun uniffi_places_fn_method_placesconnection_bookmarks_count_bookmarks_in_trees(`ptr`: Pointer, `folderGuids`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Int
    /**
     * Boolean results come back as a Byte for FfiConverterBoolean.lift, where any non-zero value
     * means true.
     */
    fun uniffi_places_fn_method_placesconnection_bookmarks_delete(`ptr`: Pointer, `id`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Byte
    fun uniffi_places_fn_method_placesconnection_bookmarks_delete_everything(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * List, record and optional results come back in a RustBuffer. It must be lifted exactly once,
     * because lifting frees it.
     */
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_all_with_url(`ptr`: Pointer, `url`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * getDirectChildren is lowered with FfiConverterBoolean to 0 or 1.
     */
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_by_guid(`ptr`: Pointer, `guid`: RustBuffer.ByValue, `getDirectChildren`: Byte,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_recent(`ptr`: Pointer, `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_tree(`ptr`: Pointer, `itemGuid`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_get_url_for_keyword(`ptr`: Pointer, `keyword`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_insert(`ptr`: Pointer, `bookmark`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_search(`ptr`: Pointer, `query`: RustBuffer.ByValue, `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_bookmarks_update(`ptr`: Pointer, `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_delete_everything_history(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_delete_visit(`ptr`: Pointer, `url`: RustBuffer.ByValue, `timestamp`: Long,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_delete_visits_between(`ptr`: Pointer, `start`: Long, `end`: Long,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_delete_visits_for(`ptr`: Pointer, `url`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_get_history_highlights(`ptr`: Pointer, `weights`: RustBuffer.ByValue, `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_history_metadata_between(`ptr`: Pointer, `start`: Long, `end`: Long,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_history_metadata_since(`ptr`: Pointer, `start`: Long,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_latest_history_metadata_for_url(`ptr`: Pointer, `url`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Enum arguments cross as a RustBuffer holding FfiConverterEnum's 1-based Int, so
     * SKIP_ONE_TIME_PAGES is sent as the four bytes of 2.
     */
    fun uniffi_places_fn_method_placesconnection_get_top_frecent_site_infos(`ptr`: Pointer, `numItems`: Int, `thresholdOption`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visit_count(`ptr`: Pointer, `excludeTypes`: Int,
        uniffi_out_err: UniffiRustCallStatus): Long
    fun uniffi_places_fn_method_placesconnection_get_visit_infos(`ptr`: Pointer, `startDate`: Long, `endDate`: Long, `excludeTypes`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visit_page(`ptr`: Pointer, `offset`: Long, `count`: Long, `excludeTypes`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visit_page_with_bound(`ptr`: Pointer, `bound`: Long, `offset`: Long, `count`: Long, `excludeTypes`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visited(`ptr`: Pointer, `urls`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_get_visited_urls_in_range(`ptr`: Pointer, `start`: Long, `end`: Long, `includeRemote`: Byte,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_match_url(`ptr`: Pointer, `query`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Nullable arguments such as referrerUrl and searchTerm still cross as RustBuffers holding the
     * optional's tag byte, so a null is a one-byte buffer containing 0.
     */
    fun uniffi_places_fn_method_placesconnection_metadata_delete(`ptr`: Pointer, `url`: RustBuffer.ByValue, `referrerUrl`: RustBuffer.ByValue, `searchTerm`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_metadata_delete_older_than(`ptr`: Pointer, `olderThan`: Long,
        uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * The raw pointer returned here is wrapped by FfiConverterTypeSqlInterruptHandle.lift, which
     * gives the new handle its cleaner.
     */
    fun uniffi_places_fn_method_placesconnection_new_interrupt_handle(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_places_fn_method_placesconnection_note_history_metadata_observation(`ptr`: Pointer, `data`: RustBuffer.ByValue,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_places_history_import_from_ios(`ptr`: Pointer, `dbPath`: RustBuffer.ByValue, `lastSyncTimestamp`: Long,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_query_autocomplete(`ptr`: Pointer, `search`: RustBuffer.ByValue, `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_query_history_metadata(`ptr`: Pointer, `query`: RustBuffer.ByValue, `limit`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_run_maintenance_checkpoint(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus): Unit
    fun uniffi_places_fn_method_placesconnection_run_maintenance_optimize(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * UInt arguments go as Int bits, so a targetSize of 3000000000u is passed as -1294967296.
     */
    fun uniffi_places_fn_method_placesconnection_run_maintenance_prune(`ptr`: Pointer, `targetSize`: Int, `purgeLimit`: Int,
        uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    fun uniffi_places_fn_method_placesconnection_run_maintenance_vacuum(`ptr`: Pointer,
        uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * SqlInterruptHandle.uniffiClonePointer calls this clone when a handle is lowered. The free on
     * the next line is what its FreeAction runs, at most once per handle through the Cleanable.
     */
    fun uniffi_places_fn_clone_sqlinterrupthandle(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Pointer
    fun uniffi_places_fn_free_sqlinterrupthandle(`ptr`: Pointer, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * size is the ULong from allocationSize converted to a Long. RustBuffer.alloc throws if the
     * returned data pointer is null.
     */
    fun ffi_places_rustbuffer_alloc(`size`: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The buffer is passed by value. After it is freed, no ByteBuffer obtained from asByteBuffer
     * over it may be used.
     */
    fun ffi_places_rustbuffer_free(`buf`: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Unit
    /**
     * This is the only function with no status argument, so it is called directly rather than
     * through uniffiRustCall. Its result is compared with 26 before INSTANCE is published.
     */
    fun ffi_places_uniffi_contract_version(): Int
}
