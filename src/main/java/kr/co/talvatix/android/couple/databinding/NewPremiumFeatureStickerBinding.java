/*
 * Gives typed access to the new_premium_feature_sticker layout: a LinearLayout root plus two
 * ThemeButton children with ids premium_feature_preview_sticker_set1 and
 * premium_feature_preview_sticker_set2. inflate builds the views and hands the root to bind. bind
 * looks up both buttons in order and constructs the binding only when both are found. If either is
 * missing, it throws with the resource name of the first missing id.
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

public final class NewPremiumFeatureStickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ThemeButton premiumFeaturePreviewStickerSet1;

  @NonNull
  public final ThemeButton premiumFeaturePreviewStickerSet2;

  private NewPremiumFeatureStickerBinding(@NonNull LinearLayout root,
      @NonNull ThemeButton premiumFeaturePreviewStickerSet1,
      @NonNull ThemeButton premiumFeaturePreviewStickerSet2) {
    this.root = root;
    this.premiumFeaturePreviewStickerSet1 = premiumFeaturePreviewStickerSet1;
    this.premiumFeaturePreviewStickerSet2 = premiumFeaturePreviewStickerSet2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static NewPremiumFeatureStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewPremiumFeatureStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_premium_feature_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewPremiumFeatureStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed; for
    // example, if set1 is found but set2 is not, the message names set2.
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

      // Reached only when both lookups returned non-null; the root must be a LinearLayout for the
      // cast to succeed.
      return new NewPremiumFeatureStickerBinding((LinearLayout) rootView,
          premiumFeaturePreviewStickerSet1, premiumFeaturePreviewStickerSet2);
    }
    // getResourceName turns the integer id into its resource name so the exception text identifies
    // the view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
