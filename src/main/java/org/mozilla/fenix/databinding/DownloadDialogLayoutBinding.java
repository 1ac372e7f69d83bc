package org.mozilla.fenix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the download dialog layout that the browser and add-on settings screens include under the
 * id viewDynamicDownloadDialog. The screens use only its root.
 */
public final class DownloadDialogLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public DownloadDialogLayoutBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Binds the included layout's root; a root that is not a ConstraintLayout fails the cast.
   */
  @NonNull
  public static DownloadDialogLayoutBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException naming rootView even for Java callers that pass null despite
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new DownloadDialogLayoutBinding((ConstraintLayout) rootView);
  }
}
