/*
 * Holds a typed, final reference to a site list item view for callers.
 */
package org.mozilla.fenix.databinding;

import mozilla.components.ui.widgets.WidgetSiteItemView;

public final class InactiveTabListItemBinding {
  /**
   * Assigned once from the constructor's second argument.
   */
  public final WidgetSiteItemView siteListItem;

  public InactiveTabListItemBinding(final WidgetSiteItemView view, final WidgetSiteItemView siteListItem) {
    this.siteListItem = siteListItem;
  }
}
