/*
 * Binds the home anniversary layout, whose root is a ThemeRelativeLayout holding a
 * ThemeRecyclerView list and a ThemeToolbar. bind checks the list and then the toolbar by id,
 * throwing NullPointerException for the first absent one. The root is exposed twice, through
 * getRoot and through the public root field, and both refer to the same object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityHomeAnniversaryBinding implements ViewBinding {
  @NonNull
  private final ThemeRelativeLayout rootView;

  @NonNull
  public final ThemeRecyclerView homeAnniversaryRecyclerView;

  @NonNull
  public final ThemeRelativeLayout root;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityHomeAnniversaryBinding(@NonNull ThemeRelativeLayout rootView,
      @NonNull ThemeRecyclerView homeAnniversaryRecyclerView, @NonNull ThemeRelativeLayout root,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.homeAnniversaryRecyclerView = homeAnniversaryRecyclerView;
    this.root = root;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAnniversaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAnniversaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root that bind expects; with
    // attachToParent true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_anniversary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAnniversaryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_anniversary_recycler_view;
      ThemeRecyclerView homeAnniversaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryRecyclerView == null) {
        break missingId;
      }

      // This cast comes before the toolbar lookup, so a root of another type fails with
      // ClassCastException even if the toolbar is also absent.
      ThemeRelativeLayout root = (ThemeRelativeLayout) rootView;

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeAnniversaryBinding((ThemeRelativeLayout) rootView,
          homeAnniversaryRecyclerView, root, toolbar);
    }
    // Turns the failed numeric id into its resource name for the message, e.g. the toolbar's id
    // name when only the toolbar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
