/*
 * Exposes the views of the item_moment_list_memo layout as typed final fields, but inflates them
 * straight into a caller-supplied parent and binds against that parent instead of a view of its
 * own. inflate adds the layout's views under parent and hands parent to bind, which finds nine
 * children by id in a fixed order. The first absent child ends the search, and bind throws a
 * NullPointerException naming that id; otherwise the private constructor stores every view.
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
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemMemoView;
import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.couple.widget.RippleRelativeLayout;

public final class ItemMomentListMemoBinding implements ViewBinding {
  /**
   * Plain View because the root is whatever view bind received, which after inflate is the
   * caller's parent.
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
  public final MomentItemMemoView momentItemMemoView;

  /**
   * Private: only bind creates instances, and only after each of the nine lookups has succeeded.
   */
  private ItemMomentListMemoBinding(@NonNull View rootView,
      @NonNull ProfileImageView momentAuthorImgLabel,
      @NonNull ThemeFrameLayout momentAuthorImgLabelContainer,
      @NonNull MomentItemCommentView momentComment1,
      @NonNull MomentItemCommentView momentComment2,
      @NonNull RippleRelativeLayout momentCommentRipple1,
      @NonNull RippleRelativeLayout momentCommentRipple2,
      @NonNull MomentItemButtonsView momentItemButtonsView,
      @NonNull MomentItemCaptionView momentItemCaptionView,
      @NonNull MomentItemMemoView momentItemMemoView) {
    this.rootView = rootView;
    this.momentAuthorImgLabel = momentAuthorImgLabel;
    this.momentAuthorImgLabelContainer = momentAuthorImgLabelContainer;
    this.momentComment1 = momentComment1;
    this.momentComment2 = momentComment2;
    this.momentCommentRipple1 = momentCommentRipple1;
    this.momentCommentRipple2 = momentCommentRipple2;
    this.momentItemButtonsView = momentItemButtonsView;
    this.momentItemCaptionView = momentItemCaptionView;
    this.momentItemMemoView = momentItemMemoView;
  }

  /**
   * Returns the view given to bind, so after inflate this is the parent, not a view created by the
   * inflater.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The only inflate variant takes a required parent, since the views are attached to it and bind
   * runs against it.
   */
  @NonNull
  public static ItemMomentListMemoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time; this check makes a null parent fail at once with the
    // message "parent" instead of later inside bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and its return value is unused, which is why
    // parent itself is what bind receives.
    inflater.inflate(R.layout.item_moment_list_memo, parent);
    // Lookups search parent's children, so if parent already holds views with these ids, one of
    // those can be matched instead of a newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static ItemMomentListMemoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by its resource name.
    int id;
    // A break from this labeled block skips the return and lands on the error path, with id naming
    // the view that was not found.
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

      id = R.id.moment_item_memo_view;
      MomentItemMemoView momentItemMemoView = ViewBindings.findChildViewById(rootView, id);
      if (momentItemMemoView == null) {
        break missingId;
      }

      // Reached only after all nine views were found; rootView is stored without a cast, so any
      // View works as the root.
      return new ItemMomentListMemoBinding(rootView, momentAuthorImgLabel,
          momentAuthorImgLabelContainer, momentComment1, momentComment2, momentCommentRipple1,
          momentCommentRipple2, momentItemButtonsView, momentItemCaptionView, momentItemMemoView);
    }
    // Example: if moment_comment_2 is absent, the first three lookups pass, id is
    // R.id.moment_comment_2 at the break, and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
