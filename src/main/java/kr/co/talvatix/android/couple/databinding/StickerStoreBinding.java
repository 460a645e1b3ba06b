/*
 * Wraps the sticker store screen's layout, whose root view is itself a StickerStoreView, and
 * exposes its tab bar, view pager and toolbar as fields. Callers either inflate the layout through
 * the inflate overloads, which end in bind, or hand an already inflated root to bind directly.
 * bind looks up each child by id and builds the instance, or throws naming the first id it could
 * not find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreTabBarView;
import kr.co.talvatix.android.couple.feature.sticker.store.list.StickerStoreView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public final class StickerStoreBinding implements ViewBinding {
  /**
   * Same object as stickerStore, and the value getRoot returns.
   */
  private final StickerStoreView rootView;

  @NonNull
  public final StickerStoreView stickerStore;

  @NonNull
  public final StickerStoreTabBarView stickerStoreTabBar;

  @NonNull
  public final ViewPager stickerStoreViewPager;

  @NonNull
  public final ThemeToolbar toolbar;

  private StickerStoreBinding(@NonNull StickerStoreView rootView,
      @NonNull StickerStoreView stickerStore, @NonNull StickerStoreTabBarView stickerStoreTabBar,
      @NonNull ViewPager stickerStoreViewPager, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.stickerStore = stickerStore;
    this.stickerStoreTabBar = stickerStoreTabBar;
    this.stickerStoreViewPager = stickerStoreViewPager;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public StickerStoreView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from parent
    // while still returning the layout's own root rather than parent.
    View root = inflater.inflate(R.layout.sticker_store, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerStoreBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so the code after the labeled block can name whichever view
    // broke out first.
    int id;
    missingId: {
      // No lookup here: the root itself is the store view, so a root of any other type fails with
      // a ClassCastException rather than the NullPointerException below.
      StickerStoreView stickerStore = (StickerStoreView) rootView;

      id = R.id.sticker_store_tab_bar;
      StickerStoreTabBarView stickerStoreTabBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreTabBar == null) {
        break missingId;
      }

      id = R.id.sticker_store_view_pager;
      ViewPager stickerStoreViewPager = ViewBindings.findChildViewById(rootView, id);
      if (stickerStoreViewPager == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new StickerStoreBinding((StickerStoreView) rootView, stickerStore, stickerStoreTabBar,
          stickerStoreViewPager, toolbar);
    }
    // Example: if the tab bar and pager are found but the toolbar is not, id still holds
    // R.id.toolbar and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
