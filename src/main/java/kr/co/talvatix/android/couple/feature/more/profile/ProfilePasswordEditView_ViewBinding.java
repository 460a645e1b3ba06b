/*
 * Binds the toolbar and three password input pairs (old, new and check) of
 * ProfilePasswordEditView, and releases them on unbind. Each pair is a TextInputLayout container
 * holding a TextInputEditText. The one-argument constructor searches the view's own children, so
 * it must run after the view's layout has been inflated into it.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ProfilePasswordEditView_ViewBinding implements Unbinder {
  private ProfilePasswordEditView target;

  public ProfilePasswordEditView_ViewBinding(ProfilePasswordEditView target) {
    this(target, target);
  }

  public ProfilePasswordEditView_ViewBinding(ProfilePasswordEditView target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    // Each pair needs two ids: one for the layout and one for the input inside it. A missing id,
    // or a view of the wrong class, throws with the field's name.
    target.oldPasswordContainer = Utils.findRequiredViewAsType(source, R.id.profile_password_edit_old_container, "field 'oldPasswordContainer'", TextInputLayout.class);
    target.oldPassword = Utils.findRequiredViewAsType(source, R.id.profile_password_edit_old, "field 'oldPassword'", TextInputEditText.class);
    target.newPasswordContainer = Utils.findRequiredViewAsType(source, R.id.profile_password_edit_new_container, "field 'newPasswordContainer'", TextInputLayout.class);
    target.newPassword = Utils.findRequiredViewAsType(source, R.id.profile_password_edit_new, "field 'newPassword'", TextInputEditText.class);
    target.checkPasswordContainer = Utils.findRequiredViewAsType(source, R.id.profile_password_edit_check_container, "field 'checkPasswordContainer'", TextInputLayout.class);
    target.checkPassword = Utils.findRequiredViewAsType(source, R.id.profile_password_edit_check, "field 'checkPassword'", TextInputEditText.class);
  }

  @Override
  public void unbind() {
    // Clearing target before the fields means a repeated unbind throws rather than nulling the
    // fields twice.
    ProfilePasswordEditView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.oldPasswordContainer = null;
    target.oldPassword = null;
    target.newPasswordContainer = null;
    target.newPassword = null;
    target.checkPasswordContainer = null;
    target.checkPassword = null;
  }
}
