package mozilla.components.feature.prompts.address

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The bar offering saved addresses for a form (FragmentBrowserBinding.addressSelectBar).
 */
class AddressSelectBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
