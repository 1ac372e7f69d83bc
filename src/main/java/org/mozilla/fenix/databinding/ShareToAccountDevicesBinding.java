/*
 * Holds a header text view and a device list view passed in by the caller, so code can reach them
 * directly.
 */
package org.mozilla.fenix.databinding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ShareToAccountDevicesBinding {
    public final TextView accountHeaderText;
    public final RecyclerView devicesList;

    public ShareToAccountDevicesBinding(ConstraintLayout constraintLayout, TextView textView, RecyclerView recyclerView,
            int variant) {
        // Every variant binds the same views.
        if (variant != 1) {
            // For any variant other than 1, the fields are set here and the constructor returns
            // early, so the assignments below run only for variant 1.
            this.accountHeaderText = textView;
            this.devicesList = recyclerView;
            return;
        }
        this.accountHeaderText = textView;
        this.devicesList = recyclerView;
    }
}
