/*
 * Binds an inflated tracking protection onboarding layout. bind finds the description text, header
 * text and two OnboardingRadioButton options by id under the root. It stops at the first one
 * missing. All four views are exposed as final fields. The root must be a ConstraintLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.mozilla.fenix.onboarding.OnboardingRadioButton;

import us.spotco.fennec_dos.R;

public final class OnboardingTrackingProtectionBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final OnboardingRadioButton trackingProtectionStandardOption;

  @NonNull
  public final OnboardingRadioButton trackingProtectionStrictDefault;

  private OnboardingTrackingProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull ConstraintLayout rootLayout,
      @NonNull OnboardingRadioButton trackingProtectionStandardOption,
      @NonNull OnboardingRadioButton trackingProtectionStrictDefault) {
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.trackingProtectionStandardOption = trackingProtectionStandardOption;
    this.trackingProtectionStrictDefault = trackingProtectionStrictDefault;
  }

  @NonNull
  public static OnboardingTrackingProtectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Checks run description_text, header_text, tracking_protection_standard_option,
    // tracking_protection_strict_default. Each null result breaks out with id set to that lookup.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.tracking_protection_standard_option;
      // The result is cast to OnboardingRadioButton on assignment, so a different view type under
      // this id throws ClassCastException rather than reporting a missing view.
      OnboardingRadioButton trackingProtectionStandardOption = rootView.findViewById(id);
      if (trackingProtectionStandardOption == null) {
        break missingId;
      }

      id = R.id.tracking_protection_strict_default;
      // The strict option is checked last, so it is reported only when every earlier view is
      // present.
      OnboardingRadioButton trackingProtectionStrictDefault = rootView.findViewById(id);
      if (trackingProtectionStrictDefault == null) {
        break missingId;
      }

      // The root is passed twice, as the root and as rootLayout. The two radio buttons share a
      // type, so their order here must match the constructor, because swapping them would still
      // compile.
      return new OnboardingTrackingProtectionBinding((ConstraintLayout) rootView, descriptionText,
          headerText, (ConstraintLayout) rootView, trackingProtectionStandardOption,
          trackingProtectionStrictDefault);
    }
    // getResourceName turns the failing id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
