/*
 * Attaches a memo list holder to its author badge and two comment rows inside the given item view.
 * The constructor fills six fields in order, and unbind() nulls the same six after dropping its
 * own reference, so these fields read null once the holder is unbound.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.moment.view.MomentItemCommentView;
import kr.co.talvatix.android.couple.theme.widget.ThemeRelativeLayout;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public final class MomentItemListMemoHolder_ViewBinding implements Unbinder {
  private MomentItemListMemoHolder target;

  public MomentItemListMemoHolder_ViewBinding(MomentItemListMemoHolder target, View source) {
    this.target = target;

    // The container is kept as a plain View through the untyped lookup; the other five are cast to
    // their declared widget classes and throw on a type mismatch.
    target.authorImgLabelContainer = Utils.findRequiredView(source, R.id.moment_author_img_label_container, "field 'authorImgLabelContainer'");
    target.authorImgLabel = Utils.findRequiredViewAsType(source, R.id.moment_author_img_label, "field 'authorImgLabel'", ProfileImageView.class);
    // Ripple and comment views come in numbered pairs, 1 and 2, and each pair is read from its own
    // ids.
    target.commentRipple1 = Utils.findRequiredViewAsType(source, R.id.moment_comment_ripple_1, "field 'commentRipple1'", ThemeRelativeLayout.class);
    target.comment1 = Utils.findRequiredViewAsType(source, R.id.moment_comment_1, "field 'comment1'", MomentItemCommentView.class);
    target.commentRipple2 = Utils.findRequiredViewAsType(source, R.id.moment_comment_ripple_2, "field 'commentRipple2'", ThemeRelativeLayout.class);
    target.comment2 = Utils.findRequiredViewAsType(source, R.id.moment_comment_2, "field 'comment2'", MomentItemCommentView.class);
  }

  @Override
  public void unbind() {
    MomentItemListMemoHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.authorImgLabelContainer = null;
    target.authorImgLabel = null;
    target.commentRipple1 = null;
    target.comment1 = null;
    target.commentRipple2 = null;
    target.comment2 = null;
  }
}
