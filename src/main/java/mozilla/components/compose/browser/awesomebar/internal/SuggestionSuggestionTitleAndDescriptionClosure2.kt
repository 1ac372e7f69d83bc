/*
 * Captures one SuggestionTitleAndDescription call's arguments so Compose can rerun it later as a
 * (Composer, Int) lambda.
 */
package mozilla.components.compose.browser.awesomebar.internal

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import mozilla.components.compose.browser.awesomebar.AwesomeBarColors

/**
 * Calls [SuggestionTitleAndDescription] again with the same arguments when its scope recomposes.
 */
class SuggestionSuggestionTitleAndDescriptionClosure2(
    val title: String,
    val description: String,
    val colors: AwesomeBarColors,
    val modifier: Modifier,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The runtime's Int argument goes unused, because the flags come from the captured changed
     * value instead.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        // ORing with 1 sets the lowest bit of the captured flags before updateChangedFlags adjusts
        // them.
        val changedFlags = updateChangedFlags(changed or 1)
        SuggestionTitleAndDescription(title, description, colors, modifier, composer, changedFlags)
    }
}
