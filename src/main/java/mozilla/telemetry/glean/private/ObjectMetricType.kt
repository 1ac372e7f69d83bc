package mozilla.telemetry.glean.private

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.ObjectMetric

/**
 * An object metric whose values are K, stored as the JSON of ObjectSerialize.intoSerializedObject().
 */
class ObjectMetricType<K>(meta: CommonMetricData) {
    /**
     * K is not checked here. Only the definition reaches the native side.
     */
    private val inner = ObjectMetric(meta)
}
