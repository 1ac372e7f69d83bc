/*
 * Collects the browser screen's views under a SwipeGestureLayout root. These are the EngineView, a
 * VerticalSwipeRefreshLayout, a CrashContentView, a TabPreview, a FindInPageBar, reader-view
 * controls, and prompt bars for logins, strong-password suggestions, addresses and credit cards.
 * Containers for snackbars and a download dialog are held as well. The constructor assigns each of
 * its sixteen arguments to a final field, and getRoot returns the root.
 */
package org.mozilla.fenix.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import mozilla.components.concept.engine.EngineView;
import mozilla.components.feature.findinpage.view.FindInPageBar;
import mozilla.components.feature.prompts.address.AddressSelectBar;
import mozilla.components.feature.prompts.creditcard.CreditCardSelectBar;
import mozilla.components.feature.prompts.login.LoginSelectBar;
import mozilla.components.feature.prompts.login.SuggestStrongPasswordBar;
import mozilla.components.feature.readerview.view.ReaderViewControlsBar;
import mozilla.components.ui.widgets.VerticalSwipeRefreshLayout;

import org.mozilla.fenix.browser.SwipeGestureLayout;
import org.mozilla.fenix.browser.TabPreview;
import org.mozilla.fenix.crashes.CrashContentView;

public final class FragmentBrowserBinding implements ViewBinding {
  /**
   * rootView and gestureLayout share the SwipeGestureLayout type; the constructor stores both as
   * given and does not require them to be the same object.
   */
  @NonNull
  public final SwipeGestureLayout rootView;

  @NonNull
  public final AddressSelectBar addressSelectBar;

  @NonNull
  public final CoordinatorLayout browserLayout;

  @NonNull
  public final CrashContentView crashReporterView;

  @NonNull
  public final CreditCardSelectBar creditCardSelectBar;

  @NonNull
  public final FrameLayout dynamicSnackbarContainer;

  /**
   * Typed as EngineView rather than a concrete view class, so only EngineView's own methods are
   * reachable without a cast.
   */
  @NonNull
  public final EngineView engineView;

  @NonNull
  public final FindInPageBar findInPageView;

  @NonNull
  public final SwipeGestureLayout gestureLayout;

  @NonNull
  public final LoginSelectBar loginSelectBar;

  @NonNull
  public final ReaderViewControlsBar readerViewControlsBar;

  @NonNull
  public final FrameLayout startDownloadDialogContainer;

  @NonNull
  public final SuggestStrongPasswordBar suggestStrongPasswordBar;

  @NonNull
  public final VerticalSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TabPreview tabPreview;

  /**
   * Nested binding for the included download dialog, kept separate from
   * startDownloadDialogContainer, which is held as a plain FrameLayout.
   */
  @NonNull
  public final DownloadDialogLayoutBinding viewDynamicDownloadDialog;

  /**
   * The four prompt bars each have a distinct type, so mixing them up fails to compile. The two
   * FrameLayout parameters, dynamicSnackbarContainer and startDownloadDialogContainer, can be
   * swapped without any error.
   */
  public FragmentBrowserBinding(@NonNull SwipeGestureLayout rootView,
      @NonNull AddressSelectBar addressSelectBar, @NonNull CoordinatorLayout browserLayout,
      @NonNull CrashContentView crashReporterView, @NonNull CreditCardSelectBar creditCardSelectBar,
      @NonNull FrameLayout dynamicSnackbarContainer, @NonNull EngineView engineView,
      @NonNull FindInPageBar findInPageView, @NonNull SwipeGestureLayout gestureLayout,
      @NonNull LoginSelectBar loginSelectBar, @NonNull ReaderViewControlsBar readerViewControlsBar,
      @NonNull FrameLayout startDownloadDialogContainer,
      @NonNull SuggestStrongPasswordBar suggestStrongPasswordBar,
      @NonNull VerticalSwipeRefreshLayout swipeRefresh, @NonNull TabPreview tabPreview,
      @NonNull DownloadDialogLayoutBinding viewDynamicDownloadDialog) {
    this.rootView = rootView;
    this.addressSelectBar = addressSelectBar;
    this.browserLayout = browserLayout;
    this.crashReporterView = crashReporterView;
    this.creditCardSelectBar = creditCardSelectBar;
    this.dynamicSnackbarContainer = dynamicSnackbarContainer;
    this.engineView = engineView;
    this.findInPageView = findInPageView;
    this.gestureLayout = gestureLayout;
    this.loginSelectBar = loginSelectBar;
    this.readerViewControlsBar = readerViewControlsBar;
    this.startDownloadDialogContainer = startDownloadDialogContainer;
    this.suggestStrongPasswordBar = suggestStrongPasswordBar;
    this.swipeRefresh = swipeRefresh;
    this.tabPreview = tabPreview;
    this.viewDynamicDownloadDialog = viewDynamicDownloadDialog;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the SwipeGestureLayout root; gestureLayout is a separate field even though its type
    // matches.
    return rootView;
  }
}
