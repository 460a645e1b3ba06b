/*
 * Binds four views of the email-confirmation screen to fields of its activity, and clears them
 * again later. The constructor looks up each view by resource id under a root view, checks its
 * type and stores it on the target. unbind drops those references and marks the binding as spent,
 * so it must come after construction and may run at most once.
 */
package kr.co.talvatix.android.couple.feature.more.email;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class ProfileEmailConfirmActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also uses that null to detect a repeat call.
   */
  private ProfileEmailConfirmActivity target;

  public ProfileEmailConfirmActivity_ViewBinding(ProfileEmailConfirmActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEmailConfirmActivity_ViewBinding(ProfileEmailConfirmActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarContent = Utils.findRequiredViewAsType(source, R.id.ab_common_up_layout, "field 'toolbarContent'", ThemeToolbarContent.class);
    target.emailConfirmDescription = Utils.findRequiredViewAsType(source, R.id.profile_more_email_confirm_description, "field 'emailConfirmDescription'", TextView.class);
    target.resendButton = Utils.findRequiredViewAsType(source, R.id.profile_email_confirm_button_resend, "field 'resendButton'", Button.class);
  }

  @Override
  public void unbind() {
    ProfileEmailConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a later call hits the guard above and throws.
    this.target = null;

    target.toolbar = null;
    target.toolbarContent = null;
    target.emailConfirmDescription = null;
    target.resendButton = null;
  }
}
