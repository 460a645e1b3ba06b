/*
 * Gives typed final fields for the views of the item_moment_list_photo layout, inflating that
 * layout into a required parent and using the parent itself as the binding's root. inflate
 * attaches the views to parent and then calls bind on parent. bind looks up ten children by id, in
 * order, and aborts on the first that is missing by throwing a NullPointerException carrying its
 * resource name. When every lookup succeeds, the private constructor records all ten views and the
 * root.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemButtonsView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCaptionView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCommentView;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemPhotoContentView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;

public final class ItemMomentListPhotoBinding implements ViewBinding {
  /**
   * Typed as View because bind accepts any root, and after inflate the root is the caller's
   * parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ProfileImageView momentAuthorImgLabel;

  @NonNull
  public final ThemeFrameLayout momentAuthorImgLabelContainer;

  @NonNull
  public final MomentItemCommentView momentComment1;

  @NonNull
  public final MomentItemCommentView momentComment2;

  @NonNull
  public final RippleRelativeLayout momentCommentRipple1;

  @NonNull
  public final RippleRelativeLayout momentCommentRipple2;

  @NonNull
  public final MomentItemButtonsView momentItemButtonsView;

  @NonNull
  public final MomentItemCaptionView momentItemCaptionView;

  @NonNull
  public final MomentItemPhotoContentView momentItemPhotoContentView;

  /**
   * Declared as plain View, so any view class carrying this id satisfies bind; only its presence
   * is checked.
   */
  @NonNull
  public final View momentPhotoContentDummy;

  /**
   * Private: reached only from bind once all ten views are non-null.
   */
  private ItemMomentListPhotoBinding(@NonNull View rootView,
      @NonNull ProfileImageView momentAuthorImgLabel,
      @NonNull ThemeFrameLayout momentAuthorImgLabelContainer,
      @NonNull MomentItemCommentView momentComment1,
      @NonNull MomentItemCommentView momentComment2,
      @NonNull RippleRelativeLayout momentCommentRipple1,
      @NonNull RippleRelativeLayout momentCommentRipple2,
      @NonNull MomentItemButtonsView momentItemButtonsView,
      @NonNull MomentItemCaptionView momentItemCaptionView,
      @NonNull MomentItemPhotoContentView momentItemPhotoContentView,
      @NonNull View momentPhotoContentDummy) {
    this.rootView = rootView;
    this.momentAuthorImgLabel = momentAuthorImgLabel;
    this.momentAuthorImgLabelContainer = momentAuthorImgLabelContainer;
    this.momentComment1 = momentComment1;
    this.momentComment2 = momentComment2;
    this.momentCommentRipple1 = momentCommentRipple1;
    this.momentCommentRipple2 = momentCommentRipple2;
    this.momentItemButtonsView = momentItemButtonsView;
    this.momentItemCaptionView = momentItemCaptionView;
    this.momentItemPhotoContentView = momentItemPhotoContentView;
    this.momentPhotoContentDummy = momentPhotoContentDummy;
  }

  /**
   * Gives back the view bind was called with; following inflate, that is the parent container.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Requires a parent because the layout's views are attached to it and bind is run against it.
   */
  @NonNull
  public static ItemMomentListPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at run time, so this throws early with the message
    // "parent" rather than failing later in bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument form attaches the inflated views to parent; its return value is dropped
    // because parent is what gets bound next.
    inflater.inflate(R.layout.item_moment_list_photo, parent);
    // bind searches parent's children, so views with the same ids already in parent can be matched
    // in place of the new ones.
    return bind(parent);
  }

  @NonNull
  public static ItemMomentListPhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // Breaking out of this labeled block bypasses the return, so control falls to the error path
    // with id left at the failed lookup.
    missingId: {
      id = R.id.moment_author_img_label;
      ProfileImageView momentAuthorImgLabel = ViewBindings.findChildViewById(rootView, id);
      if (momentAuthorImgLabel == null) {
        break missingId;
      }

      id = R.id.moment_author_img_label_container;
      ThemeFrameLayout momentAuthorImgLabelContainer = ViewBindings.findChildViewById(rootView, id);
      if (momentAuthorImgLabelContainer == null) {
        break missingId;
      }

      id = R.id.moment_comment_1;
      MomentItemCommentView momentComment1 = ViewBindings.findChildViewById(rootView, id);
      if (momentComment1 == null) {
        break missingId;
      }

      id = R.id.moment_comment_2;
      MomentItemCommentView momentComment2 = ViewBindings.findChildViewById(rootView, id);
      if (momentComment2 == null) {
        break missingId;
      }

      id = R.id.moment_comment_ripple_1;
      RippleRelativeLayout momentCommentRipple1 = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentRipple1 == null) {
        break missingId;
      }

      id = R.id.moment_comment_ripple_2;
      RippleRelativeLayout momentCommentRipple2 = ViewBindings.findChildViewById(rootView, id);
      if (momentCommentRipple2 == null) {
        break missingId;
      }

      id = R.id.moment_item_buttons_view;
      MomentItemButtonsView momentItemButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (momentItemButtonsView == null) {
        break missingId;
      }

      id = R.id.moment_item_caption_view;
      MomentItemCaptionView momentItemCaptionView = ViewBindings.findChildViewById(rootView, id);
      if (momentItemCaptionView == null) {
        break missingId;
      }

      id = R.id.moment_item_photo_content_view;
      MomentItemPhotoContentView momentItemPhotoContentView = ViewBindings.findChildViewById(rootView, id);
      if (momentItemPhotoContentView == null) {
        break missingId;
      }

      id = R.id.moment_photo_content_dummy;
      View momentPhotoContentDummy = ViewBindings.findChildViewById(rootView, id);
      if (momentPhotoContentDummy == null) {
        break missingId;
      }

      // No cast is applied, so the root keeps whatever View type the caller passed.
      return new ItemMomentListPhotoBinding(rootView, momentAuthorImgLabel,
          momentAuthorImgLabelContainer, momentComment1, momentComment2, momentCommentRipple1,
          momentCommentRipple2, momentItemButtonsView, momentItemCaptionView,
          momentItemPhotoContentView, momentPhotoContentDummy);
    }
    // Example: if moment_photo_content_dummy is absent, nine lookups pass, id holds
    // R.id.moment_photo_content_dummy at the break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
