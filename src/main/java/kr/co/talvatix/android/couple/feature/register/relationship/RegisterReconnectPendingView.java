/*
 * Shows the user's and the partner's profile photos while a relationship reconnect is pending, and
 * reports whether the user chose to restore or clear it. Construction inflates the layout, injects
 * the state context, binds the views and wires both buttons. The restore button calls the listener
 * with true at once, while the clear button first asks for confirmation in a dialog and only then
 * calls it with false. refreshContents reads the current account from the state context to decide
 * which recovery entry is the user's and which is the partner's.
 */
package kr.co.talvatix.android.couple.feature.register.relationship;

import android.app.Activity;
import kr.co.talvatix.android.couple.inject.module.ActivityModule;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.android.couple.between.api.model.account.CRecoveryView;
import kr.co.talvatix.android.couple.between.api.model.account.CRecoveryViewAccount;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.register.RegisterModule;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.widget.DraweeRequest;
import kr.co.talvatix.android.couple.widget.ProfileDraweeView;
import kr.co.talvatix.android.libs.state.StateCtx;

public class RegisterReconnectPendingView extends FrameLayout {

    // Reconnect 복원하는 Listener
    public static interface OnReconnectRestoreListener {

        /**
         * Receives true when the user taps restore, and false once the user confirms clearing.
         */
        public void onReconnectRestore(boolean isRestore);

    }

    @Inject
    StateCtx stateCtx;

    @BindView(R.id.register_reconnect_container) ViewGroup reconnectContainer;
    @BindView(R.id.register_reconnect_pending_my_profile_photo) ProfileDraweeView myProfileImageView;
    @BindView(R.id.register_reconnect_pending_partner_profile_photo) ProfileDraweeView partnerImageView;
    @BindView(R.id.register_reconnect_pending_reconnect) View buttonRestore;
    @BindView(R.id.register_reconnect_pending_clear) View buttonClear;

    private OnReconnectRestoreListener reconnectRestoreListener;

    public RegisterReconnectPendingView(Context context) {
        super(context);
        initView(context);
    }

    public RegisterReconnectPendingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RegisterReconnectPendingView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    /**
     * Every constructor runs this, so outside the layout editor the injected and bound fields are
     * ready once construction returns.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.register_reconnect_pending, this, true);
        // In the layout editor only the inflated layout is shown: injection and binding are
        // skipped, so stateCtx and the bound views stay null there.
        if (isInEditMode()) {
            return;
        }

        // The context is cast to Activity, so this view must be created with an Activity context.
        // Injection has to finish before refreshContents reads stateCtx.
        CoupleApplication.get(context).getAppComponent().plus(new RegisterModule(), new ActivityModule((Activity) context)).inject(this);

        ButterKnife.bind(this);

        buttonRestore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRestoreClick(view);
            }
        });
        buttonClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onClearClick(view);
            }
        });
    }

    void onRestoreClick(View view) {
        if (reconnectRestoreListener != null) {
            reconnectRestoreListener.onReconnectRestore(true);
        }
    }

    /**
     * Cancel only closes the dialog. The listener hears nothing unless OK is pressed.
     */
    void onClearClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.register_reconnect_pending_clear_dialog_title)
               .setMessage(R.string.register_reconnect_pending_clear_dialog_message)
               .setNegativeButton(R.string.common_button_cancel, null)
               .setPositiveButton(R.string.common_button_ok, new DialogInterface.OnClickListener() {
                   @Override
                   public void onClick(DialogInterface dialogInterface, int i) {
                       onClearConfirmed(dialogInterface, i);
                   }
               })
               .show();

    }

    void onClearConfirmed(DialogInterface dialogInterface, int i) {
        if (reconnectRestoreListener != null) {
            reconnectRestoreListener.onReconnectRestore(false);
        }
    }

    /**
     * Resizes only the inner container, not this FrameLayout itself. The values go straight into
     * LayoutParams, so MATCH_PARENT or WRAP_CONTENT work as well as pixel sizes.
     */
    public void setBodySize(int width, int height) {
        ViewGroup.LayoutParams layoutParams = reconnectContainer.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        reconnectContainer.setLayoutParams(layoutParams);
    }

    /**
     * A photo is loaded only when a matching recovery entry exists and has a profile photo.
     * Otherwise that image view is left as it was.
     */
    public void refreshContents() {
        CRecoveryViewAccount recoveryViewAccount = getMyRecoveryViewAccount();
        if (recoveryViewAccount != null && recoveryViewAccount.getProfilePhoto() != null) {
            myProfileImageView.setUserId(null);
            myProfileImageView.load(new DraweeRequest(recoveryViewAccount.getProfilePhoto()));
        }

        recoveryViewAccount = getPartnerRecoveryViewAccount();
        if (recoveryViewAccount != null && recoveryViewAccount.getProfilePhoto() != null) {
            partnerImageView.setUserId(null);
            partnerImageView.load(new DraweeRequest(recoveryViewAccount.getProfilePhoto()));
        }
    }


    public void setOnReconnectRestoreListener(OnReconnectRestoreListener reconnectRestoreListener) {
        this.reconnectRestoreListener = reconnectRestoreListener;
    }

    /**
     * Picks the recovery entry whose account ID equals the signed-in account's ID. For example,
     * with entries for IDs 7 and 9 and a signed-in ID of 9, the second entry is returned. A
     * missing account, recovery view or list gives null.
     */
    private CRecoveryViewAccount getMyRecoveryViewAccount() {
        CAccount cAccount = AccountStates.ACCOUNT.get(stateCtx);
        CRecoveryView recoveryView = cAccount == null ? null : cAccount.getRecoveryView();
        List<CRecoveryViewAccount> accounts = recoveryView == null ? null : recoveryView.getAccounts();
        if (accounts != null) {
            for (CRecoveryViewAccount account : accounts) {
                // cAccount is non-null here, since accounts can only be non-null when it was.
                if (account.getAccountId().equals(cAccount.getId())) {
                    return account;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first entry whose ID differs from the signed-in account's. With IDs 7 and 9 and
     * a signed-in ID of 9 this is the entry for 7, and a list holding only the user's own entry
     * gives null.
     */
    private CRecoveryViewAccount getPartnerRecoveryViewAccount() {
        CAccount cAccount = AccountStates.ACCOUNT.get(stateCtx);
        CRecoveryView recoveryView = cAccount == null ? null : cAccount.getRecoveryView();
        List<CRecoveryViewAccount> accounts = recoveryView == null ? null : recoveryView.getAccounts();
        if (accounts != null) {
            for (CRecoveryViewAccount account : accounts) {
                if (!account.getAccountId().equals(cAccount.getId())) {
                    return account;
                }
            }
        }
        return null;
    }
}
