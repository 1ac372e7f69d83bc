/*
 * Binds an inflated automatic sign-in onboarding layout. bind finds the sign-in button and header
 * text under the root, failing on the first missing one. It then builds an instance that exposes
 * both views as final fields. The root must be a LinearLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.spotco.fennec_dos.R;

public final class OnboardingAutomaticSigninBinding {
  @NonNull
  public final Button fxaSignInButton;

  @NonNull
  public final TextView headerText;

  private OnboardingAutomaticSigninBinding(@NonNull LinearLayout rootView,
      @NonNull Button fxaSignInButton, @NonNull TextView headerText,
      @NonNull LinearLayout rootLayout) {
    this.fxaSignInButton = fxaSignInButton;
    this.headerText = headerText;
  }

  @NonNull
  public static OnboardingAutomaticSigninBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The break leaves id set to whichever lookup failed. For example, a missing header_text exits
    // with id equal to R.id.header_text.
    missingId: {
      id = R.id.fxa_sign_in_button;
      Button fxaSignInButton = rootView.findViewById(id);
      if (fxaSignInButton == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The same root is passed twice, once as the root and once as rootLayout, so the
      // LinearLayout cast must hold for both arguments.
      return new OnboardingAutomaticSigninBinding((LinearLayout) rootView, fxaSignInButton,
          headerText, (LinearLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
