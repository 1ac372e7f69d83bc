/*
 * Binds an inflated onboarding header layout by finding its header text view under a FrameLayout
 * root and exposing that view as a final field.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import us.spotco.fennec_dos.R;

public final class OnboardingHeaderBinding {
  @NonNull
  public final TextView headerText;

  private OnboardingHeaderBinding(@NonNull FrameLayout rootView, @NonNull TextView headerText,
      @NonNull FrameLayout rootLayout) {
    this.headerText = headerText;
  }

  @NonNull
  public static OnboardingHeaderBinding bind(@NonNull View rootView) {
    // With only one required view there is no labeled block; a missing view throws at once with
    // its resource name.
    int id = R.id.header_text;
    TextView headerText = rootView.findViewById(id);
    if (headerText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    
    // The root is cast twice, as the root and as rootLayout, so a non-FrameLayout root throws
    // ClassCastException here.
    return new OnboardingHeaderBinding((FrameLayout) rootView, headerText, (FrameLayout) rootView);
  }
}
