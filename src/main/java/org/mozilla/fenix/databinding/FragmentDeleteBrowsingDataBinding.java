/*
 * Holds the delete-browsing-data screen's views under a ConstraintLayout root: a ScrollView, a
 * deleteData button, a ProgressBar, and six DeleteBrowsingDataItem rows. The rows cover open tabs,
 * history, site permissions, cookies and site data, cached files, and downloads. The constructor
 * stores each argument, and getRoot returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

import org.mozilla.fenix.settings.deletebrowsingdata.DeleteBrowsingDataItem;

public final class FragmentDeleteBrowsingDataBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The six rows share one type; this class keeps only references and reads nothing from them.
   */
  @NonNull
  public final DeleteBrowsingDataItem browsingHistoryItem;

  @NonNull
  public final DeleteBrowsingDataItem cachedFilesItem;

  @NonNull
  public final DeleteBrowsingDataItem cookiesAndSiteDataItem;

  @NonNull
  public final ScrollView deleteBrowsingDataWrapper;

  @NonNull
  public final MaterialButton deleteData;

  @NonNull
  public final DeleteBrowsingDataItem downloadsItem;

  @NonNull
  public final DeleteBrowsingDataItem openTabsItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final DeleteBrowsingDataItem sitePermissionsItem;

  /**
   * The six DeleteBrowsingDataItem parameters share a type, so swapping two at a call site
   * compiles and attaches each field to the wrong row.
   */
  public FragmentDeleteBrowsingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull DeleteBrowsingDataItem browsingHistoryItem,
      @NonNull DeleteBrowsingDataItem cachedFilesItem,
      @NonNull DeleteBrowsingDataItem cookiesAndSiteDataItem,
      @NonNull ScrollView deleteBrowsingDataWrapper, @NonNull MaterialButton deleteData,
      @NonNull DeleteBrowsingDataItem downloadsItem, @NonNull DeleteBrowsingDataItem openTabsItem,
      @NonNull ProgressBar progressBar, @NonNull DeleteBrowsingDataItem sitePermissionsItem) {
    this.rootView = rootView;
    this.browsingHistoryItem = browsingHistoryItem;
    this.cachedFilesItem = cachedFilesItem;
    this.cookiesAndSiteDataItem = cookiesAndSiteDataItem;
    this.deleteBrowsingDataWrapper = deleteBrowsingDataWrapper;
    this.deleteData = deleteData;
    this.downloadsItem = downloadsItem;
    this.openTabsItem = openTabsItem;
    this.progressBar = progressBar;
    this.sitePermissionsItem = sitePermissionsItem;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the ConstraintLayout root, not the ScrollView held in deleteBrowsingDataWrapper.
    return rootView;
  }
}
