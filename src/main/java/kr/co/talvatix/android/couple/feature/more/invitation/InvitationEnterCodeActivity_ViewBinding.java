/*
 * Attaches the enter-code activity's toolbar and its custom code-entry view to the activity's
 * fields, and releases both on unbind. Construction must come first, and unbind may run only once.
 */
package kr.co.talvatix.android.couple.feature.more.invitation;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class InvitationEnterCodeActivity_ViewBinding implements Unbinder {
  private InvitationEnterCodeActivity target;

  public InvitationEnterCodeActivity_ViewBinding(InvitationEnterCodeActivity target) {
    // The decor view is the search root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public InvitationEnterCodeActivity_ViewBinding(InvitationEnterCodeActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // This custom view has its own binding class, InvitationEnterCodeView_ViewBinding, for its
    // children.
    target.view = Utils.findRequiredViewAsType(source, R.id.invitation_enter_code_view, "field 'view'", InvitationEnterCodeView.class);
  }

  @Override
  public void unbind() {
    InvitationEnterCodeActivity target = this.target;
    // A second call finds the field already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.view = null;
  }
}
