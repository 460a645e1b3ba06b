/*
 * Attaches a memo item holder to seven views in its row: date, weekday, content, author name,
 * comment count text, the together view and the comment icon. Five are cast to TextView, while
 * together and commentCountIcon stay plain View. unbind() releases the holder and nulls all seven.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public final class MomentMemoItemHolder_ViewBinding implements Unbinder {
  private MomentMemoItemHolder target;

  /**
   * source is the row view, and each id is searched under it. A missing id, or a non-TextView
   * where a TextView is requested, throws IllegalStateException.
   */
  public MomentMemoItemHolder_ViewBinding(MomentMemoItemHolder target, View source) {
    this.target = target;

    target.mDate = Utils.findRequiredViewAsType(source, R.id.memo_date_textview, "field 'mDate'", TextView.class);
    target.mWeekday = Utils.findRequiredViewAsType(source, R.id.memo_weekday_textview, "field 'mWeekday'", TextView.class);
    target.mContent = Utils.findRequiredViewAsType(source, R.id.memo_content_textview, "field 'mContent'", TextView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.memo_name_textview, "field 'mAuthorName'", TextView.class);
    target.together = Utils.findRequiredView(source, R.id.memo_together, "field 'together'");
    target.mCommentCount = Utils.findRequiredViewAsType(source, R.id.memo_comment_count_textview, "field 'mCommentCount'", TextView.class);
    target.commentCountIcon = Utils.findRequiredView(source, R.id.memo_comment_icon, "field 'commentCountIcon'");
  }

  @Override
  public void unbind() {
    MomentMemoItemHolder target = this.target;
    // Only the first unbind() gets past this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mDate = null;
    target.mWeekday = null;
    target.mContent = null;
    target.mAuthorName = null;
    target.together = null;
    target.mCommentCount = null;
    target.commentCountIcon = null;
  }
}
