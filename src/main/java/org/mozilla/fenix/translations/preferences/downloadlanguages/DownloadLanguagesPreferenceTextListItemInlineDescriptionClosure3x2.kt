/*
 * Supplies a single shared, stateless semantics block that adds no properties to whatever receiver
 * it is given.
 */
package org.mozilla.fenix.translations.preferences.downloadlanguages

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import kotlin.jvm.functions.Function1

// Leaves the cleared semantics empty
internal object DownloadLanguagesPreferenceTextListItemInlineDescriptionClosure3x2 : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) { }
}
