/*
 * Captures one DownloadLanguageItemPreference and its changed flags so
 * IconDownloadLanguageItemPreference can be called again for that item with the composer supplied
 * at invoke time.
 */
package org.mozilla.fenix.translations.preferences.downloadlanguages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function2

internal class DownloadLanguagesPreferenceIconDownloadLanguageItemPreferenceClosure(
    private val item: DownloadLanguageItemPreference,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    // Recomposes IconDownloadLanguageItemPreference with the flags captured at creation
    override fun invoke(
        composer: Composer,
        ignored: Int
    ) {
        // Only the lowest bit is added, and the Int passed to invoke plays no part.
        val flags: Int = changed or 0x1
        return IconDownloadLanguageItemPreference(
            item,
            composer,
            updateChangedFlags(flags)
        )
    }
}
