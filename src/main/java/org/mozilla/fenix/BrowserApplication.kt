/*
 * Starts telemetry and the experiment features when the process starts. onCreate first gives Glean
 * its configuration and client info, then gives NullVariables the application context and
 * initializes FxNimbus with its SDK closure. Glean calls back through the inner TelemetryEvents;
 * only initializeFinished changes state, by setting telemetryInitialized.
 */
package org.mozilla.fenix

import android.app.Application
import android.os.Build
import androidx.core.content.pm.PackageInfoCompat
import mozilla.telemetry.glean.internal.ClientInfoMetrics
import mozilla.telemetry.glean.internal.Datetime
import mozilla.telemetry.glean.internal.InternalConfiguration
import mozilla.telemetry.glean.internal.OnGleanEvents
import mozilla.telemetry.glean.internal.gleanInitialize
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.nimbus.FxNimbusGetSdkClosure
import java.io.File
import java.util.Calendar
import java.util.Locale

/**
 * The program's start: sets its parts going when the process starts.
 */
class BrowserApplication : Application() {
    /** Whether the telemetry core has reported its initialization finished. */
    var telemetryInitialized = false
        /**
         * Only TelemetryEvents.initializeFinished writes this; it stays false until Glean calls
         * back, which may happen after onCreate has returned.
         */
        private set

    override fun onCreate() {
        super.onCreate()
        initializeTelemetry()
        // Experiment features: text and image defaults resolve with the app's context; no SDK yet.
        NullVariables.instance.setContext(this)
        FxNimbus.initialize(FxNimbusGetSdkClosure)
    }

    /** Telemetry: the core keeps its data under the app's data directory and calls back through TelemetryEvents. */
    private fun initializeTelemetry() {
        val info = packageManager.getPackageInfo(packageName, 0)
        // The long version code, as a decimal string, is both appBuild in the configuration and
        // the fallback display version when versionName is null.
        val build = PackageInfoCompat.getLongVersionCode(info).toString()
        // Upload, event timestamps and internal pings are on; maxEvents, logLevel, rateLimit and
        // experimentationId are null, and both ping-lifetime values are 0.
        val cfg = InternalConfiguration(
            dataPath = File(applicationInfo.dataDir, "glean_data").path,
            applicationId = packageName,
            languageBindingName = "Kotlin",
            uploadEnabled = true,
            maxEvents = null,
            delayPingLifetimeIo = false,
            appBuild = build,
            useCoreMps = false,
            trimDataToRegisteredPings = false,
            logLevel = null,
            rateLimit = null,
            enableEventTimestamps = true,
            experimentationId = null,
            enableInternalPings = true,
            pingSchedule = emptyMap(),
            pingLifetimeThreshold = 0UL,
            pingLifetimeMaxTime = 0UL,
        )
        // lastUpdateTime is in milliseconds; the Calendar reads it in the device's default time
        // zone, and its fields fill the build date.
        val updated = Calendar.getInstance().apply { timeInMillis = info.lastUpdateTime }
        // Calendar.MONTH counts from 0, hence the +1: January gives 0 + 1 = 1. The last argument
        // is ZONE_OFFSET plus DST_OFFSET in seconds, so UTC+1 with daylight saving gives (3600000
        // + 3600000) / 1000 = 7200. A missing ABI or OS release becomes an empty string.
        val clientInfo = ClientInfoMetrics(
            appBuild = build,
            appDisplayVersion = info.versionName ?: build,
            appBuildDate = Datetime(
                updated.get(Calendar.YEAR), (updated.get(Calendar.MONTH) + 1).toUInt(), updated.get(Calendar.DAY_OF_MONTH).toUInt(),
                updated.get(Calendar.HOUR_OF_DAY).toUInt(), updated.get(Calendar.MINUTE).toUInt(), updated.get(Calendar.SECOND).toUInt(),
                0u, (updated.get(Calendar.ZONE_OFFSET) + updated.get(Calendar.DST_OFFSET)) / 1000,
            ),
            architecture = Build.SUPPORTED_ABIS.firstOrNull() ?: "",
            osVersion = Build.VERSION.RELEASE ?: "",
            locale = Locale.getDefault().toLanguageTag(),
            deviceManufacturer = Build.MANUFACTURER,
            deviceModel = Build.MODEL,
            androidSdkVersion = Build.VERSION.SDK_INT.toString(),
        )
        // TelemetryEvents is an inner class, so its callbacks can set this application's
        // telemetryInitialized.
        gleanInitialize(cfg, clientInfo, TelemetryEvents())
    }

    /** The telemetry core's calls into the app. The app has no uploader: queued pings wait for one. */
    private inner class TelemetryEvents : OnGleanEvents {
        override fun initializeFinished() {
            telemetryInitialized = true
            // Writes to standard output, not to the Android log.
            println("Telemetry initialized for $packageName")
        }

        override fun triggerUpload() = Unit

        override fun startMetricsPingScheduler() = false

        override fun cancelUploads() = Unit

        override fun shutdown() = Unit
    }
}
