/*
 * Wraps one download list row as a FrameLayout root and a LibrarySiteItemView, both set once by
 * the constructor and fixed afterwards because the fields are final.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import org.mozilla.fenix.library.LibrarySiteItemView;

public final class DownloadListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LibrarySiteItemView downloadLayout;

  public DownloadListItemBinding(@NonNull FrameLayout rootView,
      @NonNull LibrarySiteItemView downloadLayout) {
    this.rootView = rootView;
    this.downloadLayout = downloadLayout;
  }

  /**
   * Returns the FrameLayout root, not downloadLayout.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
