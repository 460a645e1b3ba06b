/*
 * Binds eight child views of a MomentItemCaptionView: the caption frame, the "more" row with its
 * text, the author image, the delete button, the date, the message and an image for unknown types.
 * Each lookup is by resource id with a type check. A layout that lacks an id, or holds a different
 * widget class there, fails inside the constructor rather than later. unbind nulls the same fields
 * and drops the target reference.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class MomentItemCaptionView_ViewBinding implements Unbinder {
  private MomentItemCaptionView target;

  /**
   * Uses the target as its own search root, so the ids must already exist among its children when
   * this runs.
   */
  public MomentItemCaptionView_ViewBinding(MomentItemCaptionView target) {
    this(target, target);
  }

  public MomentItemCaptionView_ViewBinding(MomentItemCaptionView target, View source) {
    this.target = target;

    // These detail-comment ids are the same R.id constants that MomentItemCommentView's binding
    // looks up, so both layouts use these resource ids.
    target.captionFrame = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_frame, "field 'captionFrame'", FrameLayout.class);
    target.commentMoreLayout = Utils.findRequiredViewAsType(source, R.id.moment_comment_more_layout, "field 'commentMoreLayout'", LinearLayout.class);
    target.commentMoreText = Utils.findRequiredViewAsType(source, R.id.moment_comment_more_text, "field 'commentMoreText'", ThemeTextView.class);
    target.authorImg = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_author_img, "field 'authorImg'", ProfileImageView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_del, "field 'deleteButton'", ThemeImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_date, "field 'date'", ThemeTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_message, "field 'content'", ThemeTextView.class);
    target.unknownTypeImageView = Utils.findRequiredViewAsType(source, R.id.moment_comment_unknown_type, "field 'unknownTypeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MomentItemCaptionView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.captionFrame = null;
    target.commentMoreLayout = null;
    target.commentMoreText = null;
    target.authorImg = null;
    target.deleteButton = null;
    target.date = null;
    target.content = null;
    target.unknownTypeImageView = null;
  }
}
