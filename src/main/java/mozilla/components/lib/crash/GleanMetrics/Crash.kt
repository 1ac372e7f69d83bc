/*
 * Declares crash telemetry metrics and the JSON shapes of their object-valued metrics, built with
 * kotlinx.serialization. The Crash object exposes each metric as a property built by its matching
 * initializer the first time it is read. Nested data classes model structured values in two ways:
 * records with several nullable or nested fields use hand-written GeneratedSerializer objects and
 * encode as JSON objects, while single-list wrappers encode as bare JSON arrays. Every
 * intoSerializedObject call runs the default Json encoder through a companion serializer(), so
 * nested values such as BreadcrumbsObject → item → data → key/value pair are encoded recursively.
 * Decoding starts from a default instance and uses a bitmask to track which elements were seen.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package mozilla.components.lib.crash.GleanMetrics

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.Json

import mozilla.telemetry.glean.private.ObjectSerialize

/**
 * Groups every crash metric accessor together with the value types that its object metrics
 * serialize.
 */
object Crash {

    /**
     * Kotlin's lazy runs the initializer once, on first read and synchronized by default, and each
     * later read returns the cached instance. Nothing is built until the property is accessed.
     */
    val asyncShutdownTimeout by lazy(CrashAsyncShutdownTimeoutClosure2)

    val breadcrumbs by lazy(CrashBreadcrumbsClosure2)

    val javaException by lazy(CrashJavaExceptionClosure2)

    val quotaManagerShutdownTimeout by lazy(CrashQuotaManagerShutdownTimeoutClosure2)

    val appBuild by lazy(CrashAppBuildClosure2)

    val appChannel by lazy(CrashAppChannelClosure2)

    val appDisplayVersion by lazy(CrashAppDisplayVersionClosure2)

    val backgroundTaskName by lazy(CrashBackgroundTaskNameClosure2)

    val cause by lazy(CrashCauseClosure2)

    val fontName by lazy(CrashFontNameClosure2)

    val ipcChannelError by lazy(CrashIpcChannelErrorClosure2)

    val mainThreadRunnableName by lazy(CrashMainThreadRunnableNameClosure2)

    val minidumpSha256Hash by lazy(CrashMinidumpSha256HashClosure2)

    val mozCrashReason by lazy(CrashMozCrashReasonClosure2)

    val processType by lazy(CrashProcessTypeClosure2)

    val profilerChildShutdownPhase by lazy(CrashProfilerChildShutdownPhaseClosure2)

    val remoteType by lazy(CrashRemoteTypeClosure2)

    val shutdownProgress by lazy(CrashShutdownProgressClosure2)

    val startup by lazy(CrashStartupClosure2)

    val time by lazy(CrashTimeClosure2)

    val eventLoopNestingLevel by lazy(CrashEventLoopNestingLevelClosure2)

    val gpuProcessLaunch by lazy(CrashGpuProcessLaunchClosure2)

    val isGarbageCollecting by lazy(CrashIsGarbageCollectingClosure2)

    /**
     * Record with mutable fields so that Serializer.deserialize can fill one instance in place. A
     * fresh AsyncShutdownTimeoutObject() has null phase and conditions and an empty blocker list,
     * and it encodes to {} with the default Json.
     */
    data class AsyncShutdownTimeoutObject(
        var phase: String? = null,
        var conditions: String? = null,
        var brokenAddBlockers: AsyncShutdownTimeoutObjectBrokenAddBlockers = AsyncShutdownTimeoutObjectBrokenAddBlockers()
    ) : ObjectSerialize {

        // Encodes through the companion serializer below rather than a plugin lookup, so the
        // field-skipping rules in Serializer.serialize decide the output.
        override fun intoSerializedObject(): String {
            return Json.encodeToString(serializer(), this)
        }

        companion object {
            /**
             * Gives callers and parent serializers one shared Serializer instance. The serializers
             * of nested classes are reached the same way.
             */
            fun serializer(): KSerializer<AsyncShutdownTimeoutObject> = Serializer
        }

        // Marked deprecated so that direct use outside the generated paths gives a warning.
        // Callers are expected to go through serializer().
        @Deprecated("This is an internal API.")
        object Serializer : GeneratedSerializer<AsyncShutdownTimeoutObject> {
            /**
             * Element indices come from the order of the addElement calls: phase=0, conditions=1,
             * brokenAddBlockers=2. The count 3 must equal the number of addElement calls. Each
             * element is marked optional, so a JSON object that omits any key still decodes.
             */
            override val descriptor: SerialDescriptor =
                PluginGeneratedSerialDescriptor("mozilla.components.lib.crash.GleanMetrics.Crash.AsyncShutdownTimeoutObject", this, 3).apply {
                        addElement("phase", true)
                        addElement("conditions", true)
                        addElement("brokenAddBlockers", true)
                }

            /**
             * Returns one serializer per element, in the same index order as the descriptor.
             * Reordering these entries without also changing the descriptor and the indices in
             * serialize/deserialize would misalign the fields.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                return arrayOf(
                    String.serializer().nullable,
                    String.serializer().nullable,
                    AsyncShutdownTimeoutObjectBrokenAddBlockers.Serializer
                )
            }

            /**
             * A field is written only when the encoder asks for defaults or the value differs from
             * its default. With the default Json, shouldEncodeElementDefault is false, so
             * AsyncShutdownTimeoutObject(phase = "p") encodes to {"phase":"p"}.
             */
            override fun serialize(encoder: Encoder, value: AsyncShutdownTimeoutObject) {
                val compositeEncoder = encoder.beginStructure(descriptor)
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.phase != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.phase)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.conditions != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.conditions)
                }
                // Compares against a freshly built default using data-class equality. An empty
                // blocker list equals the default, so it is omitted, while ["a"] is written as
                // "brokenAddBlockers":["a"].
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.brokenAddBlockers != AsyncShutdownTimeoutObjectBrokenAddBlockers()) {
                    compositeEncoder.encodeSerializableElement(descriptor, 2, AsyncShutdownTimeoutObjectBrokenAddBlockers.serializer(), value.brokenAddBlockers)
                }
                // Closes the JSON object. It must come after every element call and must use the
                // same descriptor that was passed to beginStructure.
                compositeEncoder.endStructure(descriptor)
            }

            /**
             * Builds a default instance, then overwrites each field whose index the decoder
             * reports until DECODE_DONE. If a key repeats, the later value replaces the earlier
             * one and sets the same bit again.
             */
            override fun deserialize(decoder: Decoder): AsyncShutdownTimeoutObject {
                val compositeDecoder = decoder.beginStructure(descriptor)
                val parsedData: AsyncShutdownTimeoutObject = AsyncShutdownTimeoutObject()
                // Bit i is set once element i has been read. With three elements only bits 0 to 2
                // are used, so an Int is enough.
                var fieldsSet: Int = 0
                while(true) {
                    // Indices come from the descriptor's element names. Any index outside 0..2
                    // reaches the else branch and raises UnknownFieldException.
                    when (val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            // The current field value is passed as the previous value. The decoded
                            // result, which may be an explicit JSON null, replaces it.
                            parsedData.phase = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), parsedData.phase)
                            fieldsSet = fieldsSet or (1 shl 0)
                        }
                        1 -> {
                            parsedData.conditions = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), parsedData.conditions)
                            fieldsSet = fieldsSet or (1 shl 1)
                        }
                        2 -> {
                            parsedData.brokenAddBlockers = compositeDecoder.decodeSerializableElement(descriptor, 2, AsyncShutdownTimeoutObjectBrokenAddBlockers.serializer(), parsedData.brokenAddBlockers)
                            fieldsSet = fieldsSet or (1 shl 2)
                        }
                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
                // Ends the structure only after the loop has consumed every element, which keeps
                // the decoder's position consistent for any enclosing list or object.
                compositeDecoder.endStructure(descriptor)

                // Each element not seen in the input ends at its default. For input
                // {"conditions":"c"}, fieldsSet is 0b010 = 2, so phase becomes null and
                // brokenAddBlockers becomes an empty wrapper.
                if ((fieldsSet and (1 shl 0)) == 0) {
                    parsedData.phase = null
                }
                if ((fieldsSet and (1 shl 1)) == 0) {
                    parsedData.conditions = null
                }
                if ((fieldsSet and (1 shl 2)) == 0) {
                    parsedData.brokenAddBlockers = AsyncShutdownTimeoutObjectBrokenAddBlockers()
                }

                return parsedData
            }
        }
    }

    /**
     * Wraps a list of strings. Its JSON form is the bare array, with no "items" key: a wrapper
     * holding "a" and "b" encodes as ["a","b"].
     */
    data class AsyncShutdownTimeoutObjectBrokenAddBlockers(
            val items: MutableList<String> = mutableListOf()
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            // Encodes only the items list, so the wrapper and its nested use in
            // AsyncShutdownTimeoutObject produce the same array text.
            return Json.encodeToString(ListSerializer(String.serializer()), items)
        }

        companion object {
            fun serializer(): KSerializer<AsyncShutdownTimeoutObjectBrokenAddBlockers> = Serializer
        }

        object Serializer : KSerializer<AsyncShutdownTimeoutObjectBrokenAddBlockers> {
            /**
             * Describes the value as a list of strings, which matches the list serializer used in
             * serialize and deserialize.
             */
            override val descriptor: SerialDescriptor =
                    listSerialDescriptor(String.serializer().descriptor)

            /**
             * Delegates to a string list serializer. An empty list is written as [] whenever the
             * parent decides to write this element.
             */
            override fun serialize(encoder: Encoder, value: AsyncShutdownTimeoutObjectBrokenAddBlockers) {
                encoder.encodeSerializableValue(ListSerializer(String.serializer()), value.items)
            }

            /**
             * Reads a plain JSON array of strings. A non-array value fails inside the list
             * serializer.
             */
            override fun deserialize(decoder: Decoder): AsyncShutdownTimeoutObjectBrokenAddBlockers {
                val serializedList = decoder.decodeSerializableValue(ListSerializer(String.serializer()))
                // Copies the decoded list into a MutableList owned by the new wrapper, so callers
                // can append items afterwards.
                return AsyncShutdownTimeoutObjectBrokenAddBlockers(serializedList.toMutableList())
            }
        }
    }

    /**
     * Top-level value for the breadcrumbs metric: a bare JSON array of BreadcrumbsObjectItem
     * objects, for example [{"message":"m"}].
     */
    data class BreadcrumbsObject(
            val items: MutableList<BreadcrumbsObjectItem> = mutableListOf()
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            // Each item is encoded through BreadcrumbsObjectItem.Serializer, so the null fields of
            // every item are dropped one by one.
            return Json.encodeToString(ListSerializer(BreadcrumbsObjectItem.serializer()), items)
        }

        companion object {
            fun serializer(): KSerializer<BreadcrumbsObject> = Serializer
        }

        object Serializer : KSerializer<BreadcrumbsObject> {
            override val descriptor: SerialDescriptor =
                    listSerialDescriptor(String.serializer().descriptor)

            /**
             * Reuses the same list encoding as intoSerializedObject, so a nested and a top-level
             * BreadcrumbsObject produce identical JSON.
             */
            override fun serialize(encoder: Encoder, value: BreadcrumbsObject) {
                encoder.encodeSerializableValue(ListSerializer(BreadcrumbsObjectItem.serializer()), value.items)
            }

            /**
             * Decodes each array element as an object through the item serializer, then copies the
             * result into a mutable list.
             */
            override fun deserialize(decoder: Decoder): BreadcrumbsObject {
                val serializedList = decoder.decodeSerializableValue(ListSerializer(BreadcrumbsObjectItem.serializer()))
                return BreadcrumbsObject(serializedList.toMutableList())
            }
        }
    }

    /**
     * One breadcrumb entry. Five nullable string fields and a data list use mutable fields so that
     * deserialize can fill them in place.
     */
    data class BreadcrumbsObjectItem(
        var timestamp: String? = null,
        var message: String? = null,
        var category: String? = null,
        var level: String? = null,
        var type: String? = null,
        var data: BreadcrumbsObjectItemData = BreadcrumbsObjectItemData()
    ) : ObjectSerialize {

        /**
         * Encodes a single item as a JSON object and omits the fields that are at their defaults.
         */
        override fun intoSerializedObject(): String {
            return Json.encodeToString(serializer(), this)
        }

        /**
         * Returns the Serializer used both here and by the list serializers of BreadcrumbsObject.
         */
        companion object {
            fun serializer(): KSerializer<BreadcrumbsObjectItem> = Serializer
        }

        /**
         * Hand-written GeneratedSerializer for one breadcrumb entry, reached through the companion
         * serializer().
         */
        @Deprecated("This is an internal API.")
        object Serializer : GeneratedSerializer<BreadcrumbsObjectItem> {
            /**
             * Six elements with indices timestamp=0 through data=5. Each is optional, so a partial
             * breadcrumb such as {"level":"info"} decodes, and the other fields stay at their
             * defaults.
             */
            override val descriptor: SerialDescriptor =
                PluginGeneratedSerialDescriptor("mozilla.components.lib.crash.GleanMetrics.Crash.BreadcrumbsObjectItem", this, 6).apply {
                        addElement("timestamp", true)
                        addElement("message", true)
                        addElement("category", true)
                        addElement("level", true)
                        addElement("type", true)
                        addElement("data", true)
                }

            /**
             * Element serializers in index order. The five strings are nullable, and data uses the
             * list wrapper serializer.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                return arrayOf(
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    BreadcrumbsObjectItemData.Serializer
                )
            }

            /**
             * With the default Json, an item with message "m" and category "c" and nothing else
             * encodes to {"message":"m","category":"c"}. The field order follows the indices.
             */
            override fun serialize(encoder: Encoder, value: BreadcrumbsObjectItem) {
                val compositeEncoder = encoder.beginStructure(descriptor)
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.timestamp != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.timestamp)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.message != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.message)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.category != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.level != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.level)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.type != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.type)
                }
                // The data list is written only when it is not empty, because equality against a
                // default wrapper compares the item lists.
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.data != BreadcrumbsObjectItemData()) {
                    compositeEncoder.encodeSerializableElement(descriptor, 5, BreadcrumbsObjectItemData.serializer(), value.data)
                }
                compositeEncoder.endStructure(descriptor)
            }

            /**
             * Same fill-and-track pattern as the other record serializers, but with six bits.
             */
            override fun deserialize(decoder: Decoder): BreadcrumbsObjectItem {
                val compositeDecoder = decoder.beginStructure(descriptor)
                val parsedData: BreadcrumbsObjectItem = BreadcrumbsObjectItem()
                // Bits 0 to 5 record timestamp, message, category, level, type and data.
                var fieldsSet: Int = 0
                while(true) {
                    // An index outside 0..5 falls to the else branch and throws
                    // UnknownFieldException.
                    when (val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            parsedData.timestamp = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), parsedData.timestamp)
                            fieldsSet = fieldsSet or (1 shl 0)
                        }
                        1 -> {
                            parsedData.message = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), parsedData.message)
                            fieldsSet = fieldsSet or (1 shl 1)
                        }
                        2 -> {
                            parsedData.category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), parsedData.category)
                            fieldsSet = fieldsSet or (1 shl 2)
                        }
                        3 -> {
                            parsedData.level = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), parsedData.level)
                            fieldsSet = fieldsSet or (1 shl 3)
                        }
                        4 -> {
                            parsedData.type = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), parsedData.type)
                            fieldsSet = fieldsSet or (1 shl 4)
                        }
                        5 -> {
                            // Decodes the nested array of key/value objects through
                            // BreadcrumbsObjectItemData's list serializer.
                            parsedData.data = compositeDecoder.decodeSerializableElement(descriptor, 5, BreadcrumbsObjectItemData.serializer(), parsedData.data)
                            fieldsSet = fieldsSet or (1 shl 5)
                        }
                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
                // Closes the breadcrumb object before the defaults are applied.
                compositeDecoder.endStructure(descriptor)

                // For input {"type":"t","data":[]}, fieldsSet is 0b110000 = 48, so the first four
                // string fields are set to null and data keeps its decoded empty list.
                if ((fieldsSet and (1 shl 0)) == 0) {
                    parsedData.timestamp = null
                }
                if ((fieldsSet and (1 shl 1)) == 0) {
                    parsedData.message = null
                }
                if ((fieldsSet and (1 shl 2)) == 0) {
                    parsedData.category = null
                }
                if ((fieldsSet and (1 shl 3)) == 0) {
                    parsedData.level = null
                }
                if ((fieldsSet and (1 shl 4)) == 0) {
                    parsedData.type = null
                }
                if ((fieldsSet and (1 shl 5)) == 0) {
                    parsedData.data = BreadcrumbsObjectItemData()
                }

                return parsedData
            }
        }
    }

    /**
     * Holds the key/value pairs of one breadcrumb and is encoded as a bare array of objects, for
     * example [{"key":"k","value":"v"}].
     */
    data class BreadcrumbsObjectItemData(
            val items: MutableList<BreadcrumbsObjectItemDataItem> = mutableListOf()
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            // Encodes the list through the pair serializer, so a pair with a null value comes out
            // as {"key":"k"}.
            return Json.encodeToString(ListSerializer(BreadcrumbsObjectItemDataItem.serializer()), items)
        }

        companion object {
            fun serializer(): KSerializer<BreadcrumbsObjectItemData> = Serializer
        }

        object Serializer : KSerializer<BreadcrumbsObjectItemData> {
            override val descriptor: SerialDescriptor =
                    listSerialDescriptor(String.serializer().descriptor)

            /**
             * Used when this list is nested inside a BreadcrumbsObjectItem. The output is the same
             * as from intoSerializedObject.
             */
            override fun serialize(encoder: Encoder, value: BreadcrumbsObjectItemData) {
                encoder.encodeSerializableValue(ListSerializer(BreadcrumbsObjectItemDataItem.serializer()), value.items)
            }

            /**
             * Reads an array of pair objects and copies it into a new mutable list.
             */
            override fun deserialize(decoder: Decoder): BreadcrumbsObjectItemData {
                val serializedList = decoder.decodeSerializableValue(ListSerializer(BreadcrumbsObjectItemDataItem.serializer()))
                return BreadcrumbsObjectItemData(serializedList.toMutableList())
            }
        }
    }

    /**
     * A single key/value pair. Both parts are nullable, and a pair with neither part set encodes
     * to {}.
     */
    data class BreadcrumbsObjectItemDataItem(
        var key: String? = null,
        var value: String? = null
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            return Json.encodeToString(serializer(), this)
        }

        companion object {
            fun serializer(): KSerializer<BreadcrumbsObjectItemDataItem> = Serializer
        }

        @Deprecated("This is an internal API.")
        object Serializer : GeneratedSerializer<BreadcrumbsObjectItemDataItem> {
            /**
             * Two optional elements, key=0 and value=1, so a pair that lacks either key still
             * decodes.
             */
            override val descriptor: SerialDescriptor =
                PluginGeneratedSerialDescriptor("mozilla.components.lib.crash.GleanMetrics.Crash.BreadcrumbsObjectItemDataItem", this, 2).apply {
                        addElement("key", true)
                        addElement("value", true)
                }

            override fun childSerializers(): Array<KSerializer<*>> {
                return arrayOf(
                    String.serializer().nullable,
                    String.serializer().nullable
                )
            }

            /**
             * Writes key and value only when they are non-null, unless the encoder is set to
             * encode defaults.
             */
            override fun serialize(encoder: Encoder, value: BreadcrumbsObjectItemDataItem) {
                val compositeEncoder = encoder.beginStructure(descriptor)
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.key != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.key)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.value != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.value)
                }
                compositeEncoder.endStructure(descriptor)
            }

            /**
             * Missing elements stay null. For input {"value":"v"}, fieldsSet is 0b10, and key is
             * reset to null.
             */
            override fun deserialize(decoder: Decoder): BreadcrumbsObjectItemDataItem {
                val compositeDecoder = decoder.beginStructure(descriptor)
                val parsedData: BreadcrumbsObjectItemDataItem = BreadcrumbsObjectItemDataItem()
                var fieldsSet: Int = 0
                while(true) {
                    when (val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            parsedData.key = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), parsedData.key)
                            fieldsSet = fieldsSet or (1 shl 0)
                        }
                        1 -> {
                            parsedData.value = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), parsedData.value)
                            fieldsSet = fieldsSet or (1 shl 1)
                        }
                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
                compositeDecoder.endStructure(descriptor)

                if ((fieldsSet and (1 shl 0)) == 0) {
                    parsedData.key = null
                }
                if ((fieldsSet and (1 shl 1)) == 0) {
                    parsedData.value = null
                }

                return parsedData
            }
        }
    }

    /**
     * Holds the exception messages and stack frames. Both are list wrappers whose empty defaults
     * are omitted, so an exception with no data encodes to {}.
     */
    data class JavaExceptionObject(
        var messages: JavaExceptionObjectMessages = JavaExceptionObjectMessages(),
        var stack: JavaExceptionObjectStack = JavaExceptionObjectStack()
    ) : ObjectSerialize {

        /**
         * Encodes the record with the nested messages array and the array of stack frame objects.
         */
        override fun intoSerializedObject(): String {
            return Json.encodeToString(serializer(), this)
        }

        companion object {
            fun serializer(): KSerializer<JavaExceptionObject> = Serializer
        }

        @Deprecated("This is an internal API.")
        object Serializer : GeneratedSerializer<JavaExceptionObject> {
            /**
             * Two optional elements, messages=0 and stack=1. Missing keys leave empty wrappers in
             * place.
             */
            override val descriptor: SerialDescriptor =
                PluginGeneratedSerialDescriptor("mozilla.components.lib.crash.GleanMetrics.Crash.JavaExceptionObject", this, 2).apply {
                        addElement("messages", true)
                        addElement("stack", true)
                }

            /**
             * Element serializers in index order, both list wrappers.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                return arrayOf(
                    JavaExceptionObjectMessages.Serializer,
                    JavaExceptionObjectStack.Serializer
                )
            }

            /**
             * Each list is written only when non-empty under the default Json. A value with one
             * message "boom" and no frames gives {"messages":["boom"]}.
             */
            override fun serialize(encoder: Encoder, value: JavaExceptionObject) {
                val compositeEncoder = encoder.beginStructure(descriptor)
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.messages != JavaExceptionObjectMessages()) {
                    compositeEncoder.encodeSerializableElement(descriptor, 0, JavaExceptionObjectMessages.serializer(), value.messages)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.stack != JavaExceptionObjectStack()) {
                    compositeEncoder.encodeSerializableElement(descriptor, 1, JavaExceptionObjectStack.serializer(), value.stack)
                }
                compositeEncoder.endStructure(descriptor)
            }

            /**
             * Decodes both nested lists through their wrapper serializers. The bitmask has two
             * bits.
             */
            override fun deserialize(decoder: Decoder): JavaExceptionObject {
                val compositeDecoder = decoder.beginStructure(descriptor)
                val parsedData: JavaExceptionObject = JavaExceptionObject()
                var fieldsSet: Int = 0
                while(true) {
                    when (val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            parsedData.messages = compositeDecoder.decodeSerializableElement(descriptor, 0, JavaExceptionObjectMessages.serializer(), parsedData.messages)
                            fieldsSet = fieldsSet or (1 shl 0)
                        }
                        1 -> {
                            parsedData.stack = compositeDecoder.decodeSerializableElement(descriptor, 1, JavaExceptionObjectStack.serializer(), parsedData.stack)
                            fieldsSet = fieldsSet or (1 shl 1)
                        }
                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
                compositeDecoder.endStructure(descriptor)

                // A missing element is replaced by a fresh empty wrapper rather than null, because
                // both fields are non-nullable.
                if ((fieldsSet and (1 shl 0)) == 0) {
                    parsedData.messages = JavaExceptionObjectMessages()
                }
                if ((fieldsSet and (1 shl 1)) == 0) {
                    parsedData.stack = JavaExceptionObjectStack()
                }

                return parsedData
            }
        }
    }

    /**
     * Wraps the exception's message strings as a bare JSON array.
     */
    data class JavaExceptionObjectMessages(
            val items: MutableList<String> = mutableListOf()
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            // Encodes the message strings, for example ["outer","cause"] for two messages.
            return Json.encodeToString(ListSerializer(String.serializer()), items)
        }

        companion object {
            fun serializer(): KSerializer<JavaExceptionObjectMessages> = Serializer
        }

        object Serializer : KSerializer<JavaExceptionObjectMessages> {
            override val descriptor: SerialDescriptor =
                    listSerialDescriptor(String.serializer().descriptor)

            /**
             * Writes the strings in list order. The parent serializer omits this element when the
             * list is empty.
             */
            override fun serialize(encoder: Encoder, value: JavaExceptionObjectMessages) {
                encoder.encodeSerializableValue(ListSerializer(String.serializer()), value.items)
            }

            /**
             * Reads a string array and copies it into a mutable list.
             */
            override fun deserialize(decoder: Decoder): JavaExceptionObjectMessages {
                val serializedList = decoder.decodeSerializableValue(ListSerializer(String.serializer()))
                return JavaExceptionObjectMessages(serializedList.toMutableList())
            }
        }
    }

    /**
     * Wraps the stack frames, encoded as a bare array of frame objects.
     */
    data class JavaExceptionObjectStack(
            val items: MutableList<JavaExceptionObjectStackItem> = mutableListOf()
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            // Each frame goes through JavaExceptionObjectStackItem.Serializer, so the unset fields
            // of every frame are dropped.
            return Json.encodeToString(ListSerializer(JavaExceptionObjectStackItem.serializer()), items)
        }

        companion object {
            fun serializer(): KSerializer<JavaExceptionObjectStack> = Serializer
        }

        object Serializer : KSerializer<JavaExceptionObjectStack> {
            override val descriptor: SerialDescriptor =
                    listSerialDescriptor(String.serializer().descriptor)

            /**
             * Frames are written in list order.
             */
            override fun serialize(encoder: Encoder, value: JavaExceptionObjectStack) {
                encoder.encodeSerializableValue(ListSerializer(JavaExceptionObjectStackItem.serializer()), value.items)
            }

            /**
             * Reads an array of frame objects and copies it into a mutable list.
             */
            override fun deserialize(decoder: Decoder): JavaExceptionObjectStack {
                val serializedList = decoder.decodeSerializableValue(ListSerializer(JavaExceptionObjectStackItem.serializer()))
                return JavaExceptionObjectStack(serializedList.toMutableList())
            }
        }
    }

    /**
     * One stack frame. Every field is nullable, including line (Int) and isNative (Boolean), so a
     * frame may carry only the parts that are known.
     */
    data class JavaExceptionObjectStackItem(
        var file: String? = null,
        var line: Int? = null,
        var className: String? = null,
        var methodName: String? = null,
        var isNative: Boolean? = null
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            return Json.encodeToString(serializer(), this)
        }

        companion object {
            fun serializer(): KSerializer<JavaExceptionObjectStackItem> = Serializer
        }

        @Deprecated("This is an internal API.")
        object Serializer : GeneratedSerializer<JavaExceptionObjectStackItem> {
            /**
             * Five optional elements: file=0, line=1, className=2, methodName=3 and isNative=4.
             */
            override val descriptor: SerialDescriptor =
                PluginGeneratedSerialDescriptor("mozilla.components.lib.crash.GleanMetrics.Crash.JavaExceptionObjectStackItem", this, 5).apply {
                        addElement("file", true)
                        addElement("line", true)
                        addElement("className", true)
                        addElement("methodName", true)
                        addElement("isNative", true)
                }

            /**
             * The serializers match the field types: line uses a nullable Int and isNative uses a
             * nullable Boolean, so the JSON holds a number and a boolean rather than strings.
             */
            override fun childSerializers(): Array<KSerializer<*>> {
                return arrayOf(
                    String.serializer().nullable,
                    Int.serializer().nullable,
                    String.serializer().nullable,
                    String.serializer().nullable,
                    Boolean.serializer().nullable
                )
            }

            override fun serialize(encoder: Encoder, value: JavaExceptionObjectStackItem) {
                val compositeEncoder = encoder.beginStructure(descriptor)
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.file != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.file)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.line != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 1, Int.serializer(), value.line)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.className != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.className)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.methodName != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.methodName)
                }
                if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || value.isNative != null) {
                    compositeEncoder.encodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), value.isNative)
                }
                compositeEncoder.endStructure(descriptor)
            }

            /**
             * Uses five tracking bits, one per frame field.
             */
            override fun deserialize(decoder: Decoder): JavaExceptionObjectStackItem {
                val compositeDecoder = decoder.beginStructure(descriptor)
                val parsedData: JavaExceptionObjectStackItem = JavaExceptionObjectStackItem()
                var fieldsSet: Int = 0
                while(true) {
                    // An index outside 0..4 throws UnknownFieldException.
                    when (val fieldIndex = compositeDecoder.decodeElementIndex(descriptor)) {
                        CompositeDecoder.DECODE_DONE -> break
                        0 -> {
                            parsedData.file = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, String.serializer(), parsedData.file)
                            fieldsSet = fieldsSet or (1 shl 0)
                        }
                        1 -> {
                            // Decodes line through Int.serializer(), so a JSON number outside the
                            // Int range fails here rather than being stored.
                            parsedData.line = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, Int.serializer(), parsedData.line)
                            fieldsSet = fieldsSet or (1 shl 1)
                        }
                        2 -> {
                            parsedData.className = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), parsedData.className)
                            fieldsSet = fieldsSet or (1 shl 2)
                        }
                        3 -> {
                            parsedData.methodName = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), parsedData.methodName)
                            fieldsSet = fieldsSet or (1 shl 3)
                        }
                        4 -> {
                            parsedData.isNative = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), parsedData.isNative)
                            fieldsSet = fieldsSet or (1 shl 4)
                        }
                        else -> throw UnknownFieldException(fieldIndex)
                    }
                }
                compositeDecoder.endStructure(descriptor)

                // For input {"line":3,"isNative":false}, fieldsSet is 0b10010 = 18, so file,
                // className and methodName are set to null.
                if ((fieldsSet and (1 shl 0)) == 0) {
                    parsedData.file = null
                }
                if ((fieldsSet and (1 shl 1)) == 0) {
                    parsedData.line = null
                }
                if ((fieldsSet and (1 shl 2)) == 0) {
                    parsedData.className = null
                }
                if ((fieldsSet and (1 shl 3)) == 0) {
                    parsedData.methodName = null
                }
                if ((fieldsSet and (1 shl 4)) == 0) {
                    parsedData.isNative = null
                }

                return parsedData
            }
        }
    }

    /**
     * Wraps the strings of the quota manager shutdown metric and encodes them as a bare JSON
     * array.
     */
    data class QuotaManagerShutdownTimeoutObject(
            val items: MutableList<String> = mutableListOf()
    ) : ObjectSerialize {

        override fun intoSerializedObject(): String {
            // Encodes the list directly, so an empty wrapper gives [].
            return Json.encodeToString(ListSerializer(String.serializer()), items)
        }

        companion object {
            fun serializer(): KSerializer<QuotaManagerShutdownTimeoutObject> = Serializer
        }

        object Serializer : KSerializer<QuotaManagerShutdownTimeoutObject> {
            override val descriptor: SerialDescriptor =
                    listSerialDescriptor(String.serializer().descriptor)

            /**
             * Delegates to a string list serializer, the same one used by intoSerializedObject.
             */
            override fun serialize(encoder: Encoder, value: QuotaManagerShutdownTimeoutObject) {
                encoder.encodeSerializableValue(ListSerializer(String.serializer()), value.items)
            }

            /**
             * Reads a string array and copies it into a mutable list.
             */
            override fun deserialize(decoder: Decoder): QuotaManagerShutdownTimeoutObject {
                val serializedList = decoder.decodeSerializableValue(ListSerializer(String.serializer()))
                return QuotaManagerShutdownTimeoutObject(serializedList.toMutableList())
            }
        }
    }
}
