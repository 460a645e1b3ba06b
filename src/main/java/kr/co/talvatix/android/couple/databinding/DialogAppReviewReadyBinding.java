/*
 * Binds the app review prompt dialog: a FrameLayout root with a close image, a LinearLayout
 * container, later and ready button texts, a sticker image and a title. Either inflate overload
 * ends in bind, which looks up six children in a fixed order. It returns a binding only when every
 * lookup succeeds; otherwise it throws, naming the first absent ID. dialogRoot is the root view
 * itself, not a separate child.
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

import kr.co.talvatix.android.couple.R;

public final class DialogAppReviewReadyBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnClose;

  /**
   * Child lookups search the whole tree under the root, so buttons nested inside this container
   * are still found by their own IDs.
   */
  @NonNull
  public final LinearLayout btnContainer;

  @NonNull
  public final TextView btnLater;

  @NonNull
  public final TextView btnReady;

  @NonNull
  public final FrameLayout dialogRoot;

  @NonNull
  public final ImageView imgSticker;

  @NonNull
  public final TextView tvTitle;

  private DialogAppReviewReadyBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnClose,
      @NonNull LinearLayout btnContainer, @NonNull TextView btnLater, @NonNull TextView btnReady,
      @NonNull FrameLayout dialogRoot, @NonNull ImageView imgSticker, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContainer = btnContainer;
    this.btnLater = btnLater;
    this.btnReady = btnReady;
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
  public static DialogAppReviewReadyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAppReviewReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at this point. With attachToParent true it must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_app_review_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAppReviewReadyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Order matters for the error: if both btn_later and img_sticker were missing, only btn_later
    // is reported, because the block exits at the first null.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_container;
      LinearLayout btnContainer = ViewBindings.findChildViewById(rootView, id);
      if (btnContainer == null) {
        break missingId;
      }

      id = R.id.btn_later;
      TextView btnLater = ViewBindings.findChildViewById(rootView, id);
      if (btnLater == null) {
        break missingId;
      }

      id = R.id.btn_ready;
      TextView btnReady = ViewBindings.findChildViewById(rootView, id);
      if (btnReady == null) {
        break missingId;
      }

      // No lookup and no change to id here; the root is reused as dialogRoot and must be a
      // FrameLayout, or the cast throws ClassCastException.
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

      return new DialogAppReviewReadyBinding((FrameLayout) rootView, btnClose, btnContainer,
          btnLater, btnReady, dialogRoot, imgSticker, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
