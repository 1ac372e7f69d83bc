/*
 * Binds a NestedScrollView root and a FrameLayout named cookieBannerDetailsInfoLayout; the
 * constructor stores both references, and getRoot returns the scroll view.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentCookieBannerHandlingDetailsDialogBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final FrameLayout cookieBannerDetailsInfoLayout;

  /**
   * The NonNull marks only annotate; neither argument is checked at runtime.
   */
  public FragmentCookieBannerHandlingDetailsDialogBinding(@NonNull NestedScrollView rootView,
      @NonNull FrameLayout cookieBannerDetailsInfoLayout) {
    this.rootView = rootView;
    this.cookieBannerDetailsInfoLayout = cookieBannerDetailsInfoLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
