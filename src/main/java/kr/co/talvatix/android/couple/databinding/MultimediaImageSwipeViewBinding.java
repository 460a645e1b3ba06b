/*
 * Binds the multimedia_image_swipe_view layout, whose FrameLayout root holds a HackyViewPager and
 * a MultimediaSwipeOverlayView, to typed fields. inflate builds the tree and passes its root to
 * bind. bind looks up the pager first and the overlay second, and throws on the first one missing.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.chat.multimedia.swipe.MultimediaSwipeOverlayView;

import uk.co.senab.photoview.sample.HackyViewPager;

public final class MultimediaImageSwipeViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HackyViewPager multimediaImagePager;

  /**
   * bind only finds this view by id and does not bind the overlay's own children.
   */
  @NonNull
  public final MultimediaSwipeOverlayView multimediaImageSwipeOverlay;

  private MultimediaImageSwipeViewBinding(@NonNull FrameLayout rootView,
      @NonNull HackyViewPager multimediaImagePager,
      @NonNull MultimediaSwipeOverlayView multimediaImageSwipeOverlay) {
    this.rootView = rootView;
    this.multimediaImagePager = multimediaImagePager;
    this.multimediaImageSwipeOverlay = multimediaImageSwipeOverlay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultimediaImageSwipeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultimediaImageSwipeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the new root because attachToRoot is false; parent, if given, only supplies
    // layout params until the manual addView below.
    View root = inflater.inflate(R.layout.multimedia_image_swipe_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultimediaImageSwipeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id appears in the error: with both views absent, the break
      // happens at the pager and the message names multimedia_image_pager.
      id = R.id.multimedia_image_pager;
      HackyViewPager multimediaImagePager = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImagePager == null) {
        break missingId;
      }

      id = R.id.multimedia_image_swipe_overlay;
      MultimediaSwipeOverlayView multimediaImageSwipeOverlay = ViewBindings.findChildViewById(rootView, id);
      if (multimediaImageSwipeOverlay == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after both lookups succeed, so a root of the wrong
      // type that also lacks a child reports the missing id instead.
      return new MultimediaImageSwipeViewBinding((FrameLayout) rootView, multimediaImagePager,
          multimediaImageSwipeOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
