package mozilla.components.feature.readerview.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The reader view's controls (FragmentBrowserBinding.readerViewControlsBar).
 */
class ReaderViewControlsBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
