/*
 * Binds the item_list_loading_footer layout, whose FrameLayout root is itself exposed as the
 * footer, together with a LoadingAnimationLayout and an ImageView inside it. inflate builds the
 * tree and passes its root to bind. bind casts the root first, then finds the animation and the
 * sign views in that order. It throws with the resource name of the first one absent.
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
import kr.co.talvatix.android.couple.widget.LoadingAnimationLayout;

public final class ItemListLoadingFooterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout itemListLoadingFooter;

  @NonNull
  public final LoadingAnimationLayout itemListLoadingFooterAnimation;

  @NonNull
  public final ImageView itemListLoadingFooterSign;

  /**
   * Private and called only from bind, which passes the same object as rootView and
   * itemListLoadingFooter.
   */
  private ItemListLoadingFooterBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemListLoadingFooter,
      @NonNull LoadingAnimationLayout itemListLoadingFooterAnimation,
      @NonNull ImageView itemListLoadingFooterSign) {
    this.rootView = rootView;
    this.itemListLoadingFooter = itemListLoadingFooter;
    this.itemListLoadingFooterAnimation = itemListLoadingFooterAnimation;
    this.itemListLoadingFooterSign = itemListLoadingFooterSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the footer detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListLoadingFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the inflated root itself, so the cast in bind acts on the footer,
    // not on the parent.
    View root = inflater.inflate(R.layout.item_list_loading_footer, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListLoadingFooterBinding bind(@NonNull View rootView) {
    // The root view itself is the footer; each lookup records its id so a miss can name it.
    FrameLayout itemListLoadingFooter = (FrameLayout) rootView;

    // The root cast above runs before any lookup, so a non-FrameLayout root fails with
    // ClassCastException even if both children exist.
    int id;
    missingId: {
      // The animation view is checked before the sign; if both are absent, only the animation id
      // is reported.
      id = R.id.item_list_loading_footer_animation;
      LoadingAnimationLayout itemListLoadingFooterAnimation = ViewBindings.findChildViewById(rootView, id);
      if (itemListLoadingFooterAnimation == null) {
        break missingId;
      }

      id = R.id.item_list_loading_footer_sign;
      ImageView itemListLoadingFooterSign = ViewBindings.findChildViewById(rootView, id);
      if (itemListLoadingFooterSign == null) {
        break missingId;
      }

      // rootView and itemListLoadingFooter are the same object, so getRoot() and the
      // itemListLoadingFooter field hold one view.
      return new ItemListLoadingFooterBinding((FrameLayout) rootView, itemListLoadingFooter,
          itemListLoadingFooterAnimation, itemListLoadingFooterSign);
    }
    // For instance, when only item_list_loading_footer_sign is absent, id holds that id and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
