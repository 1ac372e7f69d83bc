/*
 * Defines a Glean object metric holding a snapshot of Nimbus context fields, sent in the "metrics"
 * ping. The data class implements ObjectSerialize by encoding itself to JSON with
 * kotlinx.serialization.
 */
package org.mozilla.fenix.GleanMetrics

import kotlinx.serialization.Serializable
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private.ObjectMetricType
import mozilla.telemetry.glean.private.ObjectSerialize

public object NimbusSystem {
  /**
   * Required so that Json.encodeToString(this) below has a generated serializer for this class.
   */
  @Serializable
  public data class RecordedNimbusContextObject (
      public var isFirstRun: Boolean? = null,
      public var installReferrerResponseUtmSource: String? = null,
      public var installReferrerResponseUtmMedium: String? = null,
      public var installReferrerResponseUtmCampaign: String? = null,
      public var installReferrerResponseUtmTerm: String? = null,
      public var installReferrerResponseUtmContent: String? = null
  ) : ObjectSerialize {
    override fun intoSerializedObject(): String {
      // The default Json settings leave out properties still at their default null, so an object
      // with only isFirstRun = true encodes as {"isFirstRun":true}.
      return Json.encodeToString(this)
    }
  }

  /**
   * Built lazily on first access; with the PING lifetime, the stored value is cleared once the
   * metrics ping is sent.
   */
  public val recordedNimbusContext: ObjectMetricType<RecordedNimbusContextObject> by lazy {
    ObjectMetricType(
        CommonMetricData(
        category = "nimbus_system",
        name = "recorded_nimbus_context",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false
        )
    )
  }
}
