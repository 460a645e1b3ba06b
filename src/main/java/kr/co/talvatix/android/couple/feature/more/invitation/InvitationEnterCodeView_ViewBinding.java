/*
 * Looks up the code-entry view's input area, success area, text field, error label, send button
 * and description under the view itself, and assigns them to its fields. unbind sets them back to
 * null. Three of them are bound as plain View with no type check, and the rest are cast to
 * EditText or TextView.
 */
package kr.co.talvatix.android.couple.feature.more.invitation;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;

public class InvitationEnterCodeView_ViewBinding implements Unbinder {
  private InvitationEnterCodeView target;

  public InvitationEnterCodeView_ViewBinding(InvitationEnterCodeView target) {
    // The view passes itself as the root, so the lookups search its own child hierarchy, which
    // must already be inflated.
    this(target, target);
  }

  public InvitationEnterCodeView_ViewBinding(InvitationEnterCodeView target, View source) {
    this.target = target;

    // A plain required lookup only checks that the id exists and does no cast, so the field
    // receives a generic View.
    target.inputContainer = Utils.findRequiredView(source, R.id.invitation_enter_code_input_container, "field 'inputContainer'");
    target.successContainer = Utils.findRequiredView(source, R.id.invitation_enter_code_success_container, "field 'successContainer'");
    target.editText = Utils.findRequiredViewAsType(source, R.id.invitation_enter_code_edit_text, "field 'editText'", EditText.class);
    target.errorMessageView = Utils.findRequiredViewAsType(source, R.id.invitation_enter_code_error_message, "field 'errorMessageView'", TextView.class);
    target.sendButton = Utils.findRequiredView(source, R.id.invitation_enter_code_send_button, "field 'sendButton'");
    target.descriptionView = Utils.findRequiredViewAsType(source, R.id.invitation_enter_code_description, "field 'descriptionView'", TextView.class);
  }

  @Override
  public void unbind() {
    InvitationEnterCodeView target = this.target;
    // Guards against unbinding twice: the first call clears the reference, so any later call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the child views be released while the target object is still alive.
    target.inputContainer = null;
    target.successContainer = null;
    target.editText = null;
    target.errorMessageView = null;
    target.sendButton = null;
    target.descriptionView = null;
  }
}
