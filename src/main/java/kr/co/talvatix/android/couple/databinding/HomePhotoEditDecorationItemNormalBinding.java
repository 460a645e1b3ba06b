/*
 * Binds the home_photo_edit_decoration_item_normal layout, whose LinearLayout root holds a child
 * with ID deco_item_common. That child is wrapped by HomePhotoEditDecorationItemCommonBinding.
 * inflate builds the tree and passes its root to bind. bind finds the child, binds it through the
 * common binding and stores both in the returned holder, so callers reach the shared views through
 * decoItemCommon.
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

public final class HomePhotoEditDecorationItemNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomePhotoEditDecorationItemCommonBinding decoItemCommon;

  private HomePhotoEditDecorationItemNormalBinding(@NonNull LinearLayout rootView,
      @NonNull HomePhotoEditDecorationItemCommonBinding decoItemCommon) {
    this.rootView = rootView;
    this.decoItemCommon = decoItemCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePhotoEditDecorationItemNormalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoEditDecorationItemNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params. Attachment happens afterwards, so bind receives
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.home_photo_edit_decoration_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoEditDecorationItemNormalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deco_item_common;
      View decoItemCommon = ViewBindings.findChildViewById(rootView, id);
      if (decoItemCommon == null) {
        break missingId;
      }
      // The nested bind runs only after the child was found. Any exception it throws is not caught
      // here and leaves this method without a result.
      HomePhotoEditDecorationItemCommonBinding binding_decoItemCommon = HomePhotoEditDecorationItemCommonBinding.bind(decoItemCommon);

      return new HomePhotoEditDecorationItemNormalBinding((LinearLayout) rootView,
          binding_decoItemCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
