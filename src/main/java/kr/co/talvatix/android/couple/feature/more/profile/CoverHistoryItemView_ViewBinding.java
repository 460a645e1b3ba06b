/*
 * Binds the photo, content, date and delete views inside a CoverHistoryItemView to its fields.
 * unbind releases them, so after it runs the binding no longer refers to the item view.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleDraweeView;

public class CoverHistoryItemView_ViewBinding implements Unbinder {
  private CoverHistoryItemView target;

  public CoverHistoryItemView_ViewBinding(CoverHistoryItemView target) {
    // The item view is its own source, so ids are searched among its own children. Its layout must
    // already be inflated when this constructor runs, or the required lookups throw.
    this(target, target);
  }

  public CoverHistoryItemView_ViewBinding(CoverHistoryItemView target, View source) {
    this.target = target;

    target.photo = Utils.findRequiredViewAsType(source, R.id.cover_story_photo, "field 'photo'", CoupleDraweeView.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.cover_story_content, "field 'content'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.cover_story_date, "field 'date'", TextView.class);
    target.delete = Utils.findRequiredViewAsType(source, R.id.cover_story_delete, "field 'delete'", ImageView.class);
  }

  @Override
  public void unbind() {
    CoverHistoryItemView target = this.target;
    // Clearing target first makes any later unbind call fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;
    target.content = null;
    target.date = null;
    target.delete = null;
  }
}
