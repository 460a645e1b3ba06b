/*
 * Binds the native_free_heart_earnable_hearts_item layout, rooted in a ThemeFrameLayout, to its
 * two required children, an ImageView and a TextView. inflate builds the hierarchy and hands its
 * root to bind. bind checks that both children exist before constructing the binding, and
 * otherwise throws with the name of the first missing one.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

public final class NativeFreeHeartEarnableHeartsItemBinding implements ViewBinding {
  @NonNull
  private final ThemeFrameLayout root;

  @NonNull
  public final ImageView downArrowAnim;

  @NonNull
  public final TextView earnableHeartsTextView;

  private NativeFreeHeartEarnableHeartsItemBinding(@NonNull ThemeFrameLayout root,
      @NonNull ImageView downArrowAnim, @NonNull TextView earnableHeartsTextView) {
    this.root = root;
    this.downArrowAnim = downArrowAnim;
    this.earnableHeartsTextView = earnableHeartsTextView;
  }

  @Override
  @NonNull
  public ThemeFrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static NativeFreeHeartEarnableHeartsItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NativeFreeHeartEarnableHeartsItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies only layout params here, and the attach on the next lines needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.native_free_heart_earnable_hearts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NativeFreeHeartEarnableHeartsItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its ID.
    int id;
    // down_arrow_anim is checked first, so when both views are missing the message names it rather
    // than earnable_hearts_text_view.
    missingId: {
      id = R.id.down_arrow_anim;
      ImageView downArrowAnim = ViewBindings.findChildViewById(rootView, id);
      if (downArrowAnim == null) {
        break missingId;
      }

      id = R.id.earnable_hearts_text_view;
      TextView earnableHeartsTextView = ViewBindings.findChildViewById(rootView, id);
      if (earnableHeartsTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ThemeFrameLayout.
      return new NativeFreeHeartEarnableHeartsItemBinding((ThemeFrameLayout) rootView, downArrowAnim,
          earnableHeartsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
