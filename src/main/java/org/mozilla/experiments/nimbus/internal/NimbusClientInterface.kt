/*
 * Declares the client surface the app calls: fetching and applying experiments, reading enrolments
 * and feature variables, changing participation, and recording events. The calls that return
 * EnrollmentChangeEvent lists hand back the changes they caused, so the caller can react to each
 * enrolment or unenrolment.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject

/**
 * The experiments client: its experiments, this client's enrolments in them, and its event store.
 */
interface NimbusClientInterface {
    fun advanceEventTime(bySeconds: Long)

    fun applyPendingExperiments(): List<EnrollmentChangeEvent>

    fun clearEvents()

    fun createStringHelper(context: JSONObject?): NimbusStringHelper

    fun createTargetingHelper(context: JSONObject?): NimbusTargetingHelper

    fun dumpStateToLog()

    fun fetchExperiments()

    fun getActiveExperiments(): List<EnrolledExperiment>

    fun getAvailableExperiments(): List<AvailableExperiment>

    fun getExperimentBranch(id: String): String?

    fun getExperimentBranches(experimentSlug: String): List<ExperimentBranch>

    fun getFeatureConfigVariables(featureId: String): String?

    fun getGlobalUserParticipation(): Boolean

    fun initialize()

    fun isFetchEnabled(): Boolean

    fun optInWithBranch(experimentSlug: String, branch: String): List<EnrollmentChangeEvent>

    fun optOut(experimentSlug: String): List<EnrollmentChangeEvent>

    /** The count comes first here, as NimbusClient declares it (the native call takes the id first). */
    fun recordEvent(count: Long, eventId: String)

    fun recordFeatureExposure(featureId: String, slug: String?)

    fun recordMalformedFeatureConfig(featureId: String, partId: String)

    /**
     * The argument order differs from recordEvent: secondsAgo comes first, then the event id, then
     * the count.
     */
    fun recordPastEvent(secondsAgo: Long, eventId: String, count: Long)

    fun resetEnrollments()

    fun resetTelemetryIdentifiers(): List<EnrollmentChangeEvent>

    fun setExperimentsLocally(experimentsJson: String)

    fun setFetchEnabled(enabled: Boolean)

    /**
     * Returns the enrolment change events that the participation switch produced.
     */
    fun setGlobalUserParticipation(optIn: Boolean): List<EnrollmentChangeEvent>
}
