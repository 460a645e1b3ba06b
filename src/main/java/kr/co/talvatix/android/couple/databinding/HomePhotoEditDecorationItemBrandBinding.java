/*
 * Binds a brand decoration item whose layout wraps the common decoration item as a nested binding.
 * bind finds the included view by id and hands it to
 * HomePhotoEditDecorationItemCommonBinding.bind, so the inner animated, badge and thumbnail views
 * are checked there as well.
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

/**
 * 홈화면 사진편집 꾸미기의 브랜드 아이템 뷰바인딩
 * 
 */
public final class HomePhotoEditDecorationItemBrandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Nested binding for the included common item; its own views are reached through it, for example
   * decoItemCommon.thumbnail.
   */
  @NonNull
  public final HomePhotoEditDecorationItemCommonBinding decoItemCommon;

  private HomePhotoEditDecorationItemBrandBinding(@NonNull LinearLayout root,
      @NonNull HomePhotoEditDecorationItemCommonBinding decoItemCommon) {
    this.root = root;
    this.decoItemCommon = decoItemCommon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomePhotoEditDecorationItemBrandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoEditDecorationItemBrandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_photo_edit_decoration_item_brand, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoEditDecorationItemBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.deco_item_common;
      // Looked up as a plain View because it is bound again below rather than used directly.
      View decoItemCommon = ViewBindings.findChildViewById(rootView, id);
      if (decoItemCommon == null) {
        break missingId;
      }
      // Any view missing inside the included item makes this call throw with that inner id, so a
      // partial binding is never returned.
      HomePhotoEditDecorationItemCommonBinding binding_decoItemCommon = HomePhotoEditDecorationItemCommonBinding.bind(decoItemCommon);

      // rootView must be a LinearLayout, or this cast throws.
      return new HomePhotoEditDecorationItemBrandBinding((LinearLayout) rootView, binding_decoItemCommon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
