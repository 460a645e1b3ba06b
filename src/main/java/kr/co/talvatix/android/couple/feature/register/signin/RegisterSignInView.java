/*
 * Custom FrameLayout holding a sign-in form with email and password fields, an arrow submit
 * button, a Facebook login button and an account-help link. initView inflates the layout into this
 * view, binds the children, then wires their listeners. The Enter key, the IME Done action and the
 * arrow button each read both fields' current text and pass it to the registered
 * OnSignInButtonClickListener. Focus changes on either field toggle that field's container's
 * selected state and are relayed to an optional outside focus listener.
 */
package kr.co.talvatix.android.couple.feature.register.signin;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.common.CommonWebActivity;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

public class RegisterSignInView extends FrameLayout {

    @BindView(R.id.register_sign_in_email_container) View emailContainer;
    @BindView(R.id.register_sign_in_email) EditText emailEditText;
    @BindView(R.id.register_sign_in_password_container) View passwordContainer;
    @BindView(R.id.register_sign_in_password) EditText passwordEditText;
    @BindView(R.id.register_sign_in_password_arrow_btn) View passwordArrowButton;
    @BindView(R.id.register_sign_in_with_facebook) LoginButton facebookLoginButton;
    @BindView(R.id.register_signin_forget_id_password) TextView forgetIDPassword;

    private OnFocusChangeListener editTextFocusChangeListener;
    private OnSignInButtonClickListener signInButtonClickListener;

    public RegisterSignInView(Context context) {
        super(context);

        initView(context);
    }

    public RegisterSignInView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initView(context);
    }

    public RegisterSignInView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView(context);
    }

    /**
     * Shared by all three constructors so the view is built identically whether created in code or
     * from XML.
     */
    private void initView(Context context) {
        LayoutInflater layoutInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this makes the inflated layout the frame's child; binding must follow,
        // because the bound fields are looked up inside it.
        layoutInflater.inflate(R.layout.register_sign_in, this, true);
        ButterKnife.bind(this);

        // These permissions are requested when the user taps the Facebook button.
        facebookLoginButton.setReadPermissions(Lists.newArrayList("email", "public_profile", "user_birthday"));

        emailEditText.setOnFocusChangeListener((view, focus) -> {
            onEmailFocusChange(view, focus);
        });
        String email = "";
        if (!Strings.isNullOrEmpty(email)) {
            emailEditText.setText(email);
        }

        passwordEditText.setOnFocusChangeListener((view, focus) -> {
            onPasswordFocusChange(view, focus);
        });

        // Shows the arrow only while the password is non-empty, so a submit cannot be triggered
        // from an empty field by the arrow.
        passwordEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 0) {
                    passwordArrowButton.setVisibility(View.VISIBLE);
                } else {
                    passwordArrowButton.setVisibility(View.GONE);

                }
            }
        });

        passwordEditText.setOnKeyListener((v, keyCode, event) -> onPasswordKey(v, keyCode, event));

        passwordEditText.setOnEditorActionListener((v, actionId, event) -> onPasswordEditorAction(v, actionId, event));
        String password = "";
        if (!Strings.isNullOrEmpty(password)) {
            passwordEditText.setText(password);
        }

        passwordArrowButton.setOnClickListener((view) -> onPasswordArrowClick(view));

        forgetIDPassword.setLinkTextColor(getResources().getColor(R.color.color_pure_black_15));
        forgetIDPassword.setOnClickListener(v -> onForgetPasswordClick(v));
    }

    /**
     * The container's selected state mirrors focus so its drawable can highlight the active field;
     * the outside listener is called afterwards and may be null.
     */
    void onEmailFocusChange(View view, boolean focus) {
        if(focus) {
            emailContainer.setSelected(true);
        } else {
            emailContainer.setSelected(false);
        }

        if (editTextFocusChangeListener != null) {
            editTextFocusChangeListener.onFocusChange(view, focus);
        }
    }

    void onPasswordFocusChange(View view, boolean focus) {
        if(focus) {
            passwordContainer.setSelected(true);
        } else {
            passwordContainer.setSelected(false);
        }

        if (editTextFocusChangeListener != null) {
            editTextFocusChangeListener.onFocusChange(view, focus);
        }
    }

    /**
     * Only the ACTION_DOWN half of Enter submits, so one key press fires once rather than twice.
     * Enter is consumed even with no listener set, while other keys pass through.
     */
    boolean onPasswordKey(View v, int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
            if (signInButtonClickListener != null) {
                signInButtonClickListener.onClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
            }
            return true;
        }
        return false;
    }

    /**
     * Handles the keyboard's Done action; returning true consumes it, so the default Done handling
     * does not run.
     */
    boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (signInButtonClickListener != null) {
                signInButtonClickListener.onClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
            }
            return true;
        }
        return false;
    }

    /**
     * Submits the same way as Enter and Done, with the field text read at click time.
     */
    void onPasswordArrowClick(View view) {
        if (signInButtonClickListener != null) {
            signInButtonClickListener.onClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
        }
    }

    void onForgetPasswordClick(View view) {
        openAccountHelp();
    }

    /**
     * Starts CommonWebActivity with a title, URL and log tag as intent extras; the extra keys must
     * match what that activity reads.
     */
    private boolean openAccountHelp() {
        Intent intent = new Intent(getContext(), CommonWebActivity.class);
        intent.putExtra("extra_web_title", getResources().getString(R.string.more_setting_help_actionbar_title));
        intent.putExtra("extra_web_url", "https://support.example/account/");
        intent.putExtra("extra_log_tag", "ACCOUNT_HELP");
        getContext().startActivity(intent);
        return true;
    }

    /**
     * Clearing both fields fires their focus listeners with false, which deselects the containers
     * and notifies the outside listener.
     */
    public void clearViewFocus() {
        emailEditText.clearFocus();
        passwordEditText.clearFocus();
    }

    /**
     * Hides the soft keyboard for each field in turn, since either one may hold it.
     */
    public void hideKeyBoard() {
        KeyboardUtil.hideKeyboard(getContext(), emailEditText);
        KeyboardUtil.hideKeyboard(getContext(), passwordEditText);
    }

    /**
     * Replaces any earlier listener; passing null makes the three submit paths do nothing.
     */
    public void setOnSignInButtonClickListener(OnSignInButtonClickListener onSignInButtonClickListener) {
        this.signInButtonClickListener = onSignInButtonClickListener;
    }

    /**
     * Receives focus changes from both fields; the view argument tells them apart.
     */
    public void setEditTextOnFocusChangeListener(OnFocusChangeListener onFocusChangeListener) {
        this.editTextFocusChangeListener = onFocusChangeListener;
    }
}
