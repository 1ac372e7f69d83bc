/*
 * Binds an inflated manual sign-in onboarding layout. bind finds four required views by id under
 * the root: avatar icon, description text, sign-in button and header text. It fails on the first
 * one missing. Only the sign-in button and header text are exposed as fields. The root must be a
 * ConstraintLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.spotco.fennec_dos.R;

public final class OnboardingManualSigninBinding {
  @NonNull
  public final Button fxaSignInButton;

  @NonNull
  public final TextView headerText;

  private OnboardingManualSigninBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatarIcon, @NonNull TextView descriptionText,
      @NonNull Button fxaSignInButton, @NonNull TextView headerText,
      @NonNull ConstraintLayout rootLayout) {
    this.fxaSignInButton = fxaSignInButton;
    this.headerText = headerText;
  }

  @NonNull
  public static OnboardingManualSigninBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run avatar_icon, description_text, fxa_sign_in_button, header_text. Each failure
    // breaks out with id naming that view, so only the first missing view is reported.
    missingId: {
      id = R.id.avatar_icon;
      AppCompatImageView avatarIcon = rootView.findViewById(id);
      if (avatarIcon == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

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

      // The root is passed as both the root and rootLayout, so a root that is not a
      // ConstraintLayout fails with ClassCastException at this point.
      return new OnboardingManualSigninBinding((ConstraintLayout) rootView, avatarIcon,
          descriptionText, fxaSignInButton, headerText, (ConstraintLayout) rootView);
    }
    // Resolves the id left by the break into its resource name so the NullPointerException message
    // identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
