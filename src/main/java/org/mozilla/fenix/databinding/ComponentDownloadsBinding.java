/*
 * Bundles typed references to the views of a downloads screen: a ConstraintLayout root plus a
 * TextView, a RecyclerView, a ProgressBar and a SwipeRefreshLayout. The constructor stores the
 * five references it is given, and the final fields keep them fixed for the binding's lifetime.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class ComponentDownloadsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView downloadEmptyView;

  @NonNull
  public final RecyclerView downloadList;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  public ComponentDownloadsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView downloadEmptyView, @NonNull RecyclerView downloadList,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.downloadEmptyView = downloadEmptyView;
    this.downloadList = downloadList;
    this.progressBar = progressBar;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout passed to the constructor, so
   * callers reach the whole hierarchy through it.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
