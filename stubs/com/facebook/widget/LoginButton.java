// Stand-in for Facebook SDK 3.x com.facebook.widget.LoginButton (gone in the served 4.x SDK). A sign-in stand-in:
// a click asks the active Session to open, which fails here, so nobody is signed in.
package com.facebook.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;

import com.facebook.Session;
import com.facebook.model.GraphUser;

import java.util.List;

public class LoginButton extends Button {
    protected SessionTracker sessionTracker = new SessionTracker();
    private UserInfoChangedCallback userInfoChangedCallback;

    public interface UserInfoChangedCallback {
        void onUserInfoFetched(GraphUser user);
    }

    /** The session the button follows: the active one while it is open. */
    public static class SessionTracker {
        public Session getOpenSession() {
            Session session = Session.getActiveSession();
            return session != null && session.isOpened() ? session : null;
        }
    }

    public LoginButton(Context context) {
        this(context, null);
    }

    public LoginButton(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.buttonStyle);
    }

    public LoginButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Session session = Session.getActiveSession();
                if (session != null) session.open();
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setButtonText();
    }

    public void setUserInfoChangedCallback(UserInfoChangedCallback callback) {
        userInfoChangedCallback = callback;
    }

    public void setFragment(Fragment fragment) {
    }

    public void setReadPermissions(List<String> permissions) {
    }

    protected void setButtonText() {
    }

    protected void showFacebookLogoutDialog(Context context, String title, String message, String okButton,
            DialogInterface.OnClickListener listener) {
    }
}
