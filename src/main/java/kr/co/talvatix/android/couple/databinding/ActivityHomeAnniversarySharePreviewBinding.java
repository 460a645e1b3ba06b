/*
 * Binds the anniversary share preview screen's layout to typed view fields, so callers reach its
 * views without doing their own lookups. A caller either inflates the layout with one of the two
 * inflate methods, both of which end in bind, or passes an already inflated root straight to bind.
 * bind looks up each required child by id in a fixed order and throws an exception naming the
 * first one it cannot find. Once the binding is built, every field is final and non-null for the
 * binding's lifetime.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public final class ActivityHomeAnniversarySharePreviewBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout rootLayout;

  @NonNull
  public final ThemeFrameLayout anniversarySharePreviewContainer;

  @NonNull
  public final CoupleDraweeView anniversaryShareView;

  @NonNull
  public final ThemeFrameLayout rootView;

  @NonNull
  public final ThemeLinearLayout scrollContainer;

  @NonNull
  public final ThemeToolbar toolbar;

  /**
   * Receives the root twice, first as rootLayout and then as rootView2, and both end up pointing
   * at the same view.
   */
  private ActivityHomeAnniversarySharePreviewBinding(@NonNull ThemeFrameLayout rootView,
      @NonNull ThemeFrameLayout anniversarySharePreviewContainer,
      @NonNull CoupleDraweeView anniversaryShareView, @NonNull ThemeFrameLayout rootView2,
      @NonNull ThemeLinearLayout scrollContainer, @NonNull ThemeToolbar toolbar) {
    this.rootLayout = rootView;
    this.anniversarySharePreviewContainer = anniversarySharePreviewContainer;
    this.anniversaryShareView = anniversaryShareView;
    this.rootView = rootView2;
    this.scrollContainer = scrollContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityHomeAnniversarySharePreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the inflated root gets no layout params from a parent and
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeAnniversarySharePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching switched off even when attachToParent is true, and then adds the
    // view itself. When attachToParent is true the parent must be non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_home_anniversary_share_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeAnniversarySharePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so breaking out of this block leaves id holding
    // the first missing view, and the error message below names that view.
    missingId: {
      id = R.id.anniversary_share_preview_container;
      ThemeFrameLayout anniversarySharePreviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (anniversarySharePreviewContainer == null) {
        break missingId;
      }

      id = R.id.anniversary_share_view;
      CoupleDraweeView anniversaryShareView = ViewBindings.findChildViewById(rootView, id);
      if (anniversaryShareView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ThemeFrameLayout. It runs after
      // the first two lookups succeed and before the scroll container and toolbar are searched.
      ThemeFrameLayout rootView2 = (ThemeFrameLayout) rootView;

      id = R.id.scroll_container;
      ThemeLinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityHomeAnniversarySharePreviewBinding((ThemeFrameLayout) rootView,
          anniversarySharePreviewContainer, anniversaryShareView, rootView2, scrollContainer,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
