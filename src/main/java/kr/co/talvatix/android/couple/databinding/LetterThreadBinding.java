/*
 * Binds the letter_thread layout, whose root is a ThemeSwipeRefreshLayout wrapping the letter
 * RecyclerView and two empty-state views. inflate creates the root and hands it to bind. bind then
 * finds emptyView, the included letter_box_empty view and letterList in that order, stopping at
 * the first missing one with an exception that names its id. The root is exposed both via getRoot
 * and as refreshLayout.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeSwipeRefreshLayout;
import kr.co.talvatix.android.couple.widget.EmptyView;

public final class LetterThreadBinding implements ViewBinding {
  @NonNull
  private final ThemeSwipeRefreshLayout rootView;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Holds a nested binding for an included layout rather than a single view, so that layout's
   * children are reached through this object.
   */
  @NonNull
  public final LetterBoxEmptyViewBinding letterBoxEmpty;

  @NonNull
  public final RecyclerView letterList;

  @NonNull
  public final ThemeSwipeRefreshLayout refreshLayout;

  private LetterThreadBinding(@NonNull ThemeSwipeRefreshLayout rootView,
      @NonNull EmptyView emptyView, @NonNull LetterBoxEmptyViewBinding letterBoxEmpty,
      @NonNull RecyclerView letterList, @NonNull ThemeSwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.letterBoxEmpty = letterBoxEmpty;
    this.letterList = letterList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ThemeSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LetterThreadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LetterThreadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.letter_thread, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LetterThreadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.letter_box_empty;
      // The included layout is found by the id given where it is included, and its root is first
      // taken as a plain View.
      View letterBoxEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (letterBoxEmptyView == null) {
        break missingId;
      }
      // The included view is wrapped in its own binding only after the null check, so the nested
      // bind is never handed null.
      LetterBoxEmptyViewBinding letterBoxEmpty = LetterBoxEmptyViewBinding.bind(letterBoxEmptyView);

      id = R.id.letter_list;
      RecyclerView letterList = ViewBindings.findChildViewById(rootView, id);
      if (letterList == null) {
        break missingId;
      }

      // No lookup for the refresh layout: it is the root itself, and a root of another type throws
      // ClassCastException here.
      ThemeSwipeRefreshLayout refreshLayout = (ThemeSwipeRefreshLayout) rootView;

      return new LetterThreadBinding((ThemeSwipeRefreshLayout) rootView, emptyView, letterBoxEmpty,
          letterList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
