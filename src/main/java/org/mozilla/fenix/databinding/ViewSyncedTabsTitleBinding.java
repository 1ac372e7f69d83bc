/*
 * Holds a root frame layout and its refresh icon, exposed as untyped Object fields set once.
 */
package org.mozilla.fenix.databinding;

import android.widget.FrameLayout;

public final class ViewSyncedTabsTitleBinding {
    public final Object refreshIcon;
    public final Object rootView;

    /**
     * Arguments run root first, then icon; callers must cast the fields back to FrameLayout.
     */
    public ViewSyncedTabsTitleBinding(FrameLayout rootView, FrameLayout refreshIcon) {
        this.rootView = rootView;
        this.refreshIcon = refreshIcon;
    }
}
