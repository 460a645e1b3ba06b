/*
 * A Facebook SDK LoginButton restyled with app resources. Each constructor registers the button as
 * its own user-info callback, so a fetched user's name replaces the button text. Only the
 * two-argument constructor applies the default look, and only when attrs carries no style. The
 * button text and the logout dialog come from app strings.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.facebook.model.GraphUser;
import com.facebook.widget.LoginButton;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;

public class FacebookLoginButton extends LoginButton implements LoginButton.UserInfoChangedCallback {
    private boolean useAlternateText;

    public FacebookLoginButton(Context context) {
        super(context);
        setUserInfoChangedCallback(this);
    }

    public FacebookLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);

        /**
         * 이 조건문은, 입력한 attrs에 Style이 없을때만 발동한다. 스타일이 있는 경우라면, 여기 처리를 건너뛴다.
         */
        if (0 == attrs.getStyleAttribute()) {
            setTypeface(Typeface.DEFAULT);
            if (isInEditMode()) {
                // We'll delegate to the super's default style.
            } else {
                setBackgroundResource(R.drawable.bg_facebook_login_button);

                setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_facebook_login, 0, 0, 0);
                setCompoundDrawablePadding(0);
                setPadding(0, 0, 0, 0);
            }
        }

        // Reading the attribute after the default look keeps useAlternateText driven by XML
        // whether or not a style was applied.
        readStyleAttributes(attrs);
        setUserInfoChangedCallback(this);
    }

    public FacebookLoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleAttributes(attrs);
        setUserInfoChangedCallback(this);
    }

    /**
     * Reads the first attribute of the FacebookLoginButton styleable into useAlternateText,
     * defaulting to true when it is absent; the TypedArray is recycled even if the read throws.
     */
    private void readStyleAttributes(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.FacebookLoginButton);
        try {
            useAlternateText = a.getBoolean(0, true);
        } finally {
            a.recycle();
        }
    }

    public void setFacebookAccountName(String name) {
        String facebookAccountName = String.format(getResources().getString(R.string.facebook_logged_in_as),
                name);
        this.setText(facebookAccountName);
    }

    @Override
    public void setButtonText() {
        // Text is set only when no session is open; with an open session the text set by
        // setFacebookAccountName is left alone.
        if (sessionTracker == null || sessionTracker.getOpenSession() == null) {
            String login = getResources().getString(R.string.facebook_login);
            String loginWithFacebook = getResources().getString(R.string.facebook_login_with);
            setText(useAlternateText ? loginWithFacebook : login);
        }
    }

    /**
     * The title, message and okButton arguments are ignored in favour of app strings. Only the
     * positive button runs listener, and the negative button just closes the dialog.
     */
    @Override
    public void showFacebookLogoutDialog(Context context, String title, String message, String okButton,
            DialogInterface.OnClickListener listener) {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(R.string.common_notice);
        builder.setMessage(R.string.facebook_logout_message);
        builder.setPositiveButton(R.string.common_ok, listener);
        builder.setNegativeButton(R.string.common_close, null);
        builder.show();
    }

    @Override
    public void onUserInfoFetched(GraphUser user) {
        // A null user leaves the current text as it is.
        if(user != null){
            setFacebookAccountName(user.getName());
        }
    }
}
