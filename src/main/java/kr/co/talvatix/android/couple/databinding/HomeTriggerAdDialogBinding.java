/*
 * Binds the home_trigger_ad_dialog layout, whose LinearLayout root holds an ad container, a
 * background, a card, a close image, a comment text, a sticker view and the three views named
 * fakeSizer00 to fakeSizer02. Callers inflate it, optionally attaching the root to a parent, and
 * bind then resolves all nine children by id in a fixed order. Either every field is set to a
 * found view or bind throws with the name of the first id that was not found. Callers therefore
 * never see a partly filled binding.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.libs.ui.widget.AspectFrameLayout;

public final class HomeTriggerAdDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adParent;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView comment;

  @NonNull
  public final LinearLayout fakeSizer00;

  @NonNull
  public final AspectFrameLayout fakeSizer01;

  /**
   * Typed as a plain View, so the layout may use any view class for fake_sizer02 without bind
   * failing on a cast.
   */
  @NonNull
  public final View fakeSizer02;

  @NonNull
  public final StickerView sticker;

  private HomeTriggerAdDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout adParent, @NonNull RelativeLayout background,
      @NonNull CardView cardView, @NonNull ImageView closeButton, @NonNull TextView comment,
      @NonNull LinearLayout fakeSizer00, @NonNull AspectFrameLayout fakeSizer01,
      @NonNull View fakeSizer02, @NonNull StickerView sticker) {
    this.rootView = rootView;
    this.adParent = adParent;
    this.background = background;
    this.cardView = cardView;
    this.closeButton = closeButton;
    this.comment = comment;
    this.fakeSizer00 = fakeSizer00;
    this.fakeSizer01 = fakeSizer01;
    this.fakeSizer02 = fakeSizer02;
    this.sticker = sticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTriggerAdDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTriggerAdDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent without adding it;
    // attachToParent true then adds it and needs parent to be non-null.
    View root = inflater.inflate(R.layout.home_trigger_ad_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTriggerAdDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById searches only the descendants of rootView and returns null when the id is
    // absent, which is what ends the block.
    missingId: {
      id = R.id.ad_parent;
      FrameLayout adParent = ViewBindings.findChildViewById(rootView, id);
      if (adParent == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.comment;
      TextView comment = ViewBindings.findChildViewById(rootView, id);
      if (comment == null) {
        break missingId;
      }

      // The three fake_sizer views are required like the rest; a layout without any one of them
      // fails binding.
      id = R.id.fake_sizer00;
      LinearLayout fakeSizer00 = ViewBindings.findChildViewById(rootView, id);
      if (fakeSizer00 == null) {
        break missingId;
      }

      id = R.id.fake_sizer01;
      AspectFrameLayout fakeSizer01 = ViewBindings.findChildViewById(rootView, id);
      if (fakeSizer01 == null) {
        break missingId;
      }

      id = R.id.fake_sizer02;
      View fakeSizer02 = ViewBindings.findChildViewById(rootView, id);
      if (fakeSizer02 == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout, matching getRoot's return type.
      return new HomeTriggerAdDialogBinding((LinearLayout) rootView, adParent, background,
          cardView, closeButton, comment, fakeSizer00, fakeSizer01, fakeSizer02, sticker);
    }
    // Turns the int id into its resource name so the message identifies the view, e.g. one ending
    // in id/sticker if only the last lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
