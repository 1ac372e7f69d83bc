/*
 * Binds an inflated private browsing onboarding layout. bind requires four views: two description
 * texts, header text and an open-settings button. It checks them in a fixed order and throws for
 * the first one that is absent. The instance exposes the once-description, header and button as
 * final fields. The root must be a ConstraintLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import us.spotco.fennec_dos.R;

public final class OnboardingPrivateBrowsingBinding {
  @NonNull
  public final TextView descriptionTextOnce;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button openSettingsButton;

  private OnboardingPrivateBrowsingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionTextAlways, @NonNull TextView descriptionTextOnce,
      @NonNull TextView headerText, @NonNull ConstraintLayout rootLayout,
      @NonNull Button openSettingsButton) {
    this.descriptionTextOnce = descriptionTextOnce;
    this.headerText = headerText;
    this.openSettingsButton = openSettingsButton;
  }

  @NonNull
  public static OnboardingPrivateBrowsingBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // description_text_always is checked first, so a layout missing it fails even though no field
    // holds that view.
    missingId: {
      id = R.id.description_text_always;
      TextView descriptionTextAlways = rootView.findViewById(id);
      if (descriptionTextAlways == null) {
        break missingId;
      }

      id = R.id.description_text_once;
      // findViewById's generic result is cast to TextView on assignment, so a view of another type
      // under this id throws ClassCastException.
      TextView descriptionTextOnce = rootView.findViewById(id);
      if (descriptionTextOnce == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.open_settings_button;
      Button openSettingsButton = rootView.findViewById(id);
      if (openSettingsButton == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, with the root passed both first and as
      // rootLayout. A non-ConstraintLayout root fails here.
      return new OnboardingPrivateBrowsingBinding((ConstraintLayout) rootView,
          descriptionTextAlways, descriptionTextOnce, headerText, (ConstraintLayout) rootView,
          openSettingsButton);
    }
    // The message carries the resource name of the first missing view, derived from the id left by
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
