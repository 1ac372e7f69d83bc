/*
 * Binds one item to the item click callback, so a handler taking no arguments can still report
 * which item was chosen.
 */
package org.mozilla.fenix.translations.preferences.downloadlanguages

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

internal class DownloadLanguagesPreferenceLanguageItemPreferenceClosure1x2(
    private val onItemClick: Function1<DownloadLanguageItemPreference, Unit>,
    private val item: DownloadLanguageItemPreference
) : Function0<Unit> {
    override fun invoke() {
        onItemClick.invoke(item)
    }
}
