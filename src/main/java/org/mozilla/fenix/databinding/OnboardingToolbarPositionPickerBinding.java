/*
 * Binds an inflated toolbar position picker onboarding layout. bind looks up eight required views
 * under the root: description and header texts, plus an image, radio button and title for each of
 * the bottom and top options. It throws for the first one missing. The bottom and top image and
 * radio button views are exposed as final fields so callers can react to either option. The root
 * must be a ConstraintLayout.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.mozilla.fenix.onboarding.OnboardingRadioButton;

import us.spotco.fennec_dos.R;

public final class OnboardingToolbarPositionPickerBinding {
  @NonNull
  public final ImageView toolbarBottomImage;

  /**
   * The bottom option's radio button is typed as OnboardingRadioButton, so the view under this id
   * must be that class or a subclass.
   */
  @NonNull
  public final OnboardingRadioButton toolbarBottomRadioButton;

  @NonNull
  public final ImageView toolbarTopImage;

  /**
   * The top option's radio button, paired with toolbarTopImage the same way the bottom fields
   * pair.
   */
  @NonNull
  public final OnboardingRadioButton toolbarTopRadioButton;

  private OnboardingToolbarPositionPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descriptionText, @NonNull TextView headerText,
      @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView toolbarBottomImage,
      @NonNull OnboardingRadioButton toolbarBottomRadioButton,
      @NonNull TextView toolbarBottomTitle, @NonNull ImageView toolbarTopImage,
      @NonNull OnboardingRadioButton toolbarTopRadioButton, @NonNull TextView toolbarTopTitle) {
    this.toolbarBottomImage = toolbarBottomImage;
    this.toolbarBottomRadioButton = toolbarBottomRadioButton;
    this.toolbarTopImage = toolbarTopImage;
    this.toolbarTopRadioButton = toolbarTopRadioButton;
  }

  @NonNull
  public static OnboardingToolbarPositionPickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run description, header, then bottom image, radio button and title, then the same
    // three for top. If the bottom title and top image are both missing, the exception names
    // toolbar_bottom_title.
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

      id = R.id.toolbar_bottom_image;
      ImageView toolbarBottomImage = rootView.findViewById(id);
      if (toolbarBottomImage == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_radio_button;
      // The generic findViewById result is cast to OnboardingRadioButton on assignment. A plain
      // view under this id throws ClassCastException instead of breaking out of the block.
      OnboardingRadioButton toolbarBottomRadioButton = rootView.findViewById(id);
      if (toolbarBottomRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom_title;
      TextView toolbarBottomTitle = rootView.findViewById(id);
      if (toolbarBottomTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_top_image;
      ImageView toolbarTopImage = rootView.findViewById(id);
      if (toolbarTopImage == null) {
        break missingId;
      }

      id = R.id.toolbar_top_radio_button;
      // The same cast rule applies to the top radio button: the id must resolve to an
      // OnboardingRadioButton.
      OnboardingRadioButton toolbarTopRadioButton = rootView.findViewById(id);
      if (toolbarTopRadioButton == null) {
        break missingId;
      }

      id = R.id.toolbar_top_title;
      TextView toolbarTopTitle = rootView.findViewById(id);
      if (toolbarTopTitle == null) {
        break missingId;
      }

      // All eight views are non-null here, and the root is passed both as the root and as
      // rootLayout. Arguments must match the constructor's parameter order, because several share
      // the TextView and ImageView types and a swap would still compile.
      return new OnboardingToolbarPositionPickerBinding((ConstraintLayout) rootView,
          descriptionText, headerText, (ConstraintLayout) rootView, toolbarBottomImage,
          toolbarBottomRadioButton, toolbarBottomTitle, toolbarTopImage, toolbarTopRadioButton,
          toolbarTopTitle);
    }
    // The id left by the break is turned into its resource name, so the message names the first
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
