/*
 * Binds an inflated privacy notice onboarding layout. bind finds the description text, header text
 * and read button by id under the root, failing on the first missing one. It then exposes all
 * three as final fields. The root must be a ConstraintLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.spotco.fennec_dos.R;

public final class OnboardingPrivacyNoticeBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button readButton;

  private OnboardingPrivacyNoticeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull ConstraintLayout rootLayout, @NonNull Button readButton) {
    this.descriptionText = descriptionText;
    this.headerText = headerText;
    this.readButton = readButton;
  }

  @NonNull
  public static OnboardingPrivacyNoticeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The order of checks is description_text, header_text, read_button. A layout lacking both
    // header_text and read_button reports header_text.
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

      id = R.id.read_button;
      Button readButton = rootView.findViewById(id);
      if (readButton == null) {
        break missingId;
      }

      // The root appears twice in the argument list, once as the root and once as rootLayout. The
      // read button comes last, matching the constructor's parameter order.
      return new OnboardingPrivacyNoticeBinding((ConstraintLayout) rootView, descriptionText, headerText,
          (ConstraintLayout) rootView, readButton);
    }
    // This path is reached only through a break, so id always holds a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
