/*
 * Holds kotlinx.serialization serializers for a string-to-string map and a string list, built once
 * per instance, for encoding and decoding those columns' JSON text.
 */
package mozilla.components.lib.crash.db

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.MapSerializer
import kotlinx.serialization.builtins.serializer

/**
 * The JSON serializers of the `runtime_tags` and `breadcrumbs` columns.
 */
class Converter {
    val mapSerializer: KSerializer<Map<String, String>> = MapSerializer(String.serializer(), String.serializer())

    val listSerializer: KSerializer<List<String>> = ListSerializer(String.serializer())
}
