/*
 * Binds the free_heart_inducing_sticker layout, whose one required view is a RecyclerView. There
 * is no detached inflate here. inflate adds the layout straight into the caller's parent, and bind
 * then runs over that parent, so the binding's root is the container passed in.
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

@SuppressWarnings("unused")
public final class FreeHeartInducingStickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView stickerRecyclerView;

  private FreeHeartInducingStickerBinding(@NonNull View rootView,
      @NonNull RecyclerView stickerRecyclerView) {
    this.rootView = rootView;
    this.stickerRecyclerView = stickerRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeHeartInducingStickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at runtime because @NonNull is not enforced. The layout can only be built inside an
    // existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout to parent. bind is then given parent itself
    // rather than the inflate result.
    inflater.inflate(R.layout.free_heart_inducing_sticker, parent);
    return bind(parent);
  }

  @NonNull
  public static FreeHeartInducingStickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.sticker_recycler_view;
      // If no view below rootView has this id, the code after the block throws a
      // NullPointerException naming sticker_recycler_view.
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      return new FreeHeartInducingStickerBinding(rootView, stickerRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
