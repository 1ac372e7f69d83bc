/*
 * Stores the label, modifier, description, enabled state, click handler, icon content and changed
 * flags of one TextListItemInlineDescription call. Invoke then reruns that call with a new
 * composer.
 */
package org.mozilla.fenix.translations.preferences.downloadlanguages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

internal class DownloadLanguagesPreferenceTextListItemInlineDescriptionClosure4(
    private val label: String,
    private val modifier: Modifier,
    private val description: String,
    private val enabled: Boolean,
    private val onClick: DownloadLanguagesPreferenceLanguageItemPreferenceClosure1x2,
    private val icon: Function3<RowScope, Composer, Int, Unit>,
    private val changed: Int
) : Function2<Composer, Int, Unit> {
    // Recomposes TextListItemInlineDescription with the flags captured at creation
    override fun invoke(
        composer: Composer,
        ignored: Int
    ) {
        // As with the other stored-call classes, only the lowest bit is added, so changed 6 gives
        // 7. The Int passed to invoke is unused.
        val flags: Int = changed or 0x1
        // The icon lambda and the click handler are passed on as the same instances that were
        // captured.
        TextListItemInlineDescription(
            label,
            modifier,
            description,
            enabled,
            onClick,
            icon,
            composer,
            updateChangedFlags(flags)
        )
    }
}
