/*
 * Fills the twelve view fields of a MomentItemCommentView from its layout and empties them on
 * unbind. Several ids are the same ones MomentItemCaptionView's binding uses: the more row, frame,
 * author image, delete button, date, message and unknown-type image. This binding adds two row
 * dividers, a sticker player view and a spacer between the message and the sticker. A missing or
 * mistyped view throws in the constructor and no binding is created. Fields assigned before the
 * failing lookup stay set on the target.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.sticker.player.StickerView;
import kr.co.talvatix.android.couple.theme.widget.ThemeImageView;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class MomentItemCommentView_ViewBinding implements Unbinder {
  private MomentItemCommentView target;

  public MomentItemCommentView_ViewBinding(MomentItemCommentView target) {
    this(target, target);
  }

  public MomentItemCommentView_ViewBinding(MomentItemCommentView target, View source) {
    this.target = target;

    // A description string such as "field 'rowDivider1'" is used only in the exception message, to
    // name the field that failed to bind.
    target.rowDivider1 = Utils.findRequiredViewAsType(source, R.id.moment_comment_row_divider_1, "field 'rowDivider1'", ThemeView.class);
    target.rowDivider2 = Utils.findRequiredViewAsType(source, R.id.moment_comment_row_divider_2, "field 'rowDivider2'", ThemeView.class);
    target.commentMoreLayout = Utils.findRequiredViewAsType(source, R.id.moment_comment_more_layout, "field 'commentMoreLayout'", LinearLayout.class);
    target.commentMoreText = Utils.findRequiredViewAsType(source, R.id.moment_comment_more_text, "field 'commentMoreText'", ThemeTextView.class);
    target.commentFrame = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_frame, "field 'commentFrame'", FrameLayout.class);
    target.authorImg = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_author_img, "field 'authorImg'", ProfileImageView.class);
    target.deleteButton = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_del, "field 'deleteButton'", ThemeImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_date, "field 'date'", ThemeTextView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_message, "field 'content'", ThemeTextView.class);
    target.stickerView = Utils.findRequiredViewAsType(source, R.id.moment_detail_comment_sticker, "field 'stickerView'", StickerView.class);
    // contentStickerMargin is fetched untyped, so the spacer may be any View subclass. Only its
    // presence is checked.
    target.contentStickerMargin = Utils.findRequiredView(source, R.id.moment_detail_comment_message_sticker_margin, "field 'contentStickerMargin'");
    target.unknownTypeImageView = Utils.findRequiredViewAsType(source, R.id.moment_comment_unknown_type, "field 'unknownTypeImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    MomentItemCommentView target = this.target;
    // The guard turns a repeated unbind into an IllegalStateException, so callers must pair each
    // binding with exactly one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rowDivider1 = null;
    target.rowDivider2 = null;
    target.commentMoreLayout = null;
    target.commentMoreText = null;
    target.commentFrame = null;
    target.authorImg = null;
    target.deleteButton = null;
    target.date = null;
    target.content = null;
    target.stickerView = null;
    target.contentStickerMargin = null;
    target.unknownTypeImageView = null;
  }
}
