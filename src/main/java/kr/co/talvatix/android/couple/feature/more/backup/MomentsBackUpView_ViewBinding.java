/*
 * Connects a MomentsBackUpView to five child views of its layout by id and later detaches them:
 * the constructor fills the view's fields with ButterKnife lookups, and unbind clears the same
 * fields. The instance holds the target only between those two calls, so each binding can be
 * unbound once.
 */
package kr.co.talvatix.android.couple.feature.more.backup;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class MomentsBackUpView_ViewBinding implements Unbinder {
  private MomentsBackUpView target;

  /**
   * A custom view is its own root, so it serves both as the target and as the view searched for
   * the ids.
   */
  public MomentsBackUpView_ViewBinding(MomentsBackUpView target) {
    this(target, target);
  }

  public MomentsBackUpView_ViewBinding(MomentsBackUpView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.moment_back_up_registered_email, "field 'emailTextView'", TextView.class);
    target.sendLinkButton = Utils.findRequiredViewAsType(source, R.id.moment_back_up_send_link, "field 'sendLinkButton'", ThemeButton.class);
    target.orTextView = Utils.findRequiredViewAsType(source, R.id.moment_back_up_or_text, "field 'orTextView'", TextView.class);
    target.differentEmailButton = Utils.findRequiredViewAsType(source, R.id.moment_back_up_different_email, "field 'differentEmailButton'", ThemeButton.class);
  }

  @Override
  public void unbind() {
    MomentsBackUpView target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.emailTextView = null;
    target.sendLinkButton = null;
    target.orTextView = null;
    target.differentEmailButton = null;
  }
}
