/*
 * Holds one lazily built handle for each of Glean's built-in metrics, so callers record and read
 * them through a single shared singleton. Every property wraps a CommonMetricData with an empty
 * category, a snake_case name, exactly one target ping (glean_client_info or glean_internal_info),
 * a lifetime and disabled set to false. The metric type decides what can be stored: strings,
 * datetimes, a UUID, a counter or a quantity. Datetime handles also carry a TimeUnit that sets the
 * precision kept for recorded times.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.CounterMetric
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.QuantityMetric
import mozilla.telemetry.glean.internal.StringMetric
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private.DatetimeMetricType
import mozilla.telemetry.glean.private.UuidMetricType

/**
 * Each metric is declared on one long line, so the line-length check is switched off for the whole
 * object.
 */
@Suppress(
    "MaxLineLength"
)
/**
 * Kotlin's default lazy is synchronized, so each handle is built once on first access, even from
 * several threads, and then shared.
 */
object GleanInternalMetrics {
    /**
     * JvmName gives Java callers androidSdkVersion() instead of getAndroidSdkVersion(); every
     * property below uses the same pattern.
     */
    @get:JvmName("androidSdkVersion")
    val androidSdkVersion: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="android_sdk_version", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    @get:JvmName("appBuild")
    val appBuild: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="app_build", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    @get:JvmName("appChannel")
    val appChannel: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="app_channel", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    @get:JvmName("appDisplayVersion")
    val appDisplayVersion: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="app_display_version", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    @get:JvmName("architecture")
    val architecture: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="architecture", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    /**
     * Build date uses SECOND precision, unlike the MILLISECOND start and end times and the DAY
     * first-run date.
     */
    @get:JvmName("buildDate")
    val buildDate: DatetimeMetricType by lazy { DatetimeMetricType(CommonMetricData(category="", name="build_date", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false), TimeUnit.SECOND) }
    /**
     * Client id has USER lifetime, while the device and app fields around it use APPLICATION
     * lifetime.
     */
    @get:JvmName("clientId")
    val clientId: UuidMetricType by lazy { UuidMetricType(CommonMetricData(category="", name="client_id", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.USER, disabled=false)) }
    @get:JvmName("deviceManufacturer")
    val deviceManufacturer: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="device_manufacturer", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    @get:JvmName("deviceModel")
    val deviceModel: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="device_model", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    /**
     * Start and end time both have PING lifetime and go only to glean_internal_info, with
     * MILLISECOND precision.
     */
    @get:JvmName("endTime")
    val endTime: DatetimeMetricType by lazy { DatetimeMetricType(CommonMetricData(category="", name="end_time", sendInPings=listOf("glean_internal_info"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND) }
    /**
     * Experiments is a plain string with APPLICATION lifetime, in glean_internal_info rather than
     * glean_client_info.
     */
    @get:JvmName("experiments")
    val experiments: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="experiments", sendInPings=listOf("glean_internal_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    /**
     * First run date has USER lifetime and DAY precision, so a value recorded at any time of day
     * keeps only its date.
     */
    @get:JvmName("firstRunDate")
    val firstRunDate: DatetimeMetricType by lazy { DatetimeMetricType(CommonMetricData(category="", name="first_run_date", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.USER, disabled=false), TimeUnit.DAY) }
    @get:JvmName("locale")
    val locale: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="locale", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    @get:JvmName("os")
    val os: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="os", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    @get:JvmName("osVersion")
    val osVersion: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="os_version", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    /**
     * Reason has PING lifetime in glean_internal_info, the same ping and lifetime as the start and
     * end times.
     */
    @get:JvmName("reason")
    val reason: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="reason", sendInPings=listOf("glean_internal_info"), lifetime=Lifetime.PING, disabled=false)) }
    /**
     * Seq is a CounterMetric with USER lifetime, so its count is not reset along with the
     * PING-lifetime fields.
     */
    @get:JvmName("seq")
    val seq: CounterMetric by lazy { CounterMetric(CommonMetricData(category="", name="seq", sendInPings=listOf("glean_internal_info"), lifetime=Lifetime.USER, disabled=false)) }
    @get:JvmName("startTime")
    val startTime: DatetimeMetricType by lazy { DatetimeMetricType(CommonMetricData(category="", name="start_time", sendInPings=listOf("glean_internal_info"), lifetime=Lifetime.PING, disabled=false), TimeUnit.MILLISECOND) }
    /**
     * SDK build is sent in glean_internal_info, while most other build fields go to
     * glean_client_info.
     */
    @get:JvmName("telemetrySdkBuild")
    val telemetrySdkBuild: StringMetric by lazy { StringMetric(CommonMetricData(category="", name="telemetry_sdk_build", sendInPings=listOf("glean_internal_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
    /**
     * Windows build number is a QuantityMetric, so it holds an integer, not a string like the
     * other system fields.
     */
    @get:JvmName("windowsBuildNumber")
    val windowsBuildNumber: QuantityMetric by lazy { QuantityMetric(CommonMetricData(category="", name="windows_build_number", sendInPings=listOf("glean_client_info"), lifetime=Lifetime.APPLICATION, disabled=false)) }
}
