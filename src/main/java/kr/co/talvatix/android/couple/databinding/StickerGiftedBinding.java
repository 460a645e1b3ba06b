/*
 * Wraps the inflated sticker_gifted layout, whose root is a StickerGiftedView, and exposes its
 * child views as final fields so callers skip repeated id lookups. Both inflate overloads end in
 * bind, which resolves each child by id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. The
 * stickerGifted field and getRoot hold the same root object.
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
import kr.co.talvatix.android.couple.feature.sticker.store.StickerGiftedView;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;
import kr.co.talvatix.android.libs.ui.widget.MaskedRelativeLayout;

public final class StickerGiftedBinding implements ViewBinding {
  @NonNull
  private final StickerGiftedView rootView;

  @NonNull
  public final ImageView animatableBadge;

  @NonNull
  public final ThemeButton buttonOk;

  @NonNull
  public final MaskedRelativeLayout divider;

  /**
   * Not looked up by id: bind assigns the root view itself, cast to StickerGiftedView, so this
   * always refers to the same object as rootView.
   */
  @NonNull
  public final StickerGiftedView stickerGifted;

  @NonNull
  public final TextView successBodyText;

  @NonNull
  public final MaskedRelativeLayout summaryContainer;

  @NonNull
  public final CoupleDraweeView thumbnail;

  @NonNull
  public final TextView title;

  @NonNull
  public final ThemeToolbar toolbar;

  private StickerGiftedBinding(@NonNull StickerGiftedView rootView,
      @NonNull ImageView animatableBadge, @NonNull ThemeButton buttonOk,
      @NonNull MaskedRelativeLayout divider, @NonNull StickerGiftedView stickerGifted,
      @NonNull TextView successBodyText, @NonNull MaskedRelativeLayout summaryContainer,
      @NonNull CoupleDraweeView thumbnail, @NonNull TextView title, @NonNull ThemeToolbar toolbar) {
    this.rootView = rootView;
    this.animatableBadge = animatableBadge;
    this.buttonOk = buttonOk;
    this.divider = divider;
    this.stickerGifted = stickerGifted;
    this.successBodyText = successBodyText;
    this.summaryContainer = summaryContainer;
    this.thumbnail = thumbnail;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public StickerGiftedView getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerGiftedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerGiftedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater give the root layout params suited to parent
    // while leaving attachment to the addView below. When attachToParent is true, parent must not
    // be null.
    View root = inflater.inflate(R.layout.sticker_gifted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerGiftedBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the missing view. A
    // full pass returns from inside the block, so the throw below runs only on failure.
    missingId: {
      id = R.id.animatable_badge;
      ImageView animatableBadge = ViewBindings.findChildViewById(rootView, id);
      if (animatableBadge == null) {
        break missingId;
      }

      id = R.id.button_ok;
      ThemeButton buttonOk = ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.divider;
      MaskedRelativeLayout divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // This cast runs after the first three lookups, so a root that is not a StickerGiftedView
      // fails here with ClassCastException instead of the missing-view message.
      StickerGiftedView stickerGifted = (StickerGiftedView) rootView;

      id = R.id.success_body_text;
      TextView successBodyText = ViewBindings.findChildViewById(rootView, id);
      if (successBodyText == null) {
        break missingId;
      }

      id = R.id.summary_container;
      MaskedRelativeLayout summaryContainer = ViewBindings.findChildViewById(rootView, id);
      if (summaryContainer == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CoupleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ThemeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new StickerGiftedBinding((StickerGiftedView) rootView, animatableBadge, buttonOk,
          divider, stickerGifted, successBodyText, summaryContainer, thumbnail, title, toolbar);
    }
    // For example, if animatable_badge and button_ok are found but divider is not, id holds
    // R.id.divider, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
