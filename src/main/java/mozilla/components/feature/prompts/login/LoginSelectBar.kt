package mozilla.components.feature.prompts.login

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The bar offering saved logins for a form (FragmentBrowserBinding.loginSelectBar).
 */
class LoginSelectBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
