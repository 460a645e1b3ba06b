/*
 * Binds the sticker touting toolbar, whose views are inflated directly into a container supplied
 * by the caller, which then serves as the root. It exposes an image named animated, a download
 * button, a suggestion label, a name text and a StickerView preview. inflate fills the container
 * and calls bind on it. bind resolves the five children by id and throws a NullPointerException
 * naming the first one it could not find.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class StickerToutingToolbarBinding implements ViewBinding {
  private final View rootView;

  @NonNull
  public final ImageView animated;

  @NonNull
  public final ThemeTextView download;

  @NonNull
  public final TextView labelSuggestion;

  @NonNull
  public final TextView name;

  @NonNull
  public final StickerView stickerPreview;

  private StickerToutingToolbarBinding(@NonNull View rootView, @NonNull ImageView animated,
      @NonNull ThemeTextView download, @NonNull TextView labelSuggestion, @NonNull TextView name,
      @NonNull StickerView stickerPreview) {
    this.rootView = rootView;
    this.animated = animated;
    this.download = download;
    this.labelSuggestion = labelSuggestion;
    this.name = name;
    this.stickerPreview = stickerPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Works on any View root without a cast; lookups run animated, download, label_suggestion, name,
   * then sticker_preview.
   */
  @NonNull
  public static StickerToutingToolbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.animated;
      ImageView animated = ViewBindings.findChildViewById(rootView, id);
      if (animated == null) {
        break missingId;
      }

      id = R.id.download;
      ThemeTextView download = ViewBindings.findChildViewById(rootView, id);
      if (download == null) {
        break missingId;
      }

      id = R.id.label_suggestion;
      TextView labelSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (labelSuggestion == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sticker_preview;
      StickerView stickerPreview = ViewBindings.findChildViewById(rootView, id);
      if (stickerPreview == null) {
        break missingId;
      }

      return new StickerToutingToolbarBinding(rootView, animated, download, labelSuggestion, name,
          stickerPreview);
    }
    // Example: if only sticker_preview is absent, the first four checks pass and id holds
    // R.id.sticker_preview when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static StickerToutingToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // parent becomes the layout's container, so getRoot on the result returns parent itself.
    inflater.inflate(R.layout.sticker_touting_toolbar, parent);
    return bind(parent);
  }
}
