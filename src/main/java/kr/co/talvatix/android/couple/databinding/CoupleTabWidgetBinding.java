/*
 * Binds the couple_tab_widget layout, which inflates directly into a caller-supplied parent, so
 * that parent becomes the binding's root. After inflating, bind searches that parent for the
 * required tabs container and throws a NullPointerException naming the id if the container is
 * absent. No inflate overload works without a parent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public final class CoupleTabWidgetBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind, not a view created by
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeLinearLayout coupleTabWidgetTabsContainer;

  private CoupleTabWidgetBinding(@NonNull View rootView,
      @NonNull ThemeLinearLayout coupleTabWidgetTabsContainer) {
    this.rootView = rootView;
    this.coupleTabWidgetTabsContainer = coupleTabWidgetTabsContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CoupleTabWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the layout's contents can only be added into an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent.
    inflater.inflate(R.layout.couple_tab_widget, parent);
    // bind receives the parent rather than the inflate result, so its child search runs over
    // everything parent holds.
    return bind(parent);
  }

  @NonNull
  public static CoupleTabWidgetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.couple_tab_widget_tabs_container;
      ThemeLinearLayout coupleTabWidgetTabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (coupleTabWidgetTabsContainer == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View type is accepted as root.
      return new CoupleTabWidgetBinding(rootView, coupleTabWidgetTabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
