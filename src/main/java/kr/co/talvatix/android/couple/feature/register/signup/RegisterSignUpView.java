/*
 * Drives a three-step sign-up form (email, password, password confirmation) plus term and privacy
 * agreement toggles, all inflated into this FrameLayout. Each field's container shows a selected
 * state while the field has focus, and its arrow button is shown only while the field holds text.
 * Enter, the IME Done action and arrow clicks report the current step's text to nextClickListener;
 * the confirmation step first checks the passwords and both agreements and shows an error dialog
 * on failure. The host then calls the public move methods, which animate containers between steps
 * and focus the next field; these need an Activity context, since they cast getContext().
 */
package kr.co.talvatix.android.couple.feature.register.signup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v7.app.AlertDialog;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.register.RegisterAnimationUtils;
import kr.co.talvatix.android.couple.feature.register.ViewTransitionAnimation;
import kr.co.talvatix.android.libs.DisplayUtils;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.android.libs.ui.adaptor.TextWatcherAdapter;

public class RegisterSignUpView extends FrameLayout {

    private static final Logger logger = LoggerFactory.getLogger(RegisterSignUpView.class);
    @BindView(R.id.register_sign_up_confirm_password_arrow_btn)
    View confirmPasswordArrowButton;
    @BindView(R.id.register_sign_up_confirm_password_container)
    View confirmPasswordContainer;
    @BindView(R.id.register_sign_up_confirm_password)
    EditText confirmPasswordEditText;
    @BindView(R.id.register_sign_up_confirm_password_panel)
    View confirmPasswordPanel;
    @BindView(R.id.register_sign_up_email_arrow_btn)
    View emailArrowButton;
    @BindView(R.id.register_sign_up_email_container)
    View emailContainer;
    @BindView(R.id.register_sign_up_email)
    EditText emailEditText;
    /**
     * Hidden copy of the email text, kept in sync by the watcher set in initView, used as the
     * moving end of the email-to-label transitions in both directions.
     */
    @BindView(R.id.register_sign_up_email_animation_dummy)
    TextView emailEditTextAnimationDummy;
    @BindView(R.id.register_sign_up_email_text_title)
    View emailTextTitleView;
    /**
     * Summary label showing the confirmed email once the form has moved to the password step;
     * moveFromIDToPassword copies the field's text into it.
     */
    @BindView(R.id.register_sign_up_email_text_view)
    TextView emailTextView;
    @BindView(R.id.register_sign_up_email_text_view_container)
    View emailTextViewContainer;
    @BindView(R.id.register_sign_up_with_facebook_container)
    View facebookContainer;
    @BindView(R.id.register_sign_up_with_facebook)
    LoginButton facebookLoginButton;
    @BindView(R.id.register_sign_up_password_arrow_btn)
    View passwordArrowButton;
    @BindView(R.id.register_sign_up_password_container)
    View passwordContainer;
    @BindView(R.id.register_sign_up_password)
    EditText passwordEditText;
    /**
     * The selected state of this image is the checkbox value; validateAgreements reads it and
     * onPrivacyCheckClick toggles it.
     */
    @BindView(R.id.signup_privacy_policy_check)
    ImageView privacyCheck;
    @BindView(R.id.signup_privacy_policy_content)
    TextView privacyContent;
    @BindView(R.id.signup_term_of_service_check)
    ImageView termCheck;
    @BindView(R.id.signup_term_of_service_content)
    TextView termContent;

    /**
     * When null, Enter and Done are still consumed, but nothing is reported and nothing advances.
     */
    private OnRegisterNextClickListener nextClickListener;

    /**
     * Receives focus changes from all three fields, after this view has updated the matching
     * container's selected state.
     */
    private OnFocusChangeListener focusChangeListener;

    public RegisterSignUpView(Context context) {
        super(context);
        // All three constructors end in initView, so each inflation path binds views and wires
        // listeners the same way.
        initView(context);
    }

    public RegisterSignUpView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegisterSignUpView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Wires one step: focus drives the container's selected state, text drives the arrow button,
     * and a tap anywhere on the container focuses the field.
     */
    private void setupEditText(final EditText editText, final View editTextContainer, final View btn) {
        setFocusChangeListener(editText, editTextContainer);
        bindClearButtonVisibility(editText, btn);

        editTextContainer.setOnClickListener((view) -> focusEditText(editText, view));
    }

    /**
     * Moves the caret to the end of the existing text before showing the keyboard, so typing
     * continues the current value.
     */
    void focusEditText(EditText editText, View view) {
        editText.requestFocus();
        editText.setSelection(editText.length());
        KeyboardUtil.showKeyboard(getContext(), editText);
    }

    private void setFocusChangeListener(final EditText editText, final View view) {
        editText.setOnFocusChangeListener((focusView, hasFocus) -> onEditTextFocusChange(view, focusView, hasFocus));
    }

    /**
     * The selected state lets the container's drawable reflect focus; the external listener is
     * called for every field, with focusView telling which one changed.
     */
    void onEditTextFocusChange(View view, View focusView, boolean hasFocus) {
        if (hasFocus) {
            view.setSelected(true);
        } else {
            view.setSelected(false);
        }
        if (focusChangeListener != null) {
            focusChangeListener.onFocusChange(focusView, hasFocus);
        }
    }


    /**
     * The check runs on every text change; for example, deleting the last character makes the
     * length 0 and sets the button to GONE, so it takes no layout space.
     */
    private void bindClearButtonVisibility(EditText editText, View btn) {
        editText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                if (s.length() > 0) {
                    btn.setVisibility(View.VISIBLE);
                } else {
                    btn.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initView(Context context) {
        // In a layout editor preview nothing is inflated or bound, so every bound field stays null
        // and no other method may be called.
        if (this.isInEditMode()) {
            return;
        }

        ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.register_sign_up, this, true);
        // Binding must follow the inflate call, because the bound views are looked up in the
        // hierarchy it just added.
        ButterKnife.bind(this);

        setupEditText(emailEditText, emailContainer, emailArrowButton);
        setupEditText(passwordEditText, passwordContainer, passwordArrowButton);
        setupEditText(confirmPasswordEditText, confirmPasswordContainer, confirmPasswordArrowButton);

        facebookLoginButton.setReadPermissions(Lists.newArrayList("email", "public_profile", "user_birthday"));

        // Mirroring every change keeps the dummy's text equal to the field's, so the transition
        // animates exactly what was typed.
        emailEditText.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                super.onTextChanged(s, start, before, count);
                emailEditTextAnimationDummy.setText(s);
            }
        });

        // Hardware Enter on the email field is handled by onEmailKey; the other key, editor action
        // and arrow listeners below are built by factory classes from this view.
        emailEditText.setOnKeyListener((view, keyCode, event) -> onEmailKey(view, keyCode, event));
        emailEditText.setOnEditorActionListener(RegisterSignUpViewLambda2.lambdaFactory$(this));

        passwordEditText.setOnKeyListener(RegisterSignUpViewLambda3.lambdaFactory$(this));
        passwordEditText.setOnEditorActionListener(RegisterSignUpViewLambda4.lambdaFactory$(this));

        confirmPasswordEditText.setOnKeyListener(RegisterSignUpViewLambda5.lambdaFactory$(this));
        confirmPasswordEditText.setOnEditorActionListener(RegisterSignUpViewLambda6.lambdaFactory$(this));


        emailArrowButton.setOnClickListener(RegisterSignUpViewLambda7.lambdaFactory$(this));
        passwordArrowButton.setOnClickListener(RegisterSignUpViewLambda8.lambdaFactory$(this));
        confirmPasswordArrowButton.setOnClickListener(RegisterSignUpViewLambda9.lambdaFactory$(this));

        setupLinkTexts();
        setupCheckBoxes();
    }

    /**
     * Only the ACTION_DOWN of Enter is handled and consumed; the matching ACTION_UP returns false
     * and passes on. The down event returns true even without a listener, so Enter never reaches
     * the field's default handling.
     */
    boolean onEmailKey(View view, int keyCode, KeyEvent event) {
        boolean consumptionFlag = false;

        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (nextClickListener != null) {
                nextClickListener.onIDNextClick(emailEditText.getText().toString());
            }
            consumptionFlag = true;
        }

        return consumptionFlag;
    }

    /**
     * Only IME_ACTION_DONE is consumed; any other action id returns false and gets the framework's
     * default handling.
     */
    boolean onEmailEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumptionFlag = false;

        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (nextClickListener != null) {
                nextClickListener.onIDNextClick(emailEditText.getText().toString());
            }
            consumptionFlag = true;
        }

        return consumptionFlag;
    }

    /**
     * Same pattern as onEmailKey, but reports the password text for the password step.
     */
    boolean onPasswordKey(View view, int keyCode, KeyEvent event) {
        boolean consumptionFlag = false;

        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (nextClickListener != null) {
                nextClickListener.onPasswordNextClick(passwordEditText.getText().toString());
            }
            consumptionFlag = true;
        }

        return consumptionFlag;
    }

    boolean onPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumptionFlag = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (nextClickListener != null) {
                nextClickListener.onPasswordNextClick(passwordEditText.getText().toString());
            }
            consumptionFlag = true;
        }

        return consumptionFlag;
    }

    /**
     * The passwords are checked before the agreements, and && stops at the first failure, so at
     * most one error dialog appears per press. Only the email and password are reported; after
     * validation the confirmation equals the password.
     */
    boolean onConfirmPasswordKey(View view, int keyCode, KeyEvent event) {
        boolean consumptionFlag = false;
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
            if (validatePasswords() && validateAgreements() && nextClickListener != null) {
                nextClickListener.onPasswordConfirmNextClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
            }
            consumptionFlag = true;
        }

        return consumptionFlag;
    }

    boolean onConfirmPasswordEditorAction(TextView v, int actionId, KeyEvent event) {
        boolean consumptionFlag = false;
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (validatePasswords() && validateAgreements() && nextClickListener != null) {
                nextClickListener.onPasswordConfirmNextClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
            }
            consumptionFlag = true;
        }

        return consumptionFlag;
    }

    /**
     * Arrow clicks report the same values as the Enter and Done handlers of each step, with no
     * consumption result to return.
     */
    void onEmailArrowClick(View view) {
        if (nextClickListener != null) {
            nextClickListener.onIDNextClick(emailEditText.getText().toString());
        }
    }

    void onPasswordArrowClick(View view) {
        if (nextClickListener != null) {
            nextClickListener.onPasswordNextClick(passwordEditText.getText().toString());
        }
    }

    void onConfirmPasswordArrowClick(View view) {
        // The same validation order as the confirmation key handlers, so a click can also raise
        // one error dialog.
        if (validatePasswords() && validateAgreements() && nextClickListener != null) {
            nextClickListener.onPasswordConfirmNextClick(emailEditText.getText().toString(), passwordEditText.getText().toString());
        }
    }

    private void setupCheckBoxes() {
        termCheck.setOnClickListener((view) -> onTermCheckClick(view));
        privacyCheck.setOnClickListener((view) -> onPrivacyCheckClick(view));
    }

    /**
     * Toggles the checkbox and mirrors the new state on the text. The link color follows the new
     * state: a box that was checked becomes unchecked and gets color_pure_black_30, the color set
     * in setupLinkTexts; an unchecked box becomes checked and gets color_pure_between.
     */
    void onTermCheckClick(View view) {

        boolean isChecked = this.termCheck.isSelected();
        this.termCheck.setSelected(!isChecked);

        this.termContent.setSelected(!isChecked);
        if (isChecked) {
            this.termContent.setLinkTextColor(getResources().getColor(R.color.color_pure_black_30));
        } else {
            this.termContent.setLinkTextColor(getResources().getColor(R.color.color_pure_between));
        }
    }

    /**
     * Same toggle as onTermCheckClick, applied to the privacy checkbox and its text.
     */
    void onPrivacyCheckClick(View view) {

        boolean isChecked = this.privacyCheck.isSelected();
        this.privacyCheck.setSelected(!isChecked);

        this.privacyContent.setSelected(!isChecked);

        if (isChecked) {
            this.privacyContent.setLinkTextColor(getResources().getColor(R.color.color_pure_black_30));
        } else {
            this.privacyContent.setLinkTextColor(getResources().getColor(R.color.color_pure_between));
        }
    }

    /**
     * The string resources are parsed as HTML, and LinkMovementMethod makes the links in them
     * respond to taps. The starting link color matches the unchecked state used by the toggle
     * handlers.
     */
    private void setupLinkTexts() {
        termContent.setText(Html.fromHtml(getResources().getString(R.string.register_signup_term_of_service_content)));
        termContent.setMovementMethod(LinkMovementMethod.getInstance());
        termContent.setLinkTextColor(getResources().getColor(R.color.color_pure_black_30));

        privacyContent.setText(Html.fromHtml(getResources().getString(R.string.register_signup_privacy_policy)));
        privacyContent.setMovementMethod(LinkMovementMethod.getInstance());
        privacyContent.setLinkTextColor(getResources().getColor(R.color.color_pure_black_30));
    }

    /**
     * Returns true only when both fields are non-empty and equal. For example, "abc" against "abd"
     * is non-empty but unequal, so the mismatch dialog is shown and false is returned. The
     * dialogs' OK button has no listener and only closes the dialog.
     */
    private boolean validatePasswords() {
        boolean result = false;

        String password = passwordEditText.getText().toString();
        String confirmPassword = confirmPasswordEditText.getText().toString();

        if (StringUtils.isEmptyOrNull(password) || Strings.isNullOrEmpty(confirmPassword)) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.register_dialog_registration_error_title)
                    .setMessage(R.string.register_signup_dialog_empty_password_text)
                    .setPositiveButton(R.string.common_button_ok, null).show();
        } else if (!confirmPassword.equals(password)) {
            new AlertDialog.Builder(getContext()).setTitle(R.string.register_dialog_registration_error_title)
                    .setMessage(R.string.register_dialog_check_confirm_password_text)
                    .setPositiveButton(R.string.common_button_ok, null).show();
        } else {
            result = true;
        }
        return result;
    }

    /**
     * One message is shown even when both boxes are unchecked: the terms message wins. Pressing OK
     * then blinks every unchecked box; for example, with both false the user reads the terms
     * message and both boxes blink.
     */
    private boolean validateAgreements() {
        boolean result;
        boolean isChecked1 = termCheck.isSelected();
        boolean isChecked2 = privacyCheck.isSelected();

        if (!isChecked1 || !isChecked2) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getContext()).setTitle(R.string.register_dialog_registration_error_title);
            if (!isChecked1) {
                builder.setMessage(R.string.register_dialog_terms_text);
            } else {
                builder.setMessage(R.string.register_dialog_privacy_text);
            }
            // The two flags are captured when the dialog is built, so OK blinks the boxes that
            // were unchecked at validation time, even if they were toggled later.
            builder.setPositiveButton(R.string.common_button_ok, (dialog, which) -> onAgreementErrorOk(isChecked1, isChecked2, dialog, which));

            builder.show();
            result = false;
        } else {
            result = true;
        }
        return result;
    }

    void onAgreementErrorOk(boolean isChecked1, boolean isChecked2, DialogInterface dialog, int which) {
        if (!isChecked1) {
            blinkCheckBox(termCheck);
        }
        if (!isChecked2) {
            blinkCheckBox(privacyCheck);
        }
    }

    /**
     * Fades alpha from 1 to 0, and the repeat count of 1 plays the fade twice. The box looks
     * checked while it blinks, then the end listener unselects it and restores full alpha, leaving
     * it unchecked as it was before.
     */
    private void blinkCheckBox(ImageView imageView) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(imageView, "alpha", 1.0F, 0.0F);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                imageView.setSelected(true);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                imageView.setSelected(false);
                imageView.setAlpha(1.0F);
            }
        });
        animator.setRepeatCount(1);
        animator.start();
    }

    /**
     * Runs several animations at once with the same duration: the typed email moves from the dummy
     * into the summary label while its color changes from opaque black to color_pure_between_dark;
     * the label container becomes visible, the Facebook block moves left, and the email container
     * gives way to the password container. When that last move ends, focus goes to the password
     * field.
     */
    private void animateEmailToSummary(long duration) {
        new ViewTransitionAnimation.Builder()
                .setActivity((Activity) getContext())
                .setFromView(emailEditTextAnimationDummy)
                .setToView(emailTextView)
                .setDuration(duration)
                .setTextColor(0xff000000, getResources().getColor(R.color.color_pure_between_dark))
                .setBeforeBuild(emailEditText::clearFocus)
                .setAnimatorListenerAdapter(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        // The field, dummy and label are all hidden while the transition runs;
                        // only the label is shown again when it ends.
                        emailEditText.setVisibility(View.INVISIBLE);
                        emailEditTextAnimationDummy.setVisibility(View.INVISIBLE);
                        emailTextView.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        emailTextView.setVisibility(View.VISIBLE);
                    }
                }).build().start();

        RegisterAnimationUtils.setVisibleAnimation(emailTextViewContainer, duration);
        RegisterAnimationUtils.moveToLeftAnimation(facebookContainer, duration, null);
        RegisterAnimationUtils.moveToNextAnimation(emailContainer, passwordContainer, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                passwordEditText.requestFocus();
            }
        });
    }

    /**
     * Animation for ID -> Password
     */
    public void moveFromIDToPassword(long duration) {
        if (emailEditText.getText().toString().equals(emailTextView.getText().toString())) {
            runIdToPasswordTransition(duration);
        } else {
            emailTextView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // removeOnGlobalLayoutListener exists from API 16; older versions only have
                    // the deprecated name.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        emailTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    } else {
                        //noinspection deprecation
                        emailTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    }
                    runIdToPasswordTransition(duration);
                }
            });

            emailTextView.setText(emailEditText.getText().toString());
        }
    }

    private void runIdToPasswordTransition(long duration) {
        // The dummy must be visible and measured before it can start a transition. If it is not
        // visible, it is made visible and the transition waits for the next pre-draw; the listener
        // removes itself first so it runs once, and returning true lets that frame draw.
        if (emailEditTextAnimationDummy.getVisibility() == View.VISIBLE) {
            animateEmailToSummary(duration);
        } else {
            emailEditTextAnimationDummy.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                @Override
                public boolean onPreDraw() {
                    emailEditTextAnimationDummy.getViewTreeObserver().removeOnPreDrawListener(this);
                    animateEmailToSummary(duration);
                    return true;
                }
            });
            emailEditTextAnimationDummy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Animation for Password -> Password Confirm
     */
    public void moveFromPasswordToPasswordConfirm(long duration) {
        // Focus moves to the confirmation field only after the panel swap finishes.
        RegisterAnimationUtils.moveToNextAnimation(passwordContainer, confirmPasswordPanel, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                confirmPasswordEditText.requestFocus();
            }
        });
    }

    /**
     * Animation for Password -> ID
     */
    public void moveFromPasswordToID(long duration) {
        // When the slide starts, the Facebook block is placed at the negative of the display-width
        // value from DisplayUtils, so its move to the right begins from that offset.
        RegisterAnimationUtils.moveToRightAnimation(facebookContainer, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                int krakeShift = DisplayUtils.getDisplayWidthPixel(getContext(), 1.0F);
                facebookContainer.setTranslationX(-krakeShift);
            }
        });

        // The reverse of animateEmailToSummary: the label text moves back into the dummy, with the
        // color running from color_pure_between_dark to opaque black.
        new ViewTransitionAnimation.Builder()
                .setActivity((Activity) getContext())
                .setFromView(emailTextView)
                .setToView(emailEditTextAnimationDummy)
                .setDuration(duration)
                .setTextColor(getResources().getColor(R.color.color_pure_between_dark), 0xff000000)
                .setAnimatorListenerAdapter(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        super.onAnimationStart(animation);
                        emailTextView.setVisibility(View.INVISIBLE);
                        // GONE views are switched to INVISIBLE so they take part in layout during
                        // the animation without being drawn; they become VISIBLE when it ends.
                        if (emailContainer.getVisibility() == View.GONE) {
                            emailContainer.setVisibility(View.INVISIBLE);
                        }
                        if (emailEditText.getVisibility() == View.GONE) {
                            emailEditText.setVisibility(View.INVISIBLE);
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        // The label's color is reset at the end, so a later forward transition
                        // starts from the same color.
                        emailTextView.setTextColor(getResources().getColor(R.color.color_pure_between_dark));
                        emailContainer.setVisibility(View.VISIBLE);
                        emailEditText.setVisibility(View.VISIBLE);
                    }
                }).build().start();

        // The label container disappears while the password container gives way back to the email
        // container; focus returns to the email field at the end.
        RegisterAnimationUtils.setInvisibleAnimation(emailTextViewContainer, duration);
        RegisterAnimationUtils.moveToPrevAnimation(passwordContainer, emailContainer, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                emailEditText.requestFocus();
            }
        });
    }

    /**
     * Animation for PasswordConfirm -> Password
     */
    public void moveFromPasswordConfirmToPassword(long duration) {
        // Reverses moveFromPasswordToPasswordConfirm and focuses the password field once the move
        // ends.
        RegisterAnimationUtils.moveToPrevAnimation(confirmPasswordPanel, passwordContainer, duration, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                passwordEditText.requestFocus();
            }
        });
    }


    /**
     * Remove focus from the email text box.
     */
    public void clearViewFocus() {
        // Only the email field loses focus; the password fields are not touched.
        emailEditText.clearFocus();
    }


    /**
     * Set the ID(E-Mail) text
     */
    public void setEmailText(String email) {
        // Setting text triggers the email watchers, so the dummy copy and the arrow button's
        // visibility follow the new value.
        emailEditText.setText(email);
    }


    /**
     * Set focus change listener for the edit text boxes.
     */
    public void setEditTextOnFocusChangeListener(OnFocusChangeListener listener) {
        // Pass null to stop forwarding; the containers' selected states still follow focus.
        focusChangeListener = listener;
    }


    /**
     * Set the listener for next button click event
     */
    public void setOnRegisterNextClickListener(OnRegisterNextClickListener listener) {
        // Pass null to stop reporting steps; Enter and Done are still consumed while it is null.
        nextClickListener = listener;
    }

}
