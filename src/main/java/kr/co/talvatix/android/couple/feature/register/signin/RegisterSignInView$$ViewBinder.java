/*
 * Binds the sign-in form's child views to the package-private fields of a RegisterSignInView and
 * clears them again. bind looks up every view in the constructor of InnerUnbinder and returns that
 * object, which keeps the target so unbind can null the same fields later.
 */
package kr.co.talvatix.android.couple.feature.register.signin;

import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.login.widget.LoginButton;

public class RegisterSignInView$$ViewBinder<T extends kr.co.talvatix.android.couple.feature.register.signin.RegisterSignInView> implements ViewBinder<T> {
  @Override
  public Unbinder bind(final Finder finder, final T target, Object source) {
    // Every lookup happens eagerly here, so a layout missing any of these ids fails at bind time,
    // not on first use.
    return new InnerUnbinder<>(target, finder, source);
  }

  protected static class InnerUnbinder<T extends kr.co.talvatix.android.couple.feature.register.signin.RegisterSignInView> implements Unbinder {
    protected T target;

    protected InnerUnbinder(T target, Finder finder, Object source) {
      this.target = target;

      // findRequiredView throws if the id is absent from source, and the quoted field name goes
      // into that error message; the AsType variants also check the view's class.
      target.emailContainer = finder.findRequiredView(source, kr.co.talvatix.android.couple.R.id.register_sign_in_email_container, "field 'emailContainer'");
      target.emailEditText = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.register_sign_in_email, "field 'emailEditText'", EditText.class);
      target.passwordContainer = finder.findRequiredView(source, kr.co.talvatix.android.couple.R.id.register_sign_in_password_container, "field 'passwordContainer'");
      target.passwordEditText = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.register_sign_in_password, "field 'passwordEditText'", EditText.class);
      target.passwordArrowButton = finder.findRequiredView(source, kr.co.talvatix.android.couple.R.id.register_sign_in_password_arrow_btn, "field 'passwordArrowButton'");
      target.facebookLoginButton = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.register_sign_in_with_facebook, "field 'facebookLoginButton'", LoginButton.class);
      target.forgetIDPassword = finder.findRequiredViewAsType(source, kr.co.talvatix.android.couple.R.id.register_signin_forget_id_password, "field 'forgetIDPassword'", TextView.class);
    }

    @Override
    public void unbind() {
      // A null target means unbind already ran, so a second call fails fast instead of silently
      // doing nothing.
      if (target == null) throw new IllegalStateException("Bindings already cleared.");

      target.emailContainer = null;
      target.emailEditText = null;
      target.passwordContainer = null;
      target.passwordEditText = null;
      target.passwordArrowButton = null;
      target.facebookLoginButton = null;
      target.forgetIDPassword = null;

      // Dropping the target reference both releases the view and marks this unbinder as spent for
      // the check above.
      this.target = null;
    }
  }
}
