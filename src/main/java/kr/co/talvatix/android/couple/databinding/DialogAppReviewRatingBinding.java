/*
 * Binds the app review rating dialog: a FrameLayout root holding a close image, a review button
 * text, a sticker image and a title. inflate creates the layout and passes it to bind. bind checks
 * each required child in turn and either returns a binding with all of them or throws, naming the
 * first one missing. dialogRoot is the same object as the root view.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class DialogAppReviewRatingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnReview;

  /**
   * Refers to the same FrameLayout as rootView, giving callers field access to the root alongside
   * getRoot.
   */
  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final TextView tvTitle;

  private DialogAppReviewRatingBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull TextView btnReview, @NonNull FrameLayout dialogRoot,
      @NonNull ImageView imgSticker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnReview = btnReview;
    this.dialogRoot = dialogRoot;
    this.imgSticker = imgSticker;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAppReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only shapes layout params; attaching, if asked, is
    // a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_app_review_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppReviewRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_review;
      TextView btnReview = ViewBindings.findChildViewById(rootView, id);
      if (btnReview == null) {
        break missingId;
      }

      // No lookup is done for dialogRoot because it is the root itself, so id is left at
      // btn_review. If the root is not a FrameLayout, the cast fails with ClassCastException
      // rather than the missing-view message.
      FrameLayout dialogRoot = (FrameLayout) rootView;

      id = R.id.img_sticker;
      ImageView imgSticker = ViewBindings.findChildViewById(rootView, id);
      if (imgSticker == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogAppReviewRatingBinding((FrameLayout) rootView, btnClose, btnReview,
          dialogRoot, imgSticker, tvTitle);
    }
    // Example: with btn_close and btn_review present but tv_title absent, id is R.id.tv_title here
    // and the message ends in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
