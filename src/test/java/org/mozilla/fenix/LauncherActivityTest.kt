package org.mozilla.fenix

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.fenix.databinding.OnboardingAutomaticSigninBinding
import org.mozilla.fenix.databinding.OnboardingHeaderBinding
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import us.spotco.fennec_dos.R

@RunWith(RobolectricTestRunner::class)
class LauncherActivityTest {
    @Test
    fun `the launcher shows the onboarding cards bound from their layouts`() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val header = activity.cards[0] as OnboardingHeaderBinding
        val signIn = activity.cards[1] as OnboardingAutomaticSigninBinding
        assertEquals(activity.getString(R.string.onboarding_header), header.headerText.text.toString())
        assertEquals(activity.getString(R.string.onboarding_sign_in), signIn.fxaSignInButton.text.toString())
        assertEquals(true, signIn.fxaSignInButton.isShown)
    }
}
