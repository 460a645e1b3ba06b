/*
 * Binds the premium_subscribe_features_top layout, whose root LinearLayout doubles as
 * featuresTopContainer. inflate builds the tree and passes its root to bind, which finds four
 * required children by id and stores them. Binding fails with a NullPointerException that names
 * the first child found absent.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class PremiumSubscribeFeaturesTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Same object as the root returned by getRoot; bind does not search for it.
   */
  @NonNull
  public final LinearLayout featuresTopContainer;

  @NonNull
  public final LinearLayout llMorePhotos;

  @NonNull
  public final LinearLayout llNoAd;

  @NonNull
  public final TextView premiumFeatureTitle;

  @NonNull
  public final TextView premiumStickerPreview;

  @NonNull
  public static PremiumSubscribeFeaturesTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumSubscribeFeaturesTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching happens separately so bind gets the
    // layout root. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.premium_subscribe_features_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  private PremiumSubscribeFeaturesTopBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout featuresTopContainer, @NonNull LinearLayout llMorePhotos,
      @NonNull LinearLayout llNoAd, @NonNull TextView premiumFeatureTitle,
      @NonNull TextView premiumStickerPreview) {
    this.root = root;
    this.featuresTopContainer = featuresTopContainer;
    this.llMorePhotos = llMorePhotos;
    this.llNoAd = llNoAd;
    this.premiumFeatureTitle = premiumFeatureTitle;
    this.premiumStickerPreview = premiumStickerPreview;
  }

  @NonNull
  public static PremiumSubscribeFeaturesTopBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the exception.
    int id;
    missingId: {
      // This cast runs before any lookup and before id is set, so a non-LinearLayout root throws
      // ClassCastException at once. Every break path below follows an id assignment, so id is
      // always set when the exception is built.
      LinearLayout featuresTopContainer = (LinearLayout) rootView;

      // Lookups run in field order: if ll_no_ad and premium_sticker_preview were both absent, the
      // message would name ll_no_ad.
      id = R.id.ll_more_photos;
      LinearLayout llMorePhotos = ViewBindings.findChildViewById(rootView, id);
      if (llMorePhotos == null) {
        break missingId;
      }

      id = R.id.ll_no_ad;
      LinearLayout llNoAd = ViewBindings.findChildViewById(rootView, id);
      if (llNoAd == null) {
        break missingId;
      }

      id = R.id.premium_feature_title;
      TextView premiumFeatureTitle = ViewBindings.findChildViewById(rootView, id);
      if (premiumFeatureTitle == null) {
        break missingId;
      }

      id = R.id.premium_sticker_preview;
      TextView premiumStickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (premiumStickerPreview == null) {
        break missingId;
      }

      return new PremiumSubscribeFeaturesTopBinding((LinearLayout) rootView, featuresTopContainer,
          llMorePhotos, llNoAd, premiumFeatureTitle, premiumStickerPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
