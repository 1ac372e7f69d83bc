package org.mozilla.experiments.nimbus.internal

/**
 * Receives the client's telemetry: enrolment statuses after each apply, feature activations,
 * exposures and malformed configurations.
 */
interface MetricsHandler {
    fun recordEnrollmentStatuses(enrollmentStatusExtras: List<EnrollmentStatusExtraDef>)

    fun recordFeatureActivation(event: FeatureExposureExtraDef)

    fun recordFeatureExposure(event: FeatureExposureExtraDef)

    fun recordMalformedFeatureConfig(event: MalformedFeatureConfigExtraDef)
}

/**
 * A handler crosses as an i64 handle. Every lower registers the handler again under a new handle.
 */
public object FfiConverterTypeMetricsHandler : FfiConverterCallbackInterface<MetricsHandler>()
