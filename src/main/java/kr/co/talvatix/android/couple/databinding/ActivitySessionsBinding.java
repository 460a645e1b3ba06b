/*
 * Gives typed access to the activity_sessions layout: its ThemeLinearLayout root, a RecyclerView
 * and a toolbar. Either inflate method builds the view tree and passes the root to bind, which
 * requires both children before calling the private constructor.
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

public final class ActivitySessionsBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeLinearLayout root;

  @NonNull
  public final RecyclerView sessionsRecyclerView;

  @NonNull
  public final ThemeToolbar toolbar;

  private ActivitySessionsBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeLinearLayout root, @NonNull RecyclerView sessionsRecyclerView,
      @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.root = root;
    this.sessionsRecyclerView = sessionsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySessionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySessionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout root rather than parent, as bind needs; the root is
    // attached by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_sessions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySessionsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException before any id is checked; the same object fills both root and rootView.
      ThemeLinearLayout root = (ThemeLinearLayout) rootView;

      id = R.id.sessions_recycler_view;
      RecyclerView sessionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sessionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivitySessionsBinding((ThemeLinearLayout) rootView, root, sessionsRecyclerView,
          toolbar);
    }
    // id holds whichever lookup failed, e.g. toolbar when the RecyclerView was found, and
    // getResourceName makes it readable for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
