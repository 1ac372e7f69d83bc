package org.mozilla.fenix.components.accounts

/**
 * Where the user entered the account flow: the onboarding cards that hold a sign-in button.
 * Navigation passes it in a Bundle (AccountProblemFragmentArgs), which an enum allows as Serializable.
 */
enum class FenixFxAEntryPoint {
    /**
     * Serialization stores each value's name, so renaming one breaks restoring a saved Bundle.
     */
    OnboardingManualSignIn,
    OnboardingAutomaticSignIn,
}
