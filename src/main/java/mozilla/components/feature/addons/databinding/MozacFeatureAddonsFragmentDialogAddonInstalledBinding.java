/*
 * Binds an inflated add-on-installed dialog layout. bind looks up five child views by resource id
 * under the given root, in a fixed order, and stops at the first one that is missing. Once every
 * lookup succeeds, it builds the instance, which exposes the icon image view through a final
 * field. The root must be a RelativeLayout, because bind casts it before construction.
 */
package mozilla.components.feature.addons.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;

import mozilla.components.feature.addons.R;

public final class MozacFeatureAddonsFragmentDialogAddonInstalledBinding {
  @NonNull
  public final AppCompatImageView icon;

  private MozacFeatureAddonsFragmentDialogAddonInstalledBinding(
      @NonNull RelativeLayout rootView, @NonNull AppCompatCheckBox allowInPrivateBrowsing,
      @NonNull Button confirmButton, @NonNull TextView description,
      @NonNull AppCompatImageView icon, @NonNull TextView title) {
    this.icon = icon;
  }

  @NonNull
  public static MozacFeatureAddonsFragmentDialogAddonInstalledBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // This labeled block lets each failed lookup jump straight to the shared error path below,
    // with id still holding the id that failed. Only a complete set of views reaches the return
    // inside the block.
    missingId: {
      id = R.id.allow_in_private_browsing;
      AppCompatCheckBox allowInPrivateBrowsing = rootView.findViewById(id);
      if (allowInPrivateBrowsing == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      Button confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      AppCompatImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, which happens only
      // after all five lookups have succeeded.
      return new MozacFeatureAddonsFragmentDialogAddonInstalledBinding((RelativeLayout) rootView,
          allowInPrivateBrowsing, confirmButton, description, icon, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. If
    // the id has no resource name, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
