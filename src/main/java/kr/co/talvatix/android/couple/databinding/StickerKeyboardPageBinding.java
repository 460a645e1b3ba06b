/*
 * Binds the sticker_keyboard_page layout, which is inflated straight into a caller-supplied parent
 * instead of keeping a root of its own. The parent doubles as the binding's root, and bind fetches
 * the single RecyclerView from it.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;

public final class StickerKeyboardPageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView stickerKeyboardRecyclerView;

  private StickerKeyboardPageBinding(@NonNull View rootView,
      @NonNull RecyclerView stickerKeyboardRecyclerView) {
    this.rootView = rootView;
    this.stickerKeyboardRecyclerView = stickerKeyboardRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static StickerKeyboardPageBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast with a named exception, because the two-argument inflate below needs a real
    // container to add the layout's views to.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.sticker_keyboard_page, parent);
    // Binding to parent rather than to a separate inflated root is what makes getRoot return the
    // container. The RecyclerView is then searched for among parent's children.
    return bind(parent);
  }

  @NonNull
  public static StickerKeyboardPageBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.sticker_keyboard_recycler_view;
      RecyclerView stickerKeyboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerKeyboardRecyclerView == null) {
        break missingId;
      }

      return new StickerKeyboardPageBinding(rootView, stickerKeyboardRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
