/*
 * Binds the single text view that shows a MomentItemMemoView's memo content, found by the
 * read-more text id, and nulls it on unbind.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class MomentItemMemoView_ViewBinding implements Unbinder {
  private MomentItemMemoView target;

  public MomentItemMemoView_ViewBinding(MomentItemMemoView target) {
    this(target, target);
  }

  public MomentItemMemoView_ViewBinding(MomentItemMemoView target, View source) {
    this.target = target;

    // Typed as TextView, so a subclass in the layout passes the check, while any other widget
    // throws during construction.
    target.mMemoContent = Utils.findRequiredViewAsType(source, R.id.memo_read_more_textview, "field 'mMemoContent'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentItemMemoView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMemoContent = null;
  }
}
