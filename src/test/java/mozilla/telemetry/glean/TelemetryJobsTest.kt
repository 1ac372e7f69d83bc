/*
 * Drives the telemetry core through the app's own startup and the generated internal API. Tests
 * submit pings and drain the upload queue with uploads, which answers each request with an HTTP
 * status. They then inspect the requests handed out, covering experiments, event listeners, debug
 * and source tags, logging, server knobs, shutdown and several metric types. Each test drains the
 * queue before it submits, so earlier pings stay out of its assertions, and each uses its own ping
 * and metric names. The last test builds every metric of the compiled metrics objects by
 * reflection.
 */
package mozilla.telemetry.glean

import mozilla.components.support.sync.telemetry.SyncTelemetryProcessSyncTelemetryClosure3
import mozilla.components.support.sync.telemetry.SyncTelemetryProcessSyncTelemetryClosure4
import mozilla.components.support.sync.telemetry.SyncTelemetryProcessSyncTelemetryClosure5
import mozilla.components.support.sync.telemetry.SyncTelemetryProcessSyncTelemetryClosure6
import mozilla.components.support.sync.telemetry.SyncTelemetryProcessSyncTelemetryClosure7
import mozilla.telemetry.glean.GleanMetrics.GleanBaseline
import mozilla.telemetry.glean.internal.*
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.BrowserApplication
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.io.FileOutputStream

/** The telemetry API of the app's own code, through the glean_core stand-in that the app initializes. */
@RunWith(RobolectricTestRunner::class)
class TelemetryJobsTest {
    /**
     * Under Robolectric the application is BrowserApplication, whose startup the first test
     * expects to have initialized telemetry.
     */
    private val app = RuntimeEnvironment.getApplication() as BrowserApplication

    /** hands out every queued upload, answered with the given HTTP status */
    private fun uploads(status: Int = 200): List<PingRequest> = generateSequence {
        (gleanGetUploadTask() as? PingUploadTask.Upload)?.request?.also { gleanProcessPingUploadResponse(it.documentId, UploadResult.HttpStatus(status)) }
    }.toList()

    companion object {
        // Kept in a static so the stream, and the descriptor handed to the core, outlive the test
        // instance instead of being closed when it is collected.
        private var logFile: FileOutputStream? = null
    }

    /**
     * Converts each body element with toByte and decodes the bytes with the default charset, so
     * tests can search the payload JSON as text.
     */
    private fun PingRequest.text() = String(ByteArray(body.size) { body[it].toByte() })

    /**
     * Uses category "test" with ping lifetime, so metric t4 appears to the server knobs as test.t4
     * and t7 is keyed test.t7 in payloads.
     */
    private fun meta(name: String, vararg pings: String) = CommonMetricData("test", name, pings.toList(), Lifetime.PING, false)

    /**
     * Tests call this for its effect alone before submitting by name, relying on construction to
     * make the ping name known to the core; "now" is the one reason listed.
     */
    private fun ping(name: String, sendIfEmpty: Boolean = true) = PingType(name, true, sendIfEmpty, true, true, true, listOf(), listOf("now"))

    @Test
    fun `the app initializes telemetry at its start and hears back`() {
        // The application has already gone through onCreate before the test body runs.
        assertTrue(app.telemetryInitialized)
        // Drains whatever startup queued, so single() below sees only the baseline submitted next.
        uploads()
        assertTrue(gleanSubmitPingByNameSync("baseline"))
        val request = uploads().single()
        // Only the prefix up to the ping name and version 1 is fixed; the document id that follows
        // differs on each run.
        assertTrue(request.path.startsWith("/submit/us-spotco-fennec-dos/baseline/1/"))
        assertTrue(request.text().contains("\"os_version\":\"15\""))
    }

    @Test
    fun `pings are submitted by name, handed out for upload and dropped when upload is switched off`() {
        ping("t2")
        uploads()
        assertTrue(gleanSubmitPingByNameSync("t2", "now"))
        // Taken directly instead of through uploads, so no response is sent yet and the request
        // stays outstanding.
        val request = (gleanGetUploadTask() as PingUploadTask.Upload).request
        assertEquals("t2", request.pingName)
        assertTrue(request.text().contains("\"reason\":\"now\""))
        // With this request still awaiting its response, the queue has nothing else to hand out.
        assertEquals(PingUploadTask.Done(0), gleanGetUploadTask())
        // A 503 is answered with NEXT and the same document is queued again; the following drain
        // hands it out once more and acknowledges it with 200.
        assertEquals(UploadTaskAction.NEXT, gleanProcessPingUploadResponse(request.documentId, UploadResult.HttpStatus(503)))
        assertEquals(listOf(request.documentId), uploads(200).map { it.documentId })
        // A Done result is answered with END, telling the uploader to stop.
        assertEquals(UploadTaskAction.END, gleanProcessPingUploadResponse(request.documentId, UploadResult.Done(0)))
        // This ping is queued just before upload is switched off, and the next read finds nothing,
        // so disabling upload dropped it.
        gleanSubmitPingByName("t2")
        gleanSetUploadEnabled(false)
        assertEquals(PingUploadTask.Done(0), gleanGetUploadTask())
        assertFalse(gleanSubmitPingByNameSync("t2"))
        // Switched back on so later submissions are not refused.
        gleanSetUploadEnabled(true)
    }

    @Test
    fun `experiment annotations and the experimentation id are kept`() {
        gleanSetExperimentActive("t3", "treatment", mapOf("k" to "v"))
        assertEquals(RecordedExperiment("treatment", mapOf("k" to "v")), gleanTestGetExperimentData("t3"))
        gleanSetExperimentInactive("t3")
        assertNull(gleanTestGetExperimentData("t3"))
        gleanSetExperimentationId("xid-3")
        assertEquals("xid-3", gleanTestGetExperimentationId())
    }

    @Test
    fun `listeners, debug tags, logging and client activity reach the core`() {
        val listener = object : GleanEventListener { override fun onEventRecorded(event: String) = Unit }
        // Compared against the count before registering, so listeners registered elsewhere do not
        // affect the check of one entry added and then removed.
        val listeners = FfiConverterTypeGleanEventListener.handleMap.size
        gleanRegisterEventListener("t4", listener)
        assertEquals(listeners + 1, FfiConverterTypeGleanEventListener.handleMap.size)
        gleanUnregisterEventListener("t4")
        assertEquals(listeners, FfiConverterTypeGleanEventListener.handleMap.size)

        // Debug view tags are validated, so one with spaces and "!" is refused with false;
        // likewise a source tag with the glean- prefix is refused while a and b are accepted.
        assertFalse(gleanSetDebugViewTag("not a tag!"))
        assertTrue(gleanSetDebugViewTag("t4-tag"))
        assertFalse(gleanSetSourceTags(listOf("glean-reserved")))
        assertTrue(gleanSetSourceTags(listOf("a", "b")))
        // the core logs to a descriptor of this test's own, kept open for the rest of the run
        val log = File.createTempFile("glean", ".log").also { logFile = FileOutputStream(it) }
        gleanEnableLogging()
        // Finds the descriptor number of the open log stream by resolving each /proc/self/fd entry
        // to its file and matching the temp file; entries that fail to resolve count as no match.
        gleanEnableLoggingToFd(File("/proc/self/fd").listFiles()!!.first { runCatching { it.canonicalPath == log.canonicalPath }.getOrDefault(false) }.name.toULong())
        gleanSetLogPings(true)
        gleanPersistPingLifetimeData()
        uploads()
        // Going active and then inactive yields two baseline pings, the second with reason
        // inactive, and the drain just before makes them the only ones sent.
        gleanHandleClientActive()
        gleanHandleClientInactive()
        val sent = uploads()
        assertEquals(listOf("baseline", "baseline"), sent.map { it.pingName })
        // The debug tag and source tags set above travel as headers on every upload, with the
        // source tags joined by commas.
        assertEquals("t4-tag", sent[0].headers["X-Debug-ID"])
        assertEquals("a,b", sent[0].headers["X-Source-Tags"])
        assertTrue(sent[1].text().contains("\"reason\":\"inactive\""))
        // With ping logging on, the full payload of the first ping appears in the file the core
        // logs to.
        assertTrue(log.readText().contains(sent[0].text()))
    }

    @Test
    fun `server knobs, dirty flag, shutdown and test destroy reach the core`() {
        // The knobs turn off metric test.t4 and ping t4, so submitting t4 returns false and the
        // timespan records no value.
        gleanApplyServerKnobsConfig("""{"metrics_enabled": {"test.t4": false}, "pings_enabled": {"t4": false}}""")
        ping("t4")
        assertFalse(gleanSubmitPingByNameSync("t4"))
        TimespanMetric(meta("t4", "t4"), TimeUnit.NANOSECOND).run { setRawNanos(5); assertNull(testGetValue(null)) }

        uploads()
        // The dirty flag outlives shutdown, so the restart through onCreate sends a single
        // baseline with reason dirty_startup.
        gleanSetDirtyFlag(true)
        gleanShutdown()
        // Once shut down, the core refuses submissions.
        assertFalse(gleanSubmitPingByNameSync("baseline"))
        app.onCreate()
        assertTrue(uploads().single().text().contains("\"reason\":\"dirty_startup\""))

        // In test mode, destroying the core wipes the experimentation id just set and leaves
        // submissions refused until onCreate initializes it again for the tests that follow.
        gleanSetTestMode(true)
        gleanSetExperimentationId("t4")
        gleanTestDestroyGlean(true)
        assertNull(gleanTestGetExperimentationId())
        assertFalse(gleanSubmitPingByNameSync("baseline"))
        app.onCreate()
    }

    @Test
    fun `a timespan measures in its unit and leaves with its ping`() {
        val span = TimespanMetric(meta("t5", "t5"), TimeUnit.MILLISECOND)
        span.start()
        Thread.sleep(20)
        span.stop()
        // The 20 ms sleep lies between start and stop, and the value is read in the metric's unit
        // of milliseconds, so it is at least 20.
        assertTrue(span.testGetValue(null)!! >= 20)
        // Submitting ping t5 sends the value and clears it, since the metric has ping lifetime.
        ping("t5").submit()
        assertNull(span.testGetValue(null))
        span.start()
        // cancel discards the running measurement without recording anything.
        span.cancel()
        assertNull(span.testGetValue(null))
        // 3,000,000 ns in milliseconds is 3, read back from ping t5 by name.
        span.setRawNanos(3_000_000)
        assertEquals(3L, span.testGetValue("t5"))
        // None of the calls above counts as misuse, so no INVALID_STATE error is recorded.
        assertEquals(0, span.testGetNumRecordedErrors(ErrorType.INVALID_STATE))
    }

    @Test
    fun `timespan misuse is counted as an invalid state`() {
        val span = TimespanMetric(meta("t5-misuse", "t5-misuse"), TimeUnit.MILLISECOND)
        // The test expects three errors from this sequence: a stop with no start, a start while
        // already running, and setting raw nanos once a value is already recorded.
        span.stop()
        span.start()
        span.start()
        span.stop()
        span.setRawNanos(1)
        assertEquals(3, span.testGetNumRecordedErrors(ErrorType.INVALID_STATE))
    }

    @Test
    fun `an object metric keeps its JSON and rejects what is not JSON`() {
        val obj = ObjectMetric(meta("t6", "t6"))
        obj.setString("""{"a":[1,"x"]}""")
        // The second string is not JSON, so it is counted as one INVALID_VALUE error and the first
        // value is kept.
        obj.setString("{not json")
        assertEquals("""{"a":[1,"x"]}""", obj.testGetValue(null))
        assertEquals(1, obj.testGetNumRecordedErrors(ErrorType.INVALID_VALUE))
    }

    @Test
    fun `the sync closures submit their sync pings when they hold data`() {
        // Listed in the order of closures 3 to 7 below, which is the order the sent pings are
        // compared in.
        val names = listOf("bookmarks-sync", "logins-sync", "creditcards-sync", "addresses-sync", "tabs-sync")
        val closures = listOf(SyncTelemetryProcessSyncTelemetryClosure3, SyncTelemetryProcessSyncTelemetryClosure4,
            SyncTelemetryProcessSyncTelemetryClosure5, SyncTelemetryProcessSyncTelemetryClosure6, SyncTelemetryProcessSyncTelemetryClosure7)
        uploads()
        // With nothing recorded in these pings yet, running the closures queues no upload.
        closures.forEach { it() }
        assertEquals(emptyList<PingRequest>(), uploads())
        // A single timespan of 2 s sent in all five sync pings gives each of them data.
        TimespanMetric(meta("t7", *names.toTypedArray()), TimeUnit.SECOND).setRawNanos(2_000_000_000)
        closures.forEach { it() }
        val sent = uploads()
        assertEquals(names, sent.map { it.pingName })
        // 2,000,000,000 ns in seconds is 2, written with time_unit second under the key test.t7.
        assertTrue(sent[0].text().contains("\"test.t7\":{\"time_unit\":\"second\",\"value\":2}"))
    }

    @Test
    fun `every metrics object builds its metrics through the core`() {
        // Reads compiled classes under target/classes relative to the working directory, so it
        // needs the build output in place.
        val classes = File("target/classes")
        // Keeps Kotlin objects, meaning classes with a static INSTANCE field, that sit in
        // GleanMetrics packages; lambda and serializer classes, which also carry INSTANCE, are
        // dropped.
        val owners = classes.walk().filter { it.parentFile.name == "GleanMetrics" && it.extension == "class" }
            .map { Class.forName(it.relativeTo(classes).path.removeSuffix(".class").replace('/', '.')) }
            .filter { c -> c.declaredFields.any { it.name == "INSTANCE" } && listOf(Function0::class.java, kotlinx.serialization.KSerializer::class.java).none { it.isAssignableFrom(c) } }.toList()
        val built = owners.flatMap { c ->
            val owner = c.getField("INSTANCE").get(null)
            // Calls every public, non-synthetic getter without parameters on the object, and each
            // call returns one metric.
            c.declaredMethods.filter { it.parameterCount == 0 && it.name.startsWith("get") && !it.isSynthetic && java.lang.reflect.Modifier.isPublic(it.modifiers) }.map { it.invoke(owner) }
        }
        // The assertions expect such objects in nine distinct packages, and more than 790 built
        // values, all of classes under mozilla.telemetry.glean.
        assertEquals(9, owners.map { it.packageName }.distinct().size)
        assertTrue(built.size > 790 && built.all { it.javaClass.name.startsWith("mozilla.telemetry.glean.") })
        // 4,000,000,000 ns read back as 4 in the baseline ping shows that duration is measured in
        // seconds.
        GleanBaseline.duration.setRawNanos(4_000_000_000)
        assertEquals(4L, GleanBaseline.duration.testGetValue("baseline"))
    }
}
