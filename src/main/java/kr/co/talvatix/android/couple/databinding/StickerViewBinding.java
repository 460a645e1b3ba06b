/*
 * Binds the sticker layout into a parent the caller already owns, exposing a Fresco
 * SimpleDraweeView and a themed progress bar found by id beneath it. inflate adds the layout's
 * views to parent and then hands parent to bind, so the binding's root is that parent and not a
 * newly created view. bind resolves each child in order and fails with the resource name of the
 * first one missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeProgressBar;

public final class StickerViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SimpleDraweeView stickerDraweeView;

  @NonNull
  public final ThemeProgressBar stickerProgressBar;

  private StickerViewBinding(@NonNull View rootView,
      @NonNull SimpleDraweeView stickerDraweeView,
      @NonNull ThemeProgressBar stickerProgressBar) {
    this.rootView = rootView;
    this.stickerDraweeView = stickerDraweeView;
    this.stickerProgressBar = stickerProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because both the attach and the later child search need it;
    // a null gives an NPE naming "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sticker_view, parent);
    return bind(parent);
  }

  @NonNull
  public static StickerViewBinding bind(@NonNull View rootView) {
    // Leaving the block means a required child view was not found; id holds its resource id.
    int id;
    missingId: {
      id = R.id.sticker_drawee_view;
      SimpleDraweeView stickerDraweeView = ViewBindings.findChildViewById(rootView, id);
      if (stickerDraweeView == null) {
        break missingId;
      }

      id = R.id.sticker_progress_bar;
      ThemeProgressBar stickerProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (stickerProgressBar == null) {
        break missingId;
      }

      return new StickerViewBinding((View) rootView, stickerDraweeView, stickerProgressBar);
    }
    // The message carries the full package:id/name form; if both children are absent, the drawee
    // view is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
