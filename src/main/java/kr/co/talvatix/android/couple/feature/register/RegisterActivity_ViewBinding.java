/*
 * Attaches the registration screen's root ViewGroup, a FocusEaterView and one ViewStub per
 * registration step (intro, sign-in, sign-up, pin and number connection, pending, reconnect,
 * profile, chatbot selection, solo profile) to a RegisterActivity, then detaches them on unbind.
 * Only the stubs are resolved here, so no step layout is inflated by this binding.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.FocusEaterView;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every id must be present at construction; a missing stub id throws even if that step is never
   * shown.
   */
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootView'", ViewGroup.class);
    target.focusEater = Utils.findRequiredViewAsType(source, R.id.focus_eater, "field 'focusEater'", FocusEaterView.class);
    // A ViewStub replaces itself in the hierarchy once inflated, so these fields keep pointing at
    // the stub, not at the inflated step view.
    target.introViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_intro_view, "field 'introViewStub'", ViewStub.class);
    target.signInViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_sign_in_view, "field 'signInViewStub'", ViewStub.class);
    target.signUpViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_sign_up_view, "field 'signUpViewStub'", ViewStub.class);
    target.connectPinCodeViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_connect_pincode_view, "field 'connectPinCodeViewStub'", ViewStub.class);
    target.connectNumberViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_connect_number_view, "field 'connectNumberViewStub'", ViewStub.class);
    target.pendingViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_pending_view, "field 'pendingViewStub'", ViewStub.class);
    target.reconnectViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_reconnect_view, "field 'reconnectViewStub'", ViewStub.class);
    target.profileViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_profile_view, "field 'profileViewStub'", ViewStub.class);
    // selectChatbotView holds a ViewStub like the fields around it, so it must be inflated before
    // its contents can be used.
    target.selectChatbotView = Utils.findRequiredViewAsType(source, R.id.stub_select_chatbot_view, "field 'selectChatbotView'", ViewStub.class);
    target.soloProfileViewStub = Utils.findRequiredViewAsType(source, R.id.stub_register_solo_profile_view, "field 'soloProfileViewStub'", ViewStub.class);
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // Throws when unbind is called a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no references to these views, and any later access to the
    // fields sees null.
    target.rootView = null;
    target.focusEater = null;
    target.introViewStub = null;
    target.signInViewStub = null;
    target.signUpViewStub = null;
    target.connectPinCodeViewStub = null;
    target.connectNumberViewStub = null;
    target.pendingViewStub = null;
    target.reconnectViewStub = null;
    target.profileViewStub = null;
    target.selectChatbotView = null;
    target.soloProfileViewStub = null;
  }
}
