/*
 * Wraps the item click handler in another no-argument function that forwards each call to it.
 */
package org.mozilla.fenix.translations.preferences.downloadlanguages

import kotlin.jvm.functions.Function0

internal class DownloadLanguagesPreferenceTextListItemInlineDescriptionClosure3x3x1(
    private val onClick: DownloadLanguagesPreferenceLanguageItemPreferenceClosure1x2
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
