/*
 * Drives the experiment client with experiments set locally as JSON. experiment builds a minimal
 * definition for one feature and app, and client creates and initializes a client whose metrics
 * handler appends every reported enrollment status to statuses. One test covers enrollment,
 * feature conflicts, opting out and in, and global participation. The other checks that malformed
 * input and unknown names are refused with typed exceptions.
 */
package org.mozilla.experiments.nimbus.internal

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test

class NimbusClientTest {
    /**
     * JUnit makes a new instance for each test, so this starts empty in every test and collects
     * statuses from each client made there.
     */
    private val statuses = mutableListOf<EnrollmentStatusExtraDef>()

    /**
     * messaging is passed in this list, and below two experiments on messaging both enroll, while
     * a second experiment on juno-onboarding is refused as a conflict.
     */
    private fun client() = NimbusClient(
        AppContext("app", "us.spotco.fennec_dos", "release"), null, listOf("messaging"), "nimbus.db", null,
        object : MetricsHandler {
            override fun recordEnrollmentStatuses(enrollmentStatusExtras: List<EnrollmentStatusExtraDef>) {
                statuses += enrollmentStatusExtras
            }
            override fun recordFeatureActivation(event: FeatureExposureExtraDef) = Unit
            override fun recordFeatureExposure(event: FeatureExposureExtraDef) = Unit
            override fun recordMalformedFeatureConfig(event: MalformedFeatureConfigExtraDef) = Unit
        },
    ).apply { initialize() }

    /**
     * The default branch b has no ratio and no features.
     */
    private fun experiment(slug: String, feature: String, app: String = "app", branches: String = """{"slug":"b"}""") =
        """{"slug":"$slug","appName":"$app","featureIds":["$feature"],"branches":[$branches]}"""

    @Test
    fun `experiments are applied and read, opted out of and into, and left with participation`() {
        val client = client()
        // With ratio 0 for control and 1 for treatment, the client lands in treatment.
        val onboarding = experiment("onboarding", "juno-onboarding", branches =
            """{"slug":"control","ratio":0,"features":[{"featureId":"juno-onboarding","value":{"cards":1}}]},""" +
            """{"slug":"treatment","ratio":1,"features":[{"featureId":"juno-onboarding","value":{"cards":2}}]}""")
        client.setExperimentsLocally("""{"data":[$onboarding,${experiment("other-app-only", "homescreen", app = "other-app")},""" +
            """${experiment("same-feature", "juno-onboarding")},${experiment("msg-1", "messaging")},${experiment("msg-2", "messaging")}]}""")

        // other-app-only names another app and same-feature asks for the feature onboarding
        // already holds, so only three of the five enroll.
        assertEquals(listOf("onboarding", "msg-1", "msg-2"), client.applyPendingExperiments().map { it.experimentSlug })
        assertEquals(listOf("treatment", "b", "b"), client.getActiveExperiments().map { it.branchSlug })
        assertEquals("""{"cards":2}""", client.getFeatureConfigVariables("juno-onboarding"))
        // Statuses arrive in the order the experiments were given, and the third carries the slug
        // it conflicted with.
        assertEquals(
            listOf("Qualified", "NotTargeted", "FeatureConflict", "Qualified", "Qualified"),
            statuses.map { it.reason },
        )
        assertEquals("onboarding", statuses[2].conflictSlug)

        // Opting out yields a single unenrollment change, and the feature is left with no
        // configuration.
        assertEquals(EnrollmentChangeEventType.UNENROLLMENT, client.optOut("onboarding").single().change)
        assertNull(client.getFeatureConfigVariables("juno-onboarding"))
        // After opting in to control and applying again, the feature takes control's value of one
        // card.
        client.optInWithBranch("onboarding", "control")
        client.applyPendingExperiments()
        assertEquals("""{"cards":1}""", client.getFeatureConfigVariables("juno-onboarding"))

        // Turning participation off unenrolls all three active experiments, returning one change
        // for each.
        assertEquals(3, client.setGlobalUserParticipation(false).size)
        assertEquals(listOf<EnrolledExperiment>(), client.getActiveExperiments())
        client.close()
    }

    @Test
    fun `malformed experiments, unknown experiments and branches, and future events are refused`() {
        val client = client()
        // Truncated JSON is refused as a JsonException before anything is stored.
        assertThrows(NimbusException.JsonException::class.java) { client.setExperimentsLocally("""{"data":[{"slug":}]}""") }
        client.setExperimentsLocally("""{"data":[${experiment("onboarding", "juno-onboarding")}]}""")
        client.applyPendingExperiments()
        assertThrows(NimbusException.NoSuchBranch::class.java) { client.optInWithBranch("onboarding", "missing") }
        assertThrows(NimbusException.NoSuchExperiment::class.java) { client.optOut("missing") }
        assertThrows(NimbusException.BehaviorException::class.java) { client.recordPastEvent(-1, "app_opened", 1) }
        client.close()
    }
}
