/*
 * Binds an add-on settings screen: a CoordinatorLayout root holding an EngineView, a FrameLayout
 * for a download dialog, and an included download-dialog layout wrapped in its own
 * DownloadDialogLayoutBinding. The static bind method finds each child by resource id in a fixed
 * order, stops at the first one missing and throws a NullPointerException naming that id. When all
 * three are found, it builds the binding through the constructor.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import mozilla.components.concept.engine.EngineView;

import us.spotco.fennec_dos.R;

public final class FragmentAddOnInternalSettingsBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final EngineView addonSettingsEngineView;

  @NonNull
  public final FrameLayout startDownloadDialogContainer;

  /**
   * Nested binding for the included layout; that layout's views are reached through this object
   * rather than through fields of this class.
   */
  @NonNull
  public final DownloadDialogLayoutBinding viewDynamicDownloadDialog;

  public FragmentAddOnInternalSettingsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull EngineView addonSettingsEngineView,
      @NonNull FrameLayout startDownloadDialogContainer,
      @NonNull DownloadDialogLayoutBinding viewDynamicDownloadDialog) {
    this.rootView = rootView;
    this.addonSettingsEngineView = addonSettingsEngineView;
    this.startDownloadDialogContainer = startDownloadDialogContainer;
    this.viewDynamicDownloadDialog = viewDynamicDownloadDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout, or the cast at the return throws ClassCastException
   * after all three lookups have succeeded.
   */
  @NonNull
  public static FragmentAddOnInternalSettingsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the first child view that was not found.
    int id;
    missingId: {
      id = R.id.addonSettingsEngineView;
      EngineView addonSettingsEngineView = ViewBindings.findChildViewById(rootView, id);
      if (addonSettingsEngineView == null) {
        break missingId;
      }

      id = R.id.startDownloadDialogContainer;
      FrameLayout startDownloadDialogContainer = ViewBindings.findChildViewById(rootView, id);
      if (startDownloadDialogContainer == null) {
        break missingId;
      }

      // Looked up as a plain View because it is only handed to DownloadDialogLayoutBinding.bind,
      // whose result becomes the nested binding field.
      id = R.id.viewDynamicDownloadDialog;
      View viewDynamicDownloadDialog = ViewBindings.findChildViewById(rootView, id);
      if (viewDynamicDownloadDialog == null) {
        break missingId;
      }
      DownloadDialogLayoutBinding binding_viewDynamicDownloadDialog = DownloadDialogLayoutBinding.bind(viewDynamicDownloadDialog);

      return new FragmentAddOnInternalSettingsBinding((CoordinatorLayout) rootView,
          addonSettingsEngineView, startDownloadDialogContainer,
          binding_viewDynamicDownloadDialog);
    }
    // Example: if startDownloadDialogContainer is absent, id still holds
    // R.id.startDownloadDialogContainer, so the message ends with that id's full resource name
    // from getResourceName; the lookup after it never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
