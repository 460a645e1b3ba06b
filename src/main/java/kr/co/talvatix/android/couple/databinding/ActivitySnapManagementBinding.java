/*
 * Holds typed references to the views of the snap management layout: a list, an empty-state text,
 * select-all and delete texts, a bottom guideline and a toolbar, all under a ThemeConstraintLayout
 * root. Both inflate methods end in bind. bind looks up the six children in order and only builds
 * the instance when every one is present. This keeps the public fields non-null for the life of
 * the object.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeConstraintLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeRecyclerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class ActivitySnapManagementBinding implements ViewBinding {
  @NonNull
  private final ThemeConstraintLayout rootView;

  @NonNull
  public final ThemeTextView delete;

  @NonNull
  public final ThemeTextView emptyView;

  @NonNull
  public final Guideline guideBottom;

  @NonNull
  public final ThemeRecyclerView recyclerView;

  @NonNull
  public final ThemeTextView selectAll;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Private, so the only way to obtain an instance is through bind's checked lookups.
   */
  private ActivitySnapManagementBinding(@NonNull ThemeConstraintLayout rootView,
      @NonNull ThemeTextView delete, @NonNull ThemeTextView emptyView,
      @NonNull Guideline guideBottom, @NonNull ThemeRecyclerView recyclerView,
      @NonNull ThemeTextView selectAll, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.delete = delete;
    this.emptyView = emptyView;
    this.guideBottom = guideBottom;
    this.recyclerView = recyclerView;
    this.selectAll = selectAll;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySnapManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller is responsible for placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySnapManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; the inflater never attaches. The explicit addView below
    // does that, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_snap_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySnapManagementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The Guideline is found like any other child, so a layout without guide_bottom fails here
    // too. For example, if guide_bottom is absent, delete and empty_view have been found, the
    // break leaves id at guide_bottom, and the exception names it.
    missingId: {
      id = R.id.delete;
      ThemeTextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.empty_view;
      ThemeTextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.guide_bottom;
      Guideline guideBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideBottom == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      ThemeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_all;
      ThemeTextView selectAll = ViewBindings.findChildViewById(rootView, id);
      if (selectAll == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes a ThemeConstraintLayout root; a different root type throws
      // ClassCastException rather than the missing-view error.
      return new ActivitySnapManagementBinding((ThemeConstraintLayout) rootView, delete, emptyView,
          guideBottom, recyclerView, selectAll, toolbar);
    }
    // Runs only after a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
