package mozilla.components.feature.prompts.creditcard

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The bar offering saved cards for a form (FragmentBrowserBinding.creditCardSelectBar).
 */
class CreditCardSelectBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
