/*
 * Binds the home anniversary edit layout, a ThemeLinearLayout root with a plain RecyclerView list
 * and a ThemeToolbar. Both inflate methods pass the new tree to bind. bind checks the list and
 * then the toolbar, and throws NullPointerException naming the first id it cannot find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivityHomeAnniversaryEditBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final RecyclerView homeAnniversaryRecyclerView;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivityHomeAnniversaryEditBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull RecyclerView homeAnniversaryRecyclerView, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.homeAnniversaryRecyclerView = homeAnniversaryRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeAnniversaryEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAnniversaryEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than parent, which bind
    // requires; attachToParent true needs a non-null parent or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_home_anniversary_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAnniversaryEditBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.home_anniversary_recycler_view;
      RecyclerView homeAnniversaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (homeAnniversaryRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after both children are found; a root that is not a ThemeLinearLayout
      // throws ClassCastException here.
      return new ActivityHomeAnniversaryEditBinding((ThemeLinearLayout) rootView,
          homeAnniversaryRecyclerView, toolbar);
    }
    // For example, with both children absent, id is R.id.home_anniversary_recycler_view, because
    // that lookup runs first and breaks out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
