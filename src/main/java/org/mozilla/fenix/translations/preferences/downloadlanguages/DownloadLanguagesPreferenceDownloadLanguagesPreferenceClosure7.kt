/*
 * Holds every argument of one DownloadLanguagesPreference call so the composable can run again
 * with the same inputs. Invoke passes them back with the composer it receives and a flag value
 * derived from the stored one.
 */
package org.mozilla.fenix.translations.preferences.downloadlanguages

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import mozilla.components.concept.engine.translate.TranslationError

internal class DownloadLanguagesPreferenceDownloadLanguagesPreferenceClosure7(
    private val downloadLanguageItemPreferences: ArrayList<DownloadLanguageItemPreference>,
    private val learnMoreUrl: String,
    private val downloadLanguagesError: TranslationError?,
    private val onLearnMoreClicked: Function0<Unit>,
    private val onItemClick: Function1<DownloadLanguageItemPreference, Unit>,
    private val changed: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    // Recomposes DownloadLanguagesPreference with the flags captured at creation
    override fun invoke(
        composer: Composer,
        ignored: Int
    ) {
        // The Int given to invoke is ignored. The stored changed value gets its lowest bit set, so
        // 4 becomes 5 and 5 stays 5.
        val flags: Int = changed or 0x1
        // default is forwarded as stored, untouched by the bit change.
        DownloadLanguagesPreference(
            downloadLanguageItemPreferences,
            learnMoreUrl,
            downloadLanguagesError,
            onLearnMoreClicked,
            onItemClick,
            composer,
            updateChangedFlags(flags),
            default
        )
    }
}
