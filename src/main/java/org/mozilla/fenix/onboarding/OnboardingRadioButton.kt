package org.mozilla.fenix.onboarding

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton

/**
 * A choice on an onboarding card (toolbar position, tracking protection).
 */
class OnboardingRadioButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatRadioButton(context, attrs)
