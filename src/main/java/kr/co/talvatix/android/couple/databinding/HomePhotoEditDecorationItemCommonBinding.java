/*
 * Binds the three views of the shared decoration item layout, which sit under a FrameLayout root:
 * an animated image, a new badge and a thumbnail. The layout can be inflated on its own. It can
 * also be bound from inside other bindings, such as the brand item, which pass the included view
 * to bind. bind throws on the first of the three ids it cannot find.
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
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

/**
 * 홈화면 사진편집 꾸미기의 공통 데코레이션 아이템 뷰바인딩
 * 
 */
public final class HomePhotoEditDecorationItemCommonBinding implements ViewBinding {
  /**
   * Must be a FrameLayout; callers that pass an included view to bind rely on that view being one.
   */
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView animated;

  @NonNull
  public final ThemeImageView newBadge;

  @NonNull
  public final CoupleDraweeView thumbnail;

  private HomePhotoEditDecorationItemCommonBinding(@NonNull FrameLayout root,
      @NonNull ImageView animated, @NonNull ThemeImageView newBadge,
      @NonNull CoupleDraweeView thumbnail) {
    this.root = root;
    this.animated = animated;
    this.newBadge = newBadge;
    this.thumbnail = thumbnail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomePhotoEditDecorationItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePhotoEditDecorationItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to this item's root, so bind
    // receives the FrameLayout.
    View root = inflater.inflate(R.layout.home_photo_edit_decoration_item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePhotoEditDecorationItemCommonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run as animated, new badge, thumbnail; the id of the first one that is null is kept
    // for the message below.
    missingId: {
      id = R.id.animated;
      ImageView animated = ViewBindings.findChildViewById(rootView, id);
      if (animated == null) {
        break missingId;
      }

      id = R.id.new_badge;
      ThemeImageView newBadge = ViewBindings.findChildViewById(rootView, id);
      if (newBadge == null) {
        break missingId;
      }

      id = R.id.thumbnail;
      CoupleDraweeView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      return new HomePhotoEditDecorationItemCommonBinding((FrameLayout) rootView, animated,
          newBadge, thumbnail);
    }
    // Example: an item missing only the thumbnail gets past the first two checks and reports the
    // full name of R.id.thumbnail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
