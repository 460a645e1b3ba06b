/*
 * Binds the views of the single-field edit screen onto ProfileEditCommonActivity: the toolbar, the
 * title, the EditText, the text input layout around it, and a cancel view. unbind clears all of
 * them.
 */
package kr.co.talvatix.android.couple.feature.more.profile;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextInputLayout;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

public class ProfileEditCommonActivity_ViewBinding implements Unbinder {
  private ProfileEditCommonActivity target;

  public ProfileEditCommonActivity_ViewBinding(ProfileEditCommonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProfileEditCommonActivity_ViewBinding(ProfileEditCommonActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ThemeToolbar.class);
    target.titleText = Utils.findRequiredViewAsType(source, R.id.profile_edit_common_title, "field 'titleText'", TextView.class);
    // editText and textInputLayout come from separate ids, so the layout's container and the input
    // inside it each need their own id. Both must also match their declared classes.
    target.editText = Utils.findRequiredViewAsType(source, R.id.profile_edit_result, "field 'editText'", EditText.class);
    target.textInputLayout = Utils.findRequiredViewAsType(source, R.id.profile_edit_container, "field 'textInputLayout'", ThemeTextInputLayout.class);
    // cancelButton is kept as a plain View, so any widget at that id is accepted.
    target.cancelButton = Utils.findRequiredView(source, R.id.profile_edit_cancel, "field 'cancelButton'");
  }

  @Override
  public void unbind() {
    // A second call finds target null and throws IllegalStateException instead of clearing again.
    ProfileEditCommonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.titleText = null;
    target.editText = null;
    target.textInputLayout = null;
    target.cancelButton = null;
  }
}
