/*
 * Shows the disconnect form: both partners' profile photos, the partner's email, and fields for
 * the user's own email and password. Confirm and cancel are reported to listeners set by the host.
 * On onFinishInflate it injects StateCtx through the application component extended with
 * RelationDisconnectModule, binds views, fills them from StateCtx and wires three click handlers.
 * If the stored account's isRelationshipState is true, it also shows an informational dialog.
 * Confirm hides the keyboard, validates the input and passes the typed text upward; the view sends
 * no request itself.
 */
package kr.co.talvatix.android.couple.feature.register;

import kr.co.talvatix.android.couple.feature.register.disconnect.RelationDisconnectModule;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Build;
import android.support.design.widget.TextInputEditText;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.state.StateCtx;

public class RelationDisconnectView extends FrameLayout {

    /**
     * Filled by the component injection in onFinishInflate. It stays null before that and in edit
     * mode.
     */
    @Inject
    StateCtx stateCtx;

    @BindView(R.id.relationship_disconnect_card)
    View mInputCard;

    @BindView(R.id.relationship_disconnect_my_profile_photo)
    ProfileDraweeView mMyProfileImageView;

    @BindView(R.id.relationship_disconnect_partner_profile_photo)
    ProfileDraweeView mPartnerImageView;

    @BindView(R.id.relationship_disconnect_ok_button)
    Button mOkBtn;

    @BindView(R.id.relationship_disconnect_cancel_button)
    Button mCancelBtn;

    @BindView(R.id.relationship_disconnect_partner_email)
    TextView mPartnerEmail;

    @BindView(R.id.relationship_disconnect_input_email)
    TextInputEditText mEmail;

    @BindView(R.id.relationship_disconnect_input_password)
    TextInputEditText mPassword;

    @BindView(R.id.relationship_disconnect_underlinetext)
    TextView mForgot;

    /**
     * Each listener slot holds one listener: a setter call replaces the previous one, and null
     * turns the callback off.
     */
    private OnConfirmDisconnectListener confirmListener;
    private OnCancelDisconnectListener cancelListener;

    public RelationDisconnectView(Context context) {
        super(context);
        initView(context, null, 0, 0);
    }

    public RelationDisconnectView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0, 0);
    }

    public RelationDisconnectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr, 0);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RelationDisconnectView(Context context,
                                  AttributeSet attrs,
                                  int defStyleAttr,
                                  int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context, attrs, defStyleAttr, defStyleRes);
    }

    private void initView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // attachToRoot is true, so the layout's views become children of this view, where
        // ButterKnife.bind(this) later finds them. The attribute and style arguments are not read
        // here.
        LayoutInflater.from(getContext()).inflate(R.layout.relationship_disconnect, this, true);
        if (isInEditMode()) {
            // no op.
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        if (!isInEditMode()) {
            // Injection has to come first: every StateCtx read below needs stateCtx, which is null
            // until inject returns.
            CoupleApplication.get(getContext()).getAppComponent()
                    .plus(new RelationDisconnectModule())
                    .inject(this);

            ButterKnife.bind(this);

            // A password input type gives the field a monospace typeface, and this resets it to
            // the default face. It must follow bind, since mPassword is null before that.
            mPassword.setTypeface(Typeface.DEFAULT);

            // Each photo view gets its user id, has its profile dialog turned off and starts
            // loading. The own id and the partner id both come from UserStates.
            mMyProfileImageView.setUserId(UserStates.getUserId(stateCtx));
            mMyProfileImageView.setShowProfileDialog(false);
            mMyProfileImageView.loadProfileImage();
            mPartnerImageView.setUserId(UserStates.getPartnerId(stateCtx));
            mPartnerImageView.setShowProfileDialog(false);
            mPartnerImageView.loadProfileImage();

            // When no partner is stored, the email text keeps whatever the layout gives it.
            CUser partner = UserStates.PARTNER.get(stateCtx);
            if (partner != null) {
                mPartnerEmail.setText(partner.getEmail());
            }

            mOkBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onConfirmClick(v);
                }
            });

            mCancelBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onCancelBtnClick(v);
                }
            });

            mForgot.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    onForgotClick(v);
                }
            });

            // The stored account is dereferenced directly, so one must exist when this view
            // inflates. The dialog only informs: its single neutral button dismisses it and calls
            // no listener.
            if (AccountStates.ACCOUNT.get(stateCtx).isRelationshipState()) {
                new AlertDialog.Builder(getContext())
                        .setTitle(R.string.relationship_disconnect_corfirm_disconnect_dialog_title)
                        .setMessage(R.string.relationship_disconnect_corfirm_disconnect_dialog)
                        .setNeutralButton(R.string.relationship_disconnect_corfirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        }
    }

    void onConfirmClick(View view) {
        // The keyboard is hidden for both fields whether or not the input passes. On valid input
        // the raw, untrimmed text goes to the confirm listener; with no listener set, nothing more
        // happens.
        KeyboardUtil.hideKeyboard(getContext(), mEmail);
        KeyboardUtil.hideKeyboard(getContext(), mPassword);

        if (isInputValid()) {
            String email = mEmail.getText().toString();
            String password = mPassword.getText().toString();
            if (confirmListener != null) {
                confirmListener.onConfirmDisconnect(this, email, password);
            }
        }
    }

    void onCancelBtnClick(View view) {
        if (cancelListener != null) {
            cancelListener.onCancelDisconnect(this);
        }
    }

    void onForgotClick(View view) {
        // The forgot link sends the same onCancelDisconnect(this) call as the cancel button, so
        // the host cannot tell the two apart.
        if (cancelListener != null) {
            cancelListener.onCancelDisconnect(this);
        }
    }

    // Only the entered email is checked against the signed-in account here.
    private boolean isInputValid() {
        String email = mEmail.getText().toString();
        String password = mPassword.getText().toString();

        if (!AccountStates.ACCOUNT.get(stateCtx).getEmail().equals(email)) {
            ErrorCodes.makeToast(getContext(), ErrorCode.PASSWORD_NOT_MATCH, 0).show();
            return false;
        }

        return true;
    }

    public void setOnCancelDisconnectListener(OnCancelDisconnectListener cancelDisconnectListener) {
        this.cancelListener = cancelDisconnectListener;
    }

    public void setOnConfirmDisconnectListener(OnConfirmDisconnectListener confirmDisconnectListener) {
        this.confirmListener = confirmDisconnectListener;
    }

    public interface OnCancelDisconnectListener {

        void onCancelDisconnect(RelationDisconnectView view);
    }

    public interface OnConfirmDisconnectListener {

        /**
         * Receives the email and password exactly as typed, and only after the email check has
         * passed.
         */
        void onConfirmDisconnect(RelationDisconnectView view, String email, String password);
    }

}
