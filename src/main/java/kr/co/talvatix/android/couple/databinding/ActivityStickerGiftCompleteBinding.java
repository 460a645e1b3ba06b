/*
 * Wraps the sticker gift complete layout: a FrameLayout root with a navigation bar, close and home
 * buttons, title, sticker name and author texts, a sticker image and a confirm button. inflate
 * builds the view tree from the layout resource and hands it to bind. bind finds all eight
 * children by id and throws on the first one missing, so a returned object has every field set.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kr.co.talvatix.android.couple.R;

public final class ActivityStickerGiftCompleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView authorNameText;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final ImageView homeButton;

  @NonNull
  public final LinearLayout navigationBar;

  /**
   * Declared as Fresco's SimpleDraweeView, so the sticker picture is loaded through Fresco's own
   * view methods.
   */
  @NonNull
  public final SimpleDraweeView stickerImage;

  @NonNull
  public final TextView stickerNameText;

  @NonNull
  public final TextView titleText;

  /**
   * Private; bind is the only caller and passes each view only after its lookup succeeded.
   */
  private ActivityStickerGiftCompleteBinding(@NonNull FrameLayout rootView,
      @NonNull TextView authorNameText, @NonNull ImageView closeButton,
      @NonNull TextView confirmButton, @NonNull ImageView homeButton,
      @NonNull LinearLayout navigationBar, @NonNull SimpleDraweeView stickerImage,
      @NonNull TextView stickerNameText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.authorNameText = authorNameText;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.homeButton = homeButton;
    this.navigationBar = navigationBar;
    this.stickerImage = stickerImage;
    this.stickerNameText = stickerNameText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStickerGiftCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root carries no container layout params and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStickerGiftCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent without attaching gives correct layout params while keeping the returned
    // view the layout's own root, which bind needs. attachToParent true then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_sticker_gift_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStickerGiftCompleteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The first miss in field order is reported: with confirm_button and home_button both absent,
    // confirm_button's id is left in id.
    missingId: {
      id = R.id.author_name_text;
      TextView authorNameText = ViewBindings.findChildViewById(rootView, id);
      if (authorNameText == null) {
        break missingId;
      }

      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      // The lookup result is cast to TextView, so a view with this id but another class raises
      // ClassCastException rather than a missing-view error.
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.home_button;
      ImageView homeButton = ViewBindings.findChildViewById(rootView, id);
      if (homeButton == null) {
        break missingId;
      }

      id = R.id.navigation_bar;
      LinearLayout navigationBar = ViewBindings.findChildViewById(rootView, id);
      if (navigationBar == null) {
        break missingId;
      }

      id = R.id.sticker_image;
      SimpleDraweeView stickerImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerImage == null) {
        break missingId;
      }

      id = R.id.sticker_name_text;
      TextView stickerNameText = ViewBindings.findChildViewById(rootView, id);
      if (stickerNameText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The FrameLayout cast applies to the root only once every child has been found.
      return new ActivityStickerGiftCompleteBinding((FrameLayout) rootView, authorNameText,
          closeButton, confirmButton, homeButton, navigationBar, stickerImage, stickerNameText,
          titleText);
    }
    // Runs only after a break, turning the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
