/*
 * Binds the free_heart_inducing_sticker_item layout, a LinearLayout root holding price and title
 * ThemeTextViews and a CoupleDraweeView thumbnail. inflate creates the layout and hands its root
 * to bind. bind finds the three views in the order price, thumbnail, title. It either builds the
 * holder or throws a NullPointerException naming the first absent id.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

@SuppressWarnings("unused")
public final class FreeHeartInducingStickerItemBinding implements ViewBinding {
  /**
   * bind casts the root it receives to LinearLayout, so a root of any other type throws
   * ClassCastException there.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ThemeTextView price;

  @NonNull
  public final CoupleDraweeView thumbnail;

  @NonNull
  public final ThemeTextView title;

  private FreeHeartInducingStickerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ThemeTextView price, @NonNull CoupleDraweeView thumbnail,
      @NonNull ThemeTextView title) {
    this.rootView = rootView;
    this.price = price;
    this.thumbnail = thumbnail;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeHeartInducingStickerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeHeartInducingStickerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so root is the new layout itself and parent only supplies
    // layout params. When attachToParent is true, the addView below attaches the layout, and a
    // null parent there throws NullPointerException.
    View root = inflater.inflate(R.layout.free_heart_inducing_sticker_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeHeartInducingStickerItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves it naming the missing view. For
    // example, if price is present but thumbnail is absent, the message reports thumbnail and
    // title is never looked up.
    int id;
    missingId: {
      id = R.id.price;
      ThemeTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CoupleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.title;
      ThemeTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when price, thumbnail and title were all found under rootView.
      return new FreeHeartInducingStickerItemBinding((LinearLayout) rootView, price, thumbnail,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
