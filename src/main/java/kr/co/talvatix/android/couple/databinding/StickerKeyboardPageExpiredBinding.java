/*
 * Binds the sticker_keyboard_page_expired layout, rooted at a ThemeLinearLayout, to five child
 * views: a delete text, an image, an info text, a store text and a title. Both inflate overloads
 * end in bind. bind fetches each child by id in declaration order and throws a
 * NullPointerException naming the first id it cannot find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeDraweeView;
import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class StickerKeyboardPageExpiredBinding implements ViewBinding {
  @NonNull
  private final ThemeLinearLayout rootView;

  @NonNull
  public final ThemeTextView stickerKeyboardDeleteText;

  @NonNull
  public final ThemeDraweeView stickerKeyboardExpiredImage;

  @NonNull
  public final ThemeTextView stickerKeyboardExpiredInfo;

  @NonNull
  public final ThemeTextView stickerKeyboardExpiredStore;

  @NonNull
  public final ThemeTextView stickerKeyboardExpiredTitle;

  private StickerKeyboardPageExpiredBinding(@NonNull ThemeLinearLayout rootView,
      @NonNull ThemeTextView stickerKeyboardDeleteText,
      @NonNull ThemeDraweeView stickerKeyboardExpiredImage,
      @NonNull ThemeTextView stickerKeyboardExpiredInfo,
      @NonNull ThemeTextView stickerKeyboardExpiredStore,
      @NonNull ThemeTextView stickerKeyboardExpiredTitle) {
    this.rootView = rootView;
    this.stickerKeyboardDeleteText = stickerKeyboardDeleteText;
    this.stickerKeyboardExpiredImage = stickerKeyboardExpiredImage;
    this.stickerKeyboardExpiredInfo = stickerKeyboardExpiredInfo;
    this.stickerKeyboardExpiredStore = stickerKeyboardExpiredStore;
    this.stickerKeyboardExpiredTitle = stickerKeyboardExpiredTitle;
  }

  @Override
  @NonNull
  public ThemeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerKeyboardPageExpiredBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root carries no layout params
    // from a container until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerKeyboardPageExpiredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build layout params for parent without
    // attaching. Attachment happens in the addView step, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sticker_keyboard_page_expired, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerKeyboardPageExpiredBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw below with id left at the missing view; reaching the
    // return means all five children were found.
    missingId: {
      id = R.id.sticker_keyboard_delete_text;
      ThemeTextView stickerKeyboardDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (stickerKeyboardDeleteText == null) {
        break missingId;
      }

      id = R.id.sticker_keyboard_expired_image;
      ThemeDraweeView stickerKeyboardExpiredImage = ViewBindings.findChildViewById(rootView, id);
      if (stickerKeyboardExpiredImage == null) {
        break missingId;
      }

      id = R.id.sticker_keyboard_expired_info;
      ThemeTextView stickerKeyboardExpiredInfo = ViewBindings.findChildViewById(rootView, id);
      if (stickerKeyboardExpiredInfo == null) {
        break missingId;
      }

      id = R.id.sticker_keyboard_expired_store;
      ThemeTextView stickerKeyboardExpiredStore = ViewBindings.findChildViewById(rootView, id);
      if (stickerKeyboardExpiredStore == null) {
        break missingId;
      }

      id = R.id.sticker_keyboard_expired_title;
      ThemeTextView stickerKeyboardExpiredTitle = ViewBindings.findChildViewById(rootView, id);
      if (stickerKeyboardExpiredTitle == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root that is not a
      // ThemeLinearLayout fails here with ClassCastException instead of the missing-view message.
      return new StickerKeyboardPageExpiredBinding((ThemeLinearLayout) rootView,
          stickerKeyboardDeleteText, stickerKeyboardExpiredImage, stickerKeyboardExpiredInfo,
          stickerKeyboardExpiredStore, stickerKeyboardExpiredTitle);
    }
    // For example, if the delete text and image are found but the info text is not, id still
    // equals R.id.sticker_keyboard_expired_info, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
