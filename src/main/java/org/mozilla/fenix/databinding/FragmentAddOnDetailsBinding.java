/*
 * Keeps final references to the views of an add-on detail page inside a ScrollView. These include
 * label and value text pairs for author, version and last-updated date, a rating label, a
 * RatingBar with a review count, home-page and detail-URL text, and plain View dividers between
 * the sections. The constructor copies its eighteen arguments into fields, and getRoot returns the
 * ScrollView.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddOnDetailsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * The dividers are typed as plain View, so only View methods such as visibility changes are
   * reachable on them without a cast.
   */
  @NonNull
  public final View authorDivider;

  @NonNull
  public final TextView authorLabel;

  @NonNull
  public final TextView authorText;

  @NonNull
  public final TextView detailUrl;

  @NonNull
  public final View detailUrlDivider;

  @NonNull
  public final TextView details;

  @NonNull
  public final View homePageDivider;

  @NonNull
  public final TextView homePageLabel;

  @NonNull
  public final View lastUpdatedDivider;

  @NonNull
  public final TextView lastUpdatedLabel;

  @NonNull
  public final TextView lastUpdatedText;

  @NonNull
  public final TextView ratingLabel;

  /**
   * Held as a RatingBar rather than a TextView, so the star value goes through RatingBar methods
   * while reviewCount carries the count as text.
   */
  @NonNull
  public final RatingBar ratingView;

  @NonNull
  public final TextView reviewCount;

  @NonNull
  public final View versionDivider;

  @NonNull
  public final TextView versionLabel;

  @NonNull
  public final TextView versionText;

  /**
   * Most parameters share the TextView or View type, so the compiler cannot catch two swapped
   * arguments at a call site; the fields would then point at the wrong views.
   */
  public FragmentAddOnDetailsBinding(@NonNull ScrollView rootView, @NonNull View authorDivider,
      @NonNull TextView authorLabel, @NonNull TextView authorText, @NonNull TextView detailUrl,
      @NonNull View detailUrlDivider, @NonNull TextView details, @NonNull View homePageDivider,
      @NonNull TextView homePageLabel, @NonNull View lastUpdatedDivider,
      @NonNull TextView lastUpdatedLabel, @NonNull TextView lastUpdatedText,
      @NonNull TextView ratingLabel, @NonNull RatingBar ratingView, @NonNull TextView reviewCount,
      @NonNull View versionDivider, @NonNull TextView versionLabel,
      @NonNull TextView versionText) {
    this.rootView = rootView;
    this.authorDivider = authorDivider;
    this.authorLabel = authorLabel;
    this.authorText = authorText;
    this.detailUrl = detailUrl;
    this.detailUrlDivider = detailUrlDivider;
    this.details = details;
    this.homePageDivider = homePageDivider;
    this.homePageLabel = homePageLabel;
    this.lastUpdatedDivider = lastUpdatedDivider;
    this.lastUpdatedLabel = lastUpdatedLabel;
    this.lastUpdatedText = lastUpdatedText;
    this.ratingLabel = ratingLabel;
    this.ratingView = ratingView;
    this.reviewCount = reviewCount;
    this.versionDivider = versionDivider;
    this.versionLabel = versionLabel;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ScrollView, the outermost view held by this binding.
    return rootView;
  }
}
