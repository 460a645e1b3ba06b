/*
 * Binds the twenty sign-up screen views of a RegisterSignUpView into its fields and later clears
 * them. bind creates an InnerUnbinder, and its constructor looks up every view from the source
 * through the Finder. The returned Unbinder's unbind nulls the same fields. The caller must keep
 * the Unbinder and call unbind exactly once, after which the target holds no view references.
 */
package kr.co.talvatix.android.couple.feature.register.signup;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.facebook.login.widget.LoginButton;

import kr.co.talvatix.android.couple.R;

public class RegisterSignUpView$$ViewBinder<T extends RegisterSignUpView> implements ViewBinder<T> {

    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        // All lookup work happens in the InnerUnbinder constructor, so every field is filled
        // before bind returns.
        return new InnerUnbinder<>(target, finder, source);
    }

    /**
     * Holds the target between binding and unbinding; a null target marks bindings that were
     * already cleared.
     */
    protected static class InnerUnbinder<T extends RegisterSignUpView> implements Unbinder {

        protected T target;

        /**
         * Each lookup is a required one, so a layout missing any of these ids fails here instead
         * of leaving a null field; the quoted string names the field in that failure.
         */
        protected InnerUnbinder(T target, Finder finder, Object source) {
            this.target = target;

            target.emailContainer = finder.findRequiredView(source, R.id.register_sign_up_email_container, "field 'emailContainer'");
            // The AsType lookups also cast the found view to the given class, so the layout
            // element must be an EditText, TextView, ImageView or LoginButton as listed; the plain
            // findRequiredView lookups assign without such a cast.
            target.emailEditText = finder.findRequiredViewAsType(source, R.id.register_sign_up_email, "field 'emailEditText'", EditText.class);
            target.emailEditTextAnimationDummy = finder.findRequiredViewAsType(source, R.id.register_sign_up_email_animation_dummy, "field 'emailEditTextAnimationDummy'", TextView.class);
            target.emailArrowButton = finder.findRequiredView(source, R.id.register_sign_up_email_arrow_btn, "field 'emailArrowButton'");
            target.facebookLoginButton = finder.findRequiredViewAsType(source, R.id.register_sign_up_with_facebook, "field 'facebookLoginButton'", LoginButton.class);
            target.passwordContainer = finder.findRequiredView(source, R.id.register_sign_up_password_container, "field 'passwordContainer'");
            target.passwordEditText = finder.findRequiredViewAsType(source, R.id.register_sign_up_password, "field 'passwordEditText'", EditText.class);
            target.passwordArrowButton = finder.findRequiredView(source, R.id.register_sign_up_password_arrow_btn, "field 'passwordArrowButton'");
            target.confirmPasswordPanel = finder.findRequiredView(source, R.id.register_sign_up_confirm_password_panel, "field 'confirmPasswordPanel'");
            target.confirmPasswordContainer = finder.findRequiredView(source, R.id.register_sign_up_confirm_password_container, "field 'confirmPasswordContainer'");
            target.confirmPasswordEditText = finder.findRequiredViewAsType(source, R.id.register_sign_up_confirm_password, "field 'confirmPasswordEditText'", EditText.class);
            target.confirmPasswordArrowButton = finder.findRequiredView(source, R.id.register_sign_up_confirm_password_arrow_btn, "field 'confirmPasswordArrowButton'");
            target.termCheck = finder.findRequiredViewAsType(source, R.id.signup_term_of_service_check, "field 'termCheck'", ImageView.class);
            target.termContent = finder.findRequiredViewAsType(source, R.id.signup_term_of_service_content, "field 'termContent'", TextView.class);
            target.privacyCheck = finder.findRequiredViewAsType(source, R.id.signup_privacy_policy_check, "field 'privacyCheck'", ImageView.class);
            target.privacyContent = finder.findRequiredViewAsType(source, R.id.signup_privacy_policy_content, "field 'privacyContent'", TextView.class);
            target.emailTextViewContainer = finder.findRequiredView(source, R.id.register_sign_up_email_text_view_container, "field 'emailTextViewContainer'");
            target.emailTextTitleView = finder.findRequiredView(source, R.id.register_sign_up_email_text_title, "field 'emailTextTitleView'");
            target.emailTextView = finder.findRequiredViewAsType(source, R.id.register_sign_up_email_text_view, "field 'emailTextView'", TextView.class);
            target.facebookContainer = finder.findRequiredView(source, R.id.register_sign_up_with_facebook_container, "field 'facebookContainer'");
        }

        @Override
        public void unbind() {
            T target = this.target;
            // A second call finds the target already nulled and throws, so unbind must run only
            // once per bind.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");

            // Nulls the same twenty fields bound in the constructor; a field added there must also
            // be cleared here, or the target keeps that view referenced.
            target.emailContainer = null;
            target.emailEditText = null;
            target.emailEditTextAnimationDummy = null;
            target.emailArrowButton = null;
            target.facebookLoginButton = null;
            target.passwordContainer = null;
            target.passwordEditText = null;
            target.passwordArrowButton = null;
            target.confirmPasswordPanel = null;
            target.confirmPasswordContainer = null;
            target.confirmPasswordEditText = null;
            target.confirmPasswordArrowButton = null;
            target.termCheck = null;
            target.termContent = null;
            target.privacyCheck = null;
            target.privacyContent = null;
            target.emailTextViewContainer = null;
            target.emailTextTitleView = null;
            target.emailTextView = null;
            target.facebookContainer = null;

            // Dropping the target last is what makes the check above fire on a repeated call.
            this.target = null;
        }
    }
}
