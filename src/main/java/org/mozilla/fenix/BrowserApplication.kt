package org.mozilla.fenix

import android.app.Application

/**
 * The program's start: sets its parts going when the process starts.
 */
class BrowserApplication : Application() {
    override fun onCreate() {
        super.onCreate()
    }
}
