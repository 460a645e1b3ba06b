/*
 * Declares callbacks for moving past the ID, password and password-confirmation entry steps.
 */
package kr.co.talvatix.android.couple.feature.register.signup;

public interface OnRegisterNextClickListener {
	void onIDNextClick(String id);

	void onPasswordNextClick(String password);

	void onPasswordConfirmNextClick(String password, String passwordConfirm);
}
