package mozilla.components.browser.menu.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The button that opens the menu (FragmentHomeBinding.menuButton).
 */
class MenuButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
