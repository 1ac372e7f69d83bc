package org.mozilla.fenix.perf

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The search dialog's root (FragmentSearchDialogBinding).
 */
class SearchDialogFragmentConstraintLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
