/*
 * Binds the home_photo_edit_decoration_item_special layout, shaped like the normal item: a
 * LinearLayout root whose deco_item_common child is wrapped by
 * HomePhotoEditDecorationItemCommonBinding. inflate creates the tree and hands its root to bind.
 * bind looks up the child, delegates to the common binding and returns a holder exposing it as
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

public final class HomePhotoEditDecorationItemSpecialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HomePhotoEditDecorationItemCommonBinding decoItemCommon;

  private HomePhotoEditDecorationItemSpecialBinding(@NonNull LinearLayout rootView,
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
  public static HomePhotoEditDecorationItemSpecialBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoEditDecorationItemSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns this layout's root, not parent. The optional addView
    // attaches it only after inflation.
    View root = inflater.inflate(R.layout.home_photo_edit_decoration_item_special, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoEditDecorationItemSpecialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deco_item_common;
      View decoItemCommon = ViewBindings.findChildViewById(rootView, id);
      if (decoItemCommon == null) {
        break missingId;
      }
      // If the child exists but the common binding cannot bind it, that failure propagates from
      // here. The missing-ID message below covers only deco_item_common itself.
      HomePhotoEditDecorationItemCommonBinding binding_decoItemCommon = HomePhotoEditDecorationItemCommonBinding.bind(decoItemCommon);

      return new HomePhotoEditDecorationItemSpecialBinding((LinearLayout) rootView,
          binding_decoItemCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
