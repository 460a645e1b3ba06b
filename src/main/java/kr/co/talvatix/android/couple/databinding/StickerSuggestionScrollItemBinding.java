/*
 * Binds a scrolling suggestion item: a FrameLayout root holding a locked image, a sticker
 * container and two StickerView instances, one named sticker and one named thumbnail. The inflate
 * overloads create the root and give it to bind. bind resolves the four children by id in a fixed
 * order and either builds the binding or throws naming the first id it could not resolve.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;

public final class StickerSuggestionScrollItemBinding implements ViewBinding {
  private final FrameLayout rootView;

  @NonNull
  public final ImageView locked;

  @NonNull
  public final StickerView sticker;

  @NonNull
  public final FrameLayout stickerContainer;

  @NonNull
  public final StickerView stickerThumbnail;

  private StickerSuggestionScrollItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView locked, @NonNull StickerView sticker,
      @NonNull FrameLayout stickerContainer, @NonNull StickerView stickerThumbnail) {
    this.rootView = rootView;
    this.locked = locked;
    this.sticker = sticker;
    this.stickerContainer = stickerContainer;
    this.stickerThumbnail = stickerThumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerSuggestionScrollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StickerSuggestionScrollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; parent, when given, only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.sticker_suggestion_scroll_item, parent, false);
    // parent has to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StickerSuggestionScrollItemBinding bind(@NonNull View rootView) {
    // Tracks the id under lookup; the thrown message uses whatever value it holds when a lookup
    // breaks out.
    int id;
    missingId: {
      id = R.id.locked;
      ImageView locked = ViewBindings.findChildViewById(rootView, id);
      if (locked == null) {
        break missingId;
      }

      id = R.id.sticker;
      StickerView sticker = ViewBindings.findChildViewById(rootView, id);
      if (sticker == null) {
        break missingId;
      }

      // sticker_container is resolved after sticker, so its absence is reported only when locked
      // and sticker were both found.
      id = R.id.sticker_container;
      FrameLayout stickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (stickerContainer == null) {
        break missingId;
      }

      id = R.id.sticker_thumbnail;
      StickerView stickerThumbnail = ViewBindings.findChildViewById(rootView, id);
      if (stickerThumbnail == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws.
      return new StickerSuggestionScrollItemBinding((FrameLayout) rootView, locked, sticker,
          stickerContainer, stickerThumbnail);
    }
    // Example: with locked, sticker and sticker_container present but sticker_thumbnail absent, id
    // equals R.id.sticker_thumbnail here, and getResourceName turns it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
