package org.mozilla.fenix

import android.app.Application
import org.mozilla.experiments.nimbus.NullVariables
import org.mozilla.fenix.nimbus.FxNimbus
import org.mozilla.fenix.nimbus.FxNimbusGetSdkClosure

/**
 * The program's start: sets its parts going when the process starts.
 */
class BrowserApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // Experiment features: text and image defaults resolve with the app's context; no SDK yet.
        NullVariables.instance.setContext(this)
        FxNimbus.initialize(FxNimbusGetSdkClosure)
    }
}
