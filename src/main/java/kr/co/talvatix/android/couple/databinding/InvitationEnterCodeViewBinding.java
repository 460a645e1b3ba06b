/*
 * Binds the invitation_enter_code_view layout to six typed child views: a description, an edit
 * text, an error message, two LinearLayout containers and a send button. Unlike bindings that make
 * their own root, inflate pours the layout into a caller-supplied parent and then binds against
 * that parent, so getRoot returns the parent itself. bind resolves the six ids in a fixed order
 * and throws a NullPointerException naming the first one it cannot find. The constructor is
 * private and only bind calls it, so no instance exists with a null field.
 */
package kr.co.talvatix.android.couple.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeEditText;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;

public final class InvitationEnterCodeViewBinding implements ViewBinding {
  /**
   * Typed only as View because it is whatever parent was passed to inflate, or whatever view was
   * given to bind; no layout-specific cast is applied to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ThemeTextView invitationEnterCodeDescription;

  @NonNull
  public final ThemeEditText invitationEnterCodeEditText;

  /**
   * Typed as a plain TextView, so bind accepts any TextView at this id. The description and edit
   * text must be ThemeTextView and ThemeEditText, or their assignments in bind throw
   * ClassCastException.
   */
  @NonNull
  public final TextView invitationEnterCodeErrorMessage;

  @NonNull
  public final LinearLayout invitationEnterCodeInputContainer;

  @NonNull
  public final ThemeButton invitationEnterCodeSendButton;

  @NonNull
  public final LinearLayout invitationEnterCodeSuccessContainer;

  private InvitationEnterCodeViewBinding(@NonNull View rootView,
      @NonNull ThemeTextView invitationEnterCodeDescription,
      @NonNull ThemeEditText invitationEnterCodeEditText,
      @NonNull TextView invitationEnterCodeErrorMessage,
      @NonNull LinearLayout invitationEnterCodeInputContainer,
      @NonNull ThemeButton invitationEnterCodeSendButton,
      @NonNull LinearLayout invitationEnterCodeSuccessContainer) {
    this.rootView = rootView;
    this.invitationEnterCodeDescription = invitationEnterCodeDescription;
    this.invitationEnterCodeEditText = invitationEnterCodeEditText;
    this.invitationEnterCodeErrorMessage = invitationEnterCodeErrorMessage;
    this.invitationEnterCodeInputContainer = invitationEnterCodeInputContainer;
    this.invitationEnterCodeSendButton = invitationEnterCodeSendButton;
    this.invitationEnterCodeSuccessContainer = invitationEnterCodeSuccessContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static InvitationEnterCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check turns a null parent into a
    // NullPointerException with the message parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent. Its
    // return value is ignored and bind runs on parent itself. Calling this twice on the same
    // parent adds the layout's views a second time.
    inflater.inflate(R.layout.invitation_enter_code_view, parent);
    return bind(parent);
  }

  @NonNull
  public static InvitationEnterCodeViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.invitation_enter_code_description;
      ThemeTextView invitationEnterCodeDescription = ViewBindings.findChildViewById(rootView, id);
      if (invitationEnterCodeDescription == null) {
        break missingId;
      }

      id = R.id.invitation_enter_code_edit_text;
      ThemeEditText invitationEnterCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (invitationEnterCodeEditText == null) {
        break missingId;
      }

      id = R.id.invitation_enter_code_error_message;
      TextView invitationEnterCodeErrorMessage = ViewBindings.findChildViewById(rootView, id);
      if (invitationEnterCodeErrorMessage == null) {
        break missingId;
      }

      id = R.id.invitation_enter_code_input_container;
      LinearLayout invitationEnterCodeInputContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitationEnterCodeInputContainer == null) {
        break missingId;
      }

      id = R.id.invitation_enter_code_send_button;
      ThemeButton invitationEnterCodeSendButton = ViewBindings.findChildViewById(rootView, id);
      if (invitationEnterCodeSendButton == null) {
        break missingId;
      }

      id = R.id.invitation_enter_code_success_container;
      LinearLayout invitationEnterCodeSuccessContainer = ViewBindings.findChildViewById(rootView, id);
      if (invitationEnterCodeSuccessContainer == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so any View can serve as the root as long as
      // all six lookups above found their views.
      return new InvitationEnterCodeViewBinding(rootView, invitationEnterCodeDescription,
          invitationEnterCodeEditText, invitationEnterCodeErrorMessage,
          invitationEnterCodeInputContainer, invitationEnterCodeSendButton,
          invitationEnterCodeSuccessContainer);
    }
    // getResourceName gives the package-qualified name. For example, a missing send button is
    // reported as the package name followed by :id/invitation_enter_code_send_button. An id
    // unknown to these resources would instead throw Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
