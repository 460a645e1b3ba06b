/*
 * Binds the sticker store tab bar: a FrameLayout root containing a tab container and three tab
 * buttons, each paired with a badge image, for event, new and top. As in the other bindings,
 * inflate produces the root and delegates to bind, which resolves seven children by id and hands
 * them to the private constructor. The first child that cannot be found stops the search and
 * produces a NullPointerException naming its id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

/**
 * Holds no state beyond the root and its resolved children; every field is final and set once in
 * the constructor.
 */
public final class StickerStoreTabbarViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final ImageView stickerStoreTabEventBadge;

  @NonNull
  public final ThemeTextView stickerStoreTabEventButton;

  @NonNull
  public final ImageView stickerStoreTabNewBadge;

  @NonNull
  public final ThemeTextView stickerStoreTabNewButton;

  @NonNull
  public final ImageView stickerStoreTabTopBadge;

  @NonNull
  public final ThemeTextView stickerStoreTabTopButton;

  @NonNull
  public final ThemeLinearLayout tabsContainer;

  /**
   * Only bind calls this, after each argument has been checked for null.
   */
  private StickerStoreTabbarViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView stickerStoreTabEventBadge,
      @NonNull ThemeTextView stickerStoreTabEventButton,
      @NonNull ImageView stickerStoreTabNewBadge, @NonNull ThemeTextView stickerStoreTabNewButton,
      @NonNull ImageView stickerStoreTabTopBadge, @NonNull ThemeTextView stickerStoreTabTopButton,
      @NonNull ThemeLinearLayout tabsContainer) {
    this.rootView = rootView;
    this.stickerStoreTabEventBadge = stickerStoreTabEventBadge;
    this.stickerStoreTabEventButton = stickerStoreTabEventButton;
    this.stickerStoreTabNewBadge = stickerStoreTabNewBadge;
    this.stickerStoreTabNewButton = stickerStoreTabNewButton;
    this.stickerStoreTabTopBadge = stickerStoreTabTopBadge;
    this.stickerStoreTabTopButton = stickerStoreTabTopButton;
    this.tabsContainer = tabsContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreTabbarViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreTabbarViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the inflater still builds layout params from parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.sticker_store_tabbar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreTabbarViewBinding bind(@NonNull View rootView) {
    // Carries the id of the current lookup out of the labeled block; a later id is only reached
    // once every earlier view was found.
    int id;
    missingId: {
      // Badges and buttons are resolved in the order event, new, top, each badge before its
      // button, with tabs_container last.
      id = R.id.sticker_store_tab_event_badge;
      ImageView stickerStoreTabEventBadge = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreTabEventBadge == null) {
        break missingId;
      }

      id = R.id.sticker_store_tab_event_button;
      ThemeTextView stickerStoreTabEventButton = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreTabEventButton == null) {
        break missingId;
      }

      id = R.id.sticker_store_tab_new_badge;
      ImageView stickerStoreTabNewBadge = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreTabNewBadge == null) {
        break missingId;
      }

      id = R.id.sticker_store_tab_new_button;
      ThemeTextView stickerStoreTabNewButton = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreTabNewButton == null) {
        break missingId;
      }

      id = R.id.sticker_store_tab_top_badge;
      ImageView stickerStoreTabTopBadge = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreTabTopBadge == null) {
        break missingId;
      }

      id = R.id.sticker_store_tab_top_button;
      ThemeTextView stickerStoreTabTopButton = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreTabTopButton == null) {
        break missingId;
      }

      // Example: a layout lacking only tabs_container passes the six earlier checks, breaks here,
      // and the message reports this id.
      id = R.id.tabs_container;
      ThemeLinearLayout tabsContainer = ViewBindings.findChildViewById(rootView, id);
      if (tabsContainer == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException after all seven
      // lookups have succeeded.
      return new StickerStoreTabbarViewBinding((FrameLayout) rootView, stickerStoreTabEventBadge,
          stickerStoreTabEventButton, stickerStoreTabNewBadge, stickerStoreTabNewButton,
          stickerStoreTabTopBadge, stickerStoreTabTopButton, tabsContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
