/*
 * Declares the JNA binding to the native glean_core library. Each interface method is matched by
 * its exact name to an exported C symbol, and the companion's INSTANCE loads the library once, on
 * first use, then runs the contract check and registers the two callback interfaces before handing
 * the binding out. Calls that can fail take a UniffiRustCallStatus that the native side fills in.
 * Native objects cross as opaque Pointer handles, which come from a constructor, clone or labeled
 * get and are released with the matching free. Compound values cross as RustBuffer.ByValue, the
 * future functions form poll, cancel, free and complete sets per result type, and each checksum
 * function returns a Short tied to one method, function or constructor.
 */
package mozilla.telemetry.glean.internal

import com.sun.jna.Library
import com.sun.jna.Native
import com.sun.jna.Pointer

// A JNA Library to expose the extern-C FFI definitions.
// This is an implementation detail which will be called internally by the public API.
internal interface UniffiLib : Library {
    /**
     * Holds the state shared by every caller: the one loaded library and the one cleaner. Both are
     * created lazily, so nothing native is touched until one of them is first read.
     */
    companion object {
        /**
         * Kotlin's default lazy is synchronized, so concurrent first readers wait for a single
         * load instead of loading the library twice. If the initializer throws, no value is stored
         * and the next read runs the whole load and check again.
         */
        internal val INSTANCE: UniffiLib by lazy {
            // Native.load builds a proxy whose methods resolve to symbols by name. JNA looks up
            // each symbol on its first invocation and does not compare declared parameter types
            // with the native ones. A misspelled name therefore fails only when that method is
            // first called, and a wrong type or argument order is never detected here.
            Native.load<UniffiLib>(findLibraryName(componentName = "glean_core"), UniffiLib::class.java)
            .also { lib: UniffiLib ->
                uniffiCheckContractApiVersion(lib)
                // The registrations run inside also, after the version check and before lazy
                // publishes the value. Any other method called through INSTANCE therefore runs
                // only after both vtables are installed, and a failure in the check prevents the
                // registrations.
                uniffiCallbackInterfaceGleanEventListener.register(lib)
                // Order matters only relative to the check above, because the two registrations do
                // not depend on each other. Both must finish before any call that passes a
                // callback handle, such as initialize or register_event_listener.
                uniffiCallbackInterfaceOnGleanEvents.register(lib)
            }
        }
        
        // The Cleaner for the whole library
        internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }

    }

    /**
     * Returns a second Pointer for the same boolean metric. Like every function that declares
     * uniffi_out_err, it takes the status as a JNA Structure, which is passed by reference by
     * default. The native side writes the outcome into the caller's object, so the caller has to
     * inspect it after the call returns.
     */
    fun uniffi_glean_core_fn_clone_booleanmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Releases the object behind ptr. It returns Unit, so the status struct is the only way a
     * failure is reported. Clone and free have no checksum function, unlike the methods and
     * constructors.
     */
    fun uniffi_glean_core_fn_free_booleanmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * meta arrives as one serialized buffer rather than separate fields. The returned Pointer is
     * what the set and test_get functions below expect as their first argument.
     */
    fun uniffi_glean_core_fn_constructor_booleanmetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * The boolean is declared as Byte, so the caller converts a Kotlin Boolean to a Byte before
     * the call. JNA does no such conversion for this signature.
     */
    fun uniffi_glean_core_fn_method_booleanmetric_set(`ptr`: Pointer,`value`: Byte,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The error count comes back as a plain Int, so this call leaves no buffer to release. The
     * ping name still travels as a serialized RustBuffer.
     */
    fun uniffi_glean_core_fn_method_booleanmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * The value comes back as a RustBuffer.ByValue describing native memory.
     * ffi_glean_core_rustbuffer_free, declared below, is the call in this interface that releases
     * such a buffer once it has been read.
     */
    fun uniffi_glean_core_fn_method_booleanmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Same clone, free and constructor shape as the boolean metric. The handle from the counter
     * constructor must only reach countermetric functions, because every handle is an untyped
     * Pointer and JNA cannot tell them apart.
     */
    fun uniffi_glean_core_fn_clone_countermetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_countermetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_countermetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * amount is a 32-bit Int, so a Kotlin value is sent as is and anything past Int range has to
     * be handled before the call.
     */
    fun uniffi_glean_core_fn_method_countermetric_add(`ptr`: Pointer,`amount`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_countermetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    /**
     * Returns a buffer rather than an Int, which lets the native side encode a missing value as
     * well as a number.
     */
    fun uniffi_glean_core_fn_method_countermetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_customdistributionmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_customdistributionmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Five positional arguments, three of them Long. Swapping rangeMin, rangeMax or bucketCount
     * still compiles and loads, so the order must match the native declaration exactly.
     */
    fun uniffi_glean_core_fn_constructor_customdistributionmetric_new(`meta`: RustBuffer.ByValue,`rangeMin`: Long,`rangeMax`: Long,`bucketCount`: Long,`histogramType`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_customdistributionmetric_accumulate_samples(`ptr`: Pointer,`samples`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The sample is passed as a 64-bit Long without any buffer encoding, so this call needs no
     * allocation on the Kotlin side.
     */
    fun uniffi_glean_core_fn_method_customdistributionmetric_accumulate_single_sample(`ptr`: Pointer,`sample`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_customdistributionmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_customdistributionmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_datetimemetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_datetimemetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The time unit is passed as a serialized buffer, not a primitive. It is encoded the same way
     * as in the timespan and timing distribution constructors.
     */
    fun uniffi_glean_core_fn_constructor_datetimemetric_new(`meta`: RustBuffer.ByValue,`timeUnit`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * The datetime value crosses as one buffer, so whatever date fields the caller has are
     * serialized together before the call.
     */
    fun uniffi_glean_core_fn_method_datetimemetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_datetimemetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_datetimemetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Differs from test_get_value only in the result. Both return a RustBuffer that the caller
     * decodes and then releases.
     */
    fun uniffi_glean_core_fn_method_datetimemetric_test_get_value_as_string(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_denominatormetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_denominatormetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * numerators arrive as a single serialized buffer together with meta. This is the only metric
     * constructor here that takes other metric data at creation.
     */
    fun uniffi_glean_core_fn_constructor_denominatormetric_new(`meta`: RustBuffer.ByValue,`numerators`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Same Int-typed amount as the counter's add. The value is 32-bit on the Kotlin side.
     */
    fun uniffi_glean_core_fn_method_denominatormetric_add(`ptr`: Pointer,`amount`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_denominatormetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_denominatormetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_eventmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_eventmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The allowed extra keys are fixed at construction in one buffer. record below then takes the
     * actual extras for each event in another buffer.
     */
    fun uniffi_glean_core_fn_constructor_eventmetric_new(`meta`: RustBuffer.ByValue,`allowedExtraKeys`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * extraKeys is serialized by the caller for every event. The call returns Unit, so any
     * rejection is visible only through the status struct.
     */
    fun uniffi_glean_core_fn_method_eventmetric_record(`ptr`: Pointer,`extraKeys`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_eventmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_eventmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Labeled types share the clone, free and constructor shape, but their constructors take
     * subMetric and labels instead of meta.
     */
    fun uniffi_glean_core_fn_clone_labeledboolean(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_labeledboolean(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * subMetric and labels are both buffers. Both are encoded by the caller, and their order in
     * the argument list must be kept.
     */
    fun uniffi_glean_core_fn_constructor_labeledboolean_new(`subMetric`: RustBuffer.ByValue,`labels`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Returns a new Pointer for each call. It is a separate native handle from the labeled object
     * itself, and whoever receives it also decides when it is released.
     */
    fun uniffi_glean_core_fn_method_labeledboolean_get(`ptr`: Pointer,`label`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_labeledboolean_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_clone_labeledcounter(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_labeledcounter(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_labeledcounter_new(`subMetric`: RustBuffer.ByValue,`labels`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Same contract as the labeled boolean get: one label buffer in, one fresh Pointer out.
     */
    fun uniffi_glean_core_fn_method_labeledcounter_get(`ptr`: Pointer,`label`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_labeledcounter_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_clone_labeledstring(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_labeledstring(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_labeledstring_new(`subMetric`: RustBuffer.ByValue,`labels`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Same get contract for string labels. The three labeled types differ only in their symbol
     * names.
     */
    fun uniffi_glean_core_fn_method_labeledstring_get(`ptr`: Pointer,`label`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_labeledstring_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_clone_memorydistributionmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_memorydistributionmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * memoryUnit is a buffer, encoded like the other unit arguments in this interface.
     */
    fun uniffi_glean_core_fn_constructor_memorydistributionmetric_new(`meta`: RustBuffer.ByValue,`memoryUnit`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_memorydistributionmetric_accumulate(`ptr`: Pointer,`sample`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Batch path. All samples cross in one buffer, so large batches cost one allocation rather
     * than one native call each.
     */
    fun uniffi_glean_core_fn_method_memorydistributionmetric_accumulate_samples(`ptr`: Pointer,`samples`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_memorydistributionmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_memorydistributionmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_numeratormetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_numeratormetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_numeratormetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_numeratormetric_add_to_numerator(`ptr`: Pointer,`amount`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_numeratormetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_numeratormetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_objectmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_objectmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_objectmetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Takes only the handle, so the error it records carries no data from the caller.
     */
    fun uniffi_glean_core_fn_method_objectmetric_record_schema_error(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The object value crosses as a string inside a buffer. Any structure has to be serialized by
     * the caller beforehand.
     */
    fun uniffi_glean_core_fn_method_objectmetric_set_string(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_objectmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_objectmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_pingtype(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_pingtype(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Five Byte flags sit next to each other between name and the two buffers. JNA passes them by
     * position, so reordering the flags on either side silently swaps their meanings.
     */
    fun uniffi_glean_core_fn_constructor_pingtype_new(`name`: RustBuffer.ByValue,`includeClientId`: Byte,`sendIfEmpty`: Byte,`preciseTimestamps`: Byte,`includeInfoSections`: Byte,`enabled`: Byte,`schedulesPings`: RustBuffer.ByValue,`reasonCodes`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * reason is a buffer, so the caller encodes it even when no reason is given.
     */
    fun uniffi_glean_core_fn_method_pingtype_submit(`ptr`: Pointer,`reason`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_clone_quantitymetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_quantitymetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_quantitymetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Unlike the counter, the quantity is a 64-bit Long.
     */
    fun uniffi_glean_core_fn_method_quantitymetric_set(`ptr`: Pointer,`value`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_quantitymetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_quantitymetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_ratemetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_ratemetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_ratemetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * The rate metric has separate native calls for each side of the ratio, and both take an Int
     * amount.
     */
    fun uniffi_glean_core_fn_method_ratemetric_add_to_denominator(`ptr`: Pointer,`amount`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_ratemetric_add_to_numerator(`ptr`: Pointer,`amount`: Int,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_ratemetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_ratemetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_stringlistmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_stringlistmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_stringlistmetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_stringlistmetric_add(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_stringlistmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_stringlistmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_stringlistmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_stringmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_stringmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_stringmetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * The string value is encoded into a buffer before the call, as for the text and url setters.
     */
    fun uniffi_glean_core_fn_method_stringmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_stringmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_stringmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_textmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_textmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_textmetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_textmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_textmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_textmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_timespanmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_timespanmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_timespanmetric_new(`meta`: RustBuffer.ByValue,`timeUnit`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * cancel, start and stop take only the handle, so the native side tracks the running timespan
     * itself between these calls.
     */
    fun uniffi_glean_core_fn_method_timespanmetric_cancel(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Records an elapsed duration given directly in nanoseconds as a Long, without any start or
     * stop call.
     */
    fun uniffi_glean_core_fn_method_timespanmetric_set_raw_nanos(`ptr`: Pointer,`elapsedNanos`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * start takes no time value from Kotlin, so the timing is taken natively. It returns Unit,
     * unlike the timing distribution's start.
     */
    fun uniffi_glean_core_fn_method_timespanmetric_start(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_timespanmetric_stop(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_timespanmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_timespanmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_timingdistributionmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_timingdistributionmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_timingdistributionmetric_new(`meta`: RustBuffer.ByValue,`timeUnit`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_timingdistributionmetric_accumulate_samples(`ptr`: Pointer,`samples`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_timingdistributionmetric_accumulate_single_sample(`ptr`: Pointer,`sample`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_timingdistributionmetric_cancel(`ptr`: Pointer,`id`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Returns a RustBuffer that the caller keeps and later passes as id. Several timings can be
     * open at once because each start returns its own buffer.
     */
    fun uniffi_glean_core_fn_method_timingdistributionmetric_start(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Uses the id buffer from start. The call returns Unit, so an unknown or stale id can only
     * show up in the status struct.
     */
    fun uniffi_glean_core_fn_method_timingdistributionmetric_stop_and_accumulate(`ptr`: Pointer,`id`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_timingdistributionmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_timingdistributionmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_urlmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_urlmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_urlmetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_method_urlmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_urlmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_urlmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_clone_uuidmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    fun uniffi_glean_core_fn_free_uuidmetric(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_constructor_uuidmetric_new(`meta`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer
    /**
     * Returns a buffer as well as setting the value, so the caller can read back what the native
     * side generated.
     */
    fun uniffi_glean_core_fn_method_uuidmetric_generate_and_set(`ptr`: Pointer,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * The caller-supplied value is a buffer. Any format rule on it is enforced natively and
     * reported through the status struct.
     */
    fun uniffi_glean_core_fn_method_uuidmetric_set(`ptr`: Pointer,`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_method_uuidmetric_test_get_num_recorded_errors(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun uniffi_glean_core_fn_method_uuidmetric_test_get_value(`ptr`: Pointer,`pingName`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Free function with no Pointer argument. The whole configuration crosses as one serialized
     * buffer.
     */
    fun uniffi_glean_core_fn_func_glean_apply_server_knobs_config(`config`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes no arguments beyond the status, so there is nothing to configure from Kotlin here.
     */
    fun uniffi_glean_core_fn_func_glean_enable_logging(
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The file descriptor is declared as a 64-bit Long, so the caller widens an Int descriptor
     * before the call.
     */
    fun uniffi_glean_core_fn_func_glean_enable_logging_to_fd(`fd`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Returns the next upload task as a buffer. The same task value is what
     * process_ping_upload_response takes back as uploadTask.
     */
    fun uniffi_glean_core_fn_func_glean_get_upload_task(
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_func_glean_handle_client_active(
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_handle_client_inactive(
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * callback is a Long handle rather than an object. Because every call made through INSTANCE
     * runs after the vtable registrations in its initializer, the matching vtable is installed
     * before this handle can arrive.
     */
    fun uniffi_glean_core_fn_func_glean_initialize(`cfg`: RustBuffer.ByValue,`clientInfo`: RustBuffer.ByValue,`callback`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Returns a Byte that the caller converts to a Boolean. Unlike initialize, it takes no
     * callback handle.
     */
    fun uniffi_glean_core_fn_func_glean_initialize_for_subprocess(`cfg`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_glean_core_fn_func_glean_persist_ping_lifetime_data(
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes the task from get_upload_task plus the response settings and returns a new buffer.
     * Both input buffers are encoded on the Kotlin side.
     */
    fun uniffi_glean_core_fn_func_glean_process_ping_upload_response(`uploadTask`: RustBuffer.ByValue,`responseSettings`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_func_glean_register_event_listener(`tag`: RustBuffer.ByValue,`listener`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_set_debug_view_tag(`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    /**
     * flag is a Byte, so the Kotlin Boolean is converted before the call, as with the other
     * Byte-typed setters.
     */
    fun uniffi_glean_core_fn_func_glean_set_dirty_flag(`flag`: Byte,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Three buffers in fixed order: experiment id, branch, extra. Swapping them still compiles.
     */
    fun uniffi_glean_core_fn_func_glean_set_experiment_active(`experimentId`: RustBuffer.ByValue,`branch`: RustBuffer.ByValue,`extra`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_set_experiment_inactive(`experimentId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_set_experimentation_id(`experimentationId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The Boolean travels as a Byte, like the test mode and upload enabled setters below.
     */
    fun uniffi_glean_core_fn_func_glean_set_log_pings(`value`: Byte,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_set_source_tags(`value`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun uniffi_glean_core_fn_func_glean_set_test_mode(`enabled`: Byte,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_set_upload_enabled(`enabled`: Byte,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Takes no arguments. Callers that hold metric handles still release them through the per-type
     * free functions.
     */
    fun uniffi_glean_core_fn_func_glean_shutdown(
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_submit_ping_by_name(`pingName`: RustBuffer.ByValue,`reason`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    fun uniffi_glean_core_fn_func_glean_submit_ping_by_name_sync(`pingName`: RustBuffer.ByValue,`reason`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    /**
     * clearStores is a Byte flag and dataPath a buffer, passed in that order.
     */
    fun uniffi_glean_core_fn_func_glean_test_destroy_glean(`clearStores`: Byte,`dataPath`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The experiment id goes in as a buffer and the data comes back as a buffer. The caller
     * decodes the result and releases it.
     */
    fun uniffi_glean_core_fn_func_glean_test_get_experiment_data(`experimentId`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_func_glean_test_get_experimentation_id(
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun uniffi_glean_core_fn_func_glean_unregister_event_listener(`tag`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Declared without a status argument, so this call cannot report an error back to Kotlin. The
     * vtable is a JNA Structure passed by reference.
     */
    fun uniffi_glean_core_fn_init_callback_vtable_gleaneventlistener(`vtable`: UniffiVTableCallbackInterfaceGleanEventListener,
    ): Unit
    /**
     * Same shape as the GleanEventListener vtable call: one vtable structure, no status.
     */
    fun uniffi_glean_core_fn_init_callback_vtable_ongleanevents(`vtable`: UniffiVTableCallbackInterfaceOnGleanEvents,
    ): Unit
    /**
     * Allocates a native buffer of size bytes. size is a Long even though Kotlin arrays are
     * indexed by Int.
     */
    fun ffi_glean_core_rustbuffer_alloc(`size`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Builds a native buffer from a ForeignBytes value passed by value. This is the only entry
     * here that takes ForeignBytes.
     */
    fun ffi_glean_core_rustbuffer_from_bytes(`bytes`: ForeignBytes.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Releases a buffer passed by value. The same buffer must not be read afterwards, because only
     * the struct is copied, not the memory it describes.
     */
    fun ffi_glean_core_rustbuffer_free(`buf`: RustBuffer.ByValue,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * The struct is passed by value, so a grown buffer can reach the caller only through the
     * returned RustBuffer. The caller must switch to that returned value.
     */
    fun ffi_glean_core_rustbuffer_reserve(`buf`: RustBuffer.ByValue,`additional`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    /**
     * Each result type has four calls on a Long future handle: poll with a continuation callback
     * and a Long callbackData, cancel, free and complete. Only complete takes a status struct.
     */
    fun ffi_glean_core_rust_future_poll_u8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    /**
     * cancel and free return Unit and have no status argument, so neither can report a failure to
     * Kotlin.
     */
    fun ffi_glean_core_rust_future_cancel_u8(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_u8(`handle`: Long,
    ): Unit
    /**
     * u8 results come back as a signed Byte. A native 200 arrives as -56, which is 200 minus 256,
     * so the caller reinterprets the bits as unsigned.
     */
    fun ffi_glean_core_rust_future_complete_u8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_glean_core_rust_future_poll_i8(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_i8(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_i8(`handle`: Long,
    ): Unit
    /**
     * The i8 variant returns the same Kotlin Byte type as u8, so only the symbol name tells the
     * two apart.
     */
    fun ffi_glean_core_rust_future_complete_i8(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Byte
    fun ffi_glean_core_rust_future_poll_u16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_u16(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_u16(`handle`: Long,
    ): Unit
    /**
     * u16 maps to Short. 40000 arrives as -25536, which is 40000 minus 65536, unless the caller
     * masks it back to unsigned.
     */
    fun ffi_glean_core_rust_future_complete_u16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_glean_core_rust_future_poll_i16(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_i16(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_i16(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_complete_i16(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Short
    fun ffi_glean_core_rust_future_poll_u32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_u32(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_u32(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_complete_u32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_glean_core_rust_future_poll_i32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_i32(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_i32(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_complete_i32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Int
    fun ffi_glean_core_rust_future_poll_u64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_u64(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_u64(`handle`: Long,
    ): Unit
    /**
     * u64 is returned as a signed Long, so 2 to the power 63 arrives as Long.MIN_VALUE. The caller
     * reinterprets the result with an unsigned type.
     */
    fun ffi_glean_core_rust_future_complete_u64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_glean_core_rust_future_poll_i64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_i64(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_i64(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_complete_i64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Long
    fun ffi_glean_core_rust_future_poll_f32(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_f32(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_f32(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_complete_f32(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Float
    fun ffi_glean_core_rust_future_poll_f64(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_f64(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_f64(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_complete_f64(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Double
    fun ffi_glean_core_rust_future_poll_pointer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_pointer(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_pointer(`handle`: Long,
    ): Unit
    /**
     * The only future completion declared nullable. JNA returns null for a native null pointer, so
     * callers must handle null before using the handle.
     */
    fun ffi_glean_core_rust_future_complete_pointer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Pointer?
    fun ffi_glean_core_rust_future_poll_rust_buffer(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_rust_buffer(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_rust_buffer(`handle`: Long,
    ): Unit
    /**
     * Returns a buffer that the caller decodes and then releases like any other returned
     * RustBuffer.
     */
    fun ffi_glean_core_rust_future_complete_rust_buffer(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): RustBuffer.ByValue
    fun ffi_glean_core_rust_future_poll_void(`handle`: Long,`callback`: UniffiRustFutureContinuationCallback,`callbackData`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_cancel_void(`handle`: Long,
    ): Unit
    fun ffi_glean_core_rust_future_free_void(`handle`: Long,
    ): Unit
    /**
     * Returns Unit. The status struct is the only output of this completion.
     */
    fun ffi_glean_core_rust_future_complete_void(`handle`: Long,
    uniffi_out_err: UniffiRustCallStatus,
    ): Unit
    /**
     * Each checksum function takes no arguments and returns a Short for one exported method, free
     * function or constructor. There are none for clone, free, buffers or futures.
     */
    fun uniffi_glean_core_checksum_method_booleanmetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_booleanmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_booleanmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_countermetric_add(
    ): Short
    fun uniffi_glean_core_checksum_method_countermetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_countermetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_samples(
    ): Short
    fun uniffi_glean_core_checksum_method_customdistributionmetric_accumulate_single_sample(
    ): Short
    fun uniffi_glean_core_checksum_method_customdistributionmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_customdistributionmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_datetimemetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_datetimemetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_datetimemetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_datetimemetric_test_get_value_as_string(
    ): Short
    fun uniffi_glean_core_checksum_method_denominatormetric_add(
    ): Short
    fun uniffi_glean_core_checksum_method_denominatormetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_denominatormetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_eventmetric_record(
    ): Short
    fun uniffi_glean_core_checksum_method_eventmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_eventmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_labeledboolean_get(
    ): Short
    fun uniffi_glean_core_checksum_method_labeledboolean_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_labeledcounter_get(
    ): Short
    fun uniffi_glean_core_checksum_method_labeledcounter_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_labeledstring_get(
    ): Short
    fun uniffi_glean_core_checksum_method_labeledstring_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate(
    ): Short
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_accumulate_samples(
    ): Short
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_memorydistributionmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_numeratormetric_add_to_numerator(
    ): Short
    fun uniffi_glean_core_checksum_method_numeratormetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_numeratormetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_objectmetric_record_schema_error(
    ): Short
    fun uniffi_glean_core_checksum_method_objectmetric_set_string(
    ): Short
    fun uniffi_glean_core_checksum_method_objectmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_objectmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_pingtype_submit(
    ): Short
    fun uniffi_glean_core_checksum_method_quantitymetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_quantitymetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_quantitymetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_ratemetric_add_to_denominator(
    ): Short
    fun uniffi_glean_core_checksum_method_ratemetric_add_to_numerator(
    ): Short
    fun uniffi_glean_core_checksum_method_ratemetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_ratemetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_stringlistmetric_add(
    ): Short
    fun uniffi_glean_core_checksum_method_stringlistmetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_stringlistmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_stringlistmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_stringmetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_stringmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_stringmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_textmetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_textmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_textmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_timespanmetric_cancel(
    ): Short
    fun uniffi_glean_core_checksum_method_timespanmetric_set_raw_nanos(
    ): Short
    fun uniffi_glean_core_checksum_method_timespanmetric_start(
    ): Short
    fun uniffi_glean_core_checksum_method_timespanmetric_stop(
    ): Short
    fun uniffi_glean_core_checksum_method_timespanmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_timespanmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_samples(
    ): Short
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_accumulate_single_sample(
    ): Short
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_cancel(
    ): Short
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_start(
    ): Short
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_stop_and_accumulate(
    ): Short
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_timingdistributionmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_urlmetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_urlmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_urlmetric_test_get_value(
    ): Short
    fun uniffi_glean_core_checksum_method_uuidmetric_generate_and_set(
    ): Short
    fun uniffi_glean_core_checksum_method_uuidmetric_set(
    ): Short
    fun uniffi_glean_core_checksum_method_uuidmetric_test_get_num_recorded_errors(
    ): Short
    fun uniffi_glean_core_checksum_method_uuidmetric_test_get_value(
    ): Short
    /**
     * These checksums cover the callback interface methods, which the native side calls through
     * the registered vtables.
     */
    fun uniffi_glean_core_checksum_method_gleaneventlistener_on_event_recorded(
    ): Short
    fun uniffi_glean_core_checksum_method_ongleanevents_initialize_finished(
    ): Short
    fun uniffi_glean_core_checksum_method_ongleanevents_trigger_upload(
    ): Short
    fun uniffi_glean_core_checksum_method_ongleanevents_cancel_uploads(
    ): Short
    fun uniffi_glean_core_checksum_method_ongleanevents_shutdown(
    ): Short
    fun uniffi_glean_core_checksum_method_ongleanevents_start_metrics_ping_scheduler(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_apply_server_knobs_config(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_enable_logging(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_enable_logging_to_fd(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_get_upload_task(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_handle_client_active(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_handle_client_inactive(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_initialize(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_initialize_for_subprocess(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_persist_ping_lifetime_data(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_process_ping_upload_response(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_register_event_listener(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_debug_view_tag(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_dirty_flag(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_experiment_active(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_experiment_inactive(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_experimentation_id(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_log_pings(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_source_tags(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_test_mode(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_set_upload_enabled(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_shutdown(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_submit_ping_by_name(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_submit_ping_by_name_sync(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_test_destroy_glean(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_test_get_experiment_data(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_test_get_experimentation_id(
    ): Short
    fun uniffi_glean_core_checksum_func_glean_unregister_event_listener(
    ): Short
    /**
     * Constructor checksums follow. The set is one per metric type, plus pingtype.
     */
    fun uniffi_glean_core_checksum_constructor_booleanmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_countermetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_customdistributionmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_datetimemetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_denominatormetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_eventmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_labeledboolean_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_labeledcounter_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_labeledstring_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_memorydistributionmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_numeratormetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_objectmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_pingtype_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_quantitymetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_ratemetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_stringlistmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_stringmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_textmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_timespanmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_timingdistributionmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_urlmetric_new(
    ): Short
    fun uniffi_glean_core_checksum_constructor_uuidmetric_new(
    ): Short
    /**
     * Returns the contract version as an Int and takes no status argument. It is declared
     * alongside the checksums, and INSTANCE passes the loaded library to
     * uniffiCheckContractApiVersion before registering any callbacks.
     */
    fun ffi_glean_core_uniffi_contract_version(
    ): Int
    
}
