package org.mozilla.experiments.nimbus.internal

/**
 * The configured entries laid over [defaults]: a key in both takes [valueMerger] (configured value,
 * default) or else the configured value; keys in only one map keep their value.
 */
fun <K, V> Map<K, V>.mergeWith(defaults: Map<K, V>, valueMerger: ((V, V) -> V)? = null): Map<K, V> =
    defaults + mapValues { (key, value) ->
        val default = defaults[key]
        // A default that is null counts as absent, so the configured value is kept without calling
        // valueMerger. For example, {a:1} over {a:2, b:3} with no merger gives {a:1, b:3}.
        if (default != null && valueMerger != null) valueMerger(value, default) else value
    }

/** Maps the keys, dropping the entries whose key maps to null. */
fun <K, V, K1> Map<K, V>.mapKeysNotNull(transform: (K) -> K1?): Map<K1, V> =
    entries.mapNotNull { (key, value) -> transform(key)?.let { it to value } }.toMap()

/** Maps the values, dropping the entries whose value maps to null. */
fun <K, V, V1> Map<K, V>.mapValuesNotNull(transform: (V) -> V1?): Map<K, V1> =
    entries.mapNotNull { (key, value) -> transform(value)?.let { key to it } }.toMap()
