package mozilla.components.feature.prompts.login

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The bar suggesting a strong password for a form (FragmentBrowserBinding.suggestStrongPasswordBar).
 */
class SuggestStrongPasswordBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
