/*
 * Builds a Pdfjs feature from the given Nimbus variables, passing true for both remaining
 * arguments and ignoring the preferences.
 */
package org.mozilla.fenix.nimbus

import android.content.SharedPreferences

import mozilla.components.browser.engine.gecko.Pdfjs

import org.mozilla.experiments.nimbus.Variables

object FxNimbusReinitializeClosure1x1 : (Variables, SharedPreferences?) -> Pdfjs {
    override operator fun invoke(
        variables: Variables,
        preferences: SharedPreferences?,
    ): Pdfjs {
        return Pdfjs(variables, true, true)
    }
}
