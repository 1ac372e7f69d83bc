/*
 * Binds an inflated what's-new onboarding layout. bind finds the description text, a LinkTextView
 * and the header text by id under the root. It throws for the first one missing, then exposes all
 * three as final fields. The root must be a ConstraintLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.mozilla.fenix.utils.LinkTextView;

import us.spotco.fennec_dos.R;

public final class OnboardingWhatsNewBinding {
  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinkTextView getAnswers;

  @NonNull
  public final TextView headerText;

  private OnboardingWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull LinkTextView getAnswers,
      @NonNull TextView headerText, @NonNull ConstraintLayout rootLayout) {
    this.descriptionText = descriptionText;
    this.getAnswers = getAnswers;
    this.headerText = headerText;
  }

  @NonNull
  public static OnboardingWhatsNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The lookup order is description_text, get_answers, header_text. A layout missing both of the
    // last two reports get_answers.
    missingId: {
      id = R.id.description_text;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.get_answers;
      // The result is cast to LinkTextView on assignment, so the view under get_answers must be
      // that class or a subclass.
      LinkTextView getAnswers = rootView.findViewById(id);
      if (getAnswers == null) {
        break missingId;
      }

      id = R.id.header_text;
      TextView headerText = rootView.findViewById(id);
      if (headerText == null) {
        break missingId;
      }

      // The root is passed as both the root and rootLayout, so a non-ConstraintLayout root fails
      // here with ClassCastException.
      return new OnboardingWhatsNewBinding((ConstraintLayout) rootView, descriptionText,
          getAnswers, headerText, (ConstraintLayout) rootView);
    }
    // The path is reached only by a break, so the name resolved here is always that of the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
