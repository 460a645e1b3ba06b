/*
 * Callback that receives the typed username and password when sign-in is requested.
 */
package kr.co.talvatix.android.couple.feature.register.signin;

public interface OnSignInButtonClickListener {

    void onClick(String username, String password);
}
