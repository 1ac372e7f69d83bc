package org.mozilla.fenix.search.toolbar

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The search engine selector of the home toolbar (FragmentHomeBinding.searchSelectorButton).
 */
class SearchSelector @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs)
