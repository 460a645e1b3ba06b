/*
 * Binds the premium_feature_sticker layout, keeping its LinearLayout root and two ThemeButtons
 * looked up by ID beneath it. bind searches for the buttons in order and builds the binding only
 * when both are found; otherwise it throws with the name of the first missing ID. The inflate
 * overloads create the tree and then call bind.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;

public final class PremiumFeatureStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the child with ID premium_feature_preview_sticker_set1.
   */
  @NonNull
  public final ThemeButton premiumFeaturePreviewStickerSet1;

  /**
   * Taken from the child with ID premium_feature_preview_sticker_set2.
   */
  @NonNull
  public final ThemeButton premiumFeaturePreviewStickerSet2;

  private PremiumFeatureStickerBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeButton premiumFeaturePreviewStickerSet1,
      @NonNull ThemeButton premiumFeaturePreviewStickerSet2) {
    this.rootView = rootView;
    this.premiumFeaturePreviewStickerSet1 = premiumFeaturePreviewStickerSet1;
    this.premiumFeaturePreviewStickerSet2 = premiumFeaturePreviewStickerSet2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PremiumFeatureStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumFeatureStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. The addView below is the only attach step and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.premium_feature_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PremiumFeatureStickerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run set1 then set2, and id is reassigned before each one. A break therefore
    // leaves id on the lookup that failed: if set1 is found but set2 is not, the message names
    // premium_feature_preview_sticker_set2.
    missingId: {
      id = R.id.premium_feature_preview_sticker_set1;
      ThemeButton premiumFeaturePreviewStickerSet1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeaturePreviewStickerSet1 == null) {
        break missingId;
      }

      id = R.id.premium_feature_preview_sticker_set2;
      ThemeButton premiumFeaturePreviewStickerSet2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeaturePreviewStickerSet2 == null) {
        break missingId;
      }

      // Reached only when both buttons were found, so neither field is ever null.
      return new PremiumFeatureStickerBinding((LinearLayout) rootView,
          premiumFeaturePreviewStickerSet1, premiumFeaturePreviewStickerSet2);
    }
    // Reached only through a break, meaning at least one button was missing, and id names the
    // first one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
