package org.mozilla.fenix

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ScrollView
import org.mozilla.fenix.databinding.OnboardingAutomaticSigninBinding
import org.mozilla.fenix.databinding.OnboardingHeaderBinding
import us.spotco.fennec_dos.R

/**
 * The launcher screen: the onboarding cards, each inflated from its layout and bound through its binding.
 */
class LauncherActivity : Activity() {
    /** The bound cards, in the order they are shown. */
    val cards = mutableListOf<Any>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val column = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        fun card(layout: Int): View = layoutInflater.inflate(layout, column, false).also { column.addView(it) }
        cards += OnboardingHeaderBinding.bind(card(R.layout.onboarding_header))
        cards += OnboardingAutomaticSigninBinding.bind(card(R.layout.onboarding_automatic_signin))
        setContentView(ScrollView(this).apply { addView(column) })
    }
}
