/*
 * Looks up the three views of a MomentItemAuthorBarView's author bar (profile image, name and
 * date) by resource id and stores them in that view's fields, then clears them on unbind. The
 * one-argument constructor searches inside the target itself. Each binding may be unbound only
 * once.
 */
package kr.co.talvatix.android.couple.feature.moment.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.ProfileImageView;

public class MomentItemAuthorBarView_ViewBinding implements Unbinder {
  private MomentItemAuthorBarView target;

  public MomentItemAuthorBarView_ViewBinding(MomentItemAuthorBarView target) {
    this(target, target);
  }

  public MomentItemAuthorBarView_ViewBinding(MomentItemAuthorBarView target, View source) {
    this.target = target;

    target.mAuthorImg = Utils.findRequiredViewAsType(source, R.id.photo_author_img, "field 'mAuthorImg'", ProfileImageView.class);
    target.mAuthorName = Utils.findRequiredViewAsType(source, R.id.moment_author_name, "field 'mAuthorName'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.moment_date, "field 'mDate'", TextView.class);
  }

  @Override
  public void unbind() {
    MomentItemAuthorBarView target = this.target;
    // A second unbind throws instead of passing silently, because the first call already set
    // target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAuthorImg = null;
    target.mAuthorName = null;
    target.mDate = null;
  }
}
