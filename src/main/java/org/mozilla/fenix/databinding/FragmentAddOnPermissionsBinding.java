/*
 * Holds the views of an add-on permissions screen: a ScrollView root, a RecyclerView named
 * addOnsPermissions and a TextView named learnMoreLabel. All three are final and set only by the
 * constructor.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentAddOnPermissionsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final RecyclerView addOnsPermissions;

  @NonNull
  public final TextView learnMoreLabel;

  public FragmentAddOnPermissionsBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView addOnsPermissions, @NonNull TextView learnMoreLabel) {
    this.rootView = rootView;
    this.addOnsPermissions = addOnsPermissions;
    this.learnMoreLabel = learnMoreLabel;
  }

  /**
   * Callers receive the ScrollView root here, so the list and label are reached through their
   * fields instead.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
