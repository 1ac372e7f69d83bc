// Stand-in for Compose's host view (the served Compose UI needs androidx.core 1.12, past Debian aapt): a plain container that
// layouts can inflate, for the bindings that hold one (FragmentHomeBinding, FragmentSearchShortcutsBinding).
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Compose's ComposeView renders the content given to setContent; this class has no setContent and
 * draws only its children, like a FrameLayout.
 */
public class ComposeView extends FrameLayout {
  public ComposeView(Context context) {
    super(context);
  }

  public ComposeView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
