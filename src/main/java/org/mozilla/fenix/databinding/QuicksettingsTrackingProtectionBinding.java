/*
 * Holds direct references to three views of a tracking-protection quick-settings layout (a root
 * ConstraintLayout, a details TextView and a SwitchWithDescription), each set once by the
 * constructor and exposed as final fields.
 */
package org.mozilla.fenix.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import org.mozilla.fenix.trackingprotection.SwitchWithDescription;

public final class QuicksettingsTrackingProtectionBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView trackingProtectionDetails;

  @NonNull
  public final SwitchWithDescription trackingProtectionSwitch;

  /**
   * Only stores the given views as they are, with no inflation or view lookup.
   */
  public QuicksettingsTrackingProtectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView trackingProtectionDetails,
      @NonNull SwitchWithDescription trackingProtectionSwitch) {
    this.rootView = rootView;
    this.trackingProtectionDetails = trackingProtectionDetails;
    this.trackingProtectionSwitch = trackingProtectionSwitch;
  }

}
