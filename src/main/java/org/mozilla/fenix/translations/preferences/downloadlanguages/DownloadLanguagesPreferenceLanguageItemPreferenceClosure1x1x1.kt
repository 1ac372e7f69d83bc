/*
 * Builds a semantics block for one language item from a fixed content description.
 */
package org.mozilla.fenix.translations.preferences.downloadlanguages

import androidx.compose.ui.semantics.SemanticsPropertiesKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1

internal class DownloadLanguagesPreferenceLanguageItemPreferenceClosure1x1x1(
    private val contentDescription: String
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // Both properties are written to the same receiver, and the description string is used
        // exactly as stored.
        SemanticsPropertiesKt.setRole_kuIjeqM(semantics, 0)
        SemanticsPropertiesKt.setContentDescription(semantics, contentDescription)
    }
}
