/*
 * Connects a photo list holder to seven views under its item view: the author badge and its
 * container, the momentPhotoContentDummy view, and two ripple-and-comment pairs. The constructor
 * assigns them in order, and unbind() nulls the same seven after releasing the holder reference.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCommentView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class MomentItemListPhotoHolder_ViewBinding implements Unbinder {
  private MomentItemListPhotoHolder target;

  public MomentItemListPhotoHolder_ViewBinding(MomentItemListPhotoHolder target, View source) {
    this.target = target;

    // The container and momentPhotoContentDummy are kept as plain View through findRequiredView,
    // which throws only when the id is missing. The typed lookups also throw when the found view
    // is of another class.
    target.authorImgLabelContainer = Utils.findRequiredView(source, R.id.moment_author_img_label_container, "field 'authorImgLabelContainer'");
    target.authorImgLabel = Utils.findRequiredViewAsType(source, R.id.moment_author_img_label, "field 'authorImgLabel'", ProfileImageView.class);
    target.momentPhotoContentDummy = Utils.findRequiredView(source, R.id.moment_photo_content_dummy, "field 'momentPhotoContentDummy'");
    target.commentRipple1 = Utils.findRequiredViewAsType(source, R.id.moment_comment_ripple_1, "field 'commentRipple1'", ThemeRelativeLayout.class);
    target.comment1 = Utils.findRequiredViewAsType(source, R.id.moment_comment_1, "field 'comment1'", MomentItemCommentView.class);
    target.commentRipple2 = Utils.findRequiredViewAsType(source, R.id.moment_comment_ripple_2, "field 'commentRipple2'", ThemeRelativeLayout.class);
    target.comment2 = Utils.findRequiredViewAsType(source, R.id.moment_comment_2, "field 'comment2'", MomentItemCommentView.class);
  }

  @Override
  public void unbind() {
    MomentItemListPhotoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target first means a repeated unbind() throws at the check above rather than
    // nulling the fields twice.
    this.target = null;

    target.authorImgLabelContainer = null;
    target.authorImgLabel = null;
    target.momentPhotoContentDummy = null;
    target.commentRipple1 = null;
    target.comment1 = null;
    target.commentRipple2 = null;
    target.comment2 = null;
  }
}
