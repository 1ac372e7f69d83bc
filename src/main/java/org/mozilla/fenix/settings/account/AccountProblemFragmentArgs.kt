/*
 * Rebuilds the single required navigation argument, entrypoint, from a Bundle. fromBundle checks
 * in turn that the key is present, that the declared type can be read from a Bundle, and that the
 * stored value is non-null, throwing at the first check that fails.
 */
package org.mozilla.fenix.settings.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import org.mozilla.fenix.components.accounts.FenixFxAEntryPoint

data class AccountProblemFragmentArgs(
    val entrypoint: FenixFxAEntryPoint,
) : NavArgs {
    @Suppress("DEPRECATION")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AccountProblemFragmentArgs {
            // Sets the class loader so that custom Parcelable or Serializable values are
            // unmarshalled with this app's classes.
            bundle.setClassLoader(AccountProblemFragmentArgs::class.java.classLoader)
            val __entrypoint : FenixFxAEntryPoint?
            if (bundle.containsKey("entrypoint")) {
                // The check looks only at the declared class, so the else branch throws whatever
                // value the key holds.
                if (Parcelable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java) ||
                        java.io.Serializable::class.java.isAssignableFrom(FenixFxAEntryPoint::class.java)) {
                    __entrypoint = bundle.get("entrypoint") as FenixFxAEntryPoint?
                } else {
                    throw UnsupportedOperationException(FenixFxAEntryPoint::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected like a missing key, so the
                // constructor only ever gets a non-null value.
                if (__entrypoint == null) {
                    throw IllegalArgumentException("Argument \"entrypoint\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"entrypoint\" is missing and does not have an android:defaultValue")
            }
            return AccountProblemFragmentArgs(__entrypoint)
        }
    }
}
