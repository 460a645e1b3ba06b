/*
 * Binds the suggestion grid toolbar, whose views are inflated straight into a caller's container.
 * The binding's root is therefore that container, and it exposes the page indicator and view pager
 * found inside it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;

public final class StickerSuggestionGridToolbarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final ViewPagerIndicator indicator;

  @NonNull
  public final ViewPager viewPager;

  private StickerSuggestionGridToolbarBinding(@NonNull View rootView,
      @NonNull ViewPagerIndicator indicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Accepts any View as root with no cast, so the caller's container type does not matter;
   * indicator is looked up before view_pager.
   */
  @NonNull
  public static StickerSuggestionGridToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      ViewPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new StickerSuggestionGridToolbarBinding(rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * No overload without a parent exists, because the layout's views are added into parent itself.
   */
  @NonNull
  public static StickerSuggestionGridToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, and bind then searches
    // parent, making parent the root that getRoot returns.
    inflater.inflate(R.layout.sticker_suggestion_grid_toolbar, parent);
    return bind(parent);
  }
}
