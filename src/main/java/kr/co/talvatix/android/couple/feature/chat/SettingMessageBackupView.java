/*
 * Screen body for asking the server to mail a message backup. After inflation it injects its
 * StateCtx, builds a MessageBackupController and wires the button; the last stored request in
 * UserStates.BACKUP_REQUEST decides both whether a tap sends anything and how the button looks. A
 * successful request replaces the stored one and refreshes the button; a failure shows an error
 * message built from the response.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeButton;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.couple.utils.CDataUtils;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.api.model.backup.CBackupRequest;
import kr.co.talvatix.between.api.model.backup.CBackupRequestType;

/**
 * Message backup screen body: the button asks the server to mail a backup of the chat; while a
 * request is pending (until its expiry) the button is off and tells until when.
 */
public class SettingMessageBackupView extends LinearLayout {

    ThemeToolbar toolbar;
    ThemeButton backUpButton;
    TextView helpView;

    @Inject
    StateCtx stateCtx;

    private MessageBackupController messageBackupController;

    public SettingMessageBackupView(Context context) {
        super(context);
    }

    public SettingMessageBackupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
        // In the layout editor preview the view stops after binding, skipping injection and the
        // controller, which need the running application.
        if (isInEditMode()) {
            return;
        }
        CoupleApplication.get(getContext()).getAppComponent().plus(new SettingMessageBackupModule()).inject(this);
        messageBackupController = new MessageBackupController(getContext());
        backUpButton.setOnClickListener(v -> requestBackup());
        updateBackupState();
    }

    void requestBackup() {
        CBackupRequest old = UserStates.BACKUP_REQUEST.get(stateCtx);
        // now - expiry <= 0 means now is at or before the expiry: with expiry 1000 and now 900 the
        // difference is -100, so the tap is ignored; at now 1001 it is 1 and a new request goes
        // out.
        if (old != null && System.currentTimeMillis() - old.getExpiry() <= 0) {
            return;
        }
        CBackupRequest backup = new CBackupRequest();
        backup.setType(CBackupRequestType.MESSAGE_BACKUP);
        CAPIControllerFuture<CBackupRequest> future = messageBackupController.createBackupRequest(backup);
        future.addCallback(CAPIResponseCallbacks.onSuccess(response -> {
            // Stores the server's copy of the request, whose expiry then disables the button until
            // it passes.
            UserStates.BACKUP_REQUEST.set(stateCtx, (CBackupRequest) response.getResult());
            updateBackupState();
        }));
        // A failure leaves the stored request unchanged, so the button stays enabled for another
        // try.
        future.addCallback(CAPIResponseCallbacks.onFailure(response ->
                ErrorCodes.createMessage(getContext(), ErrorCodes.fromResponse(response), 0).show()));
    }

    /**
     * Same rule as SettingMessageBackupFragment: pending while now is at or before the expiry.
     */
    void updateBackupState() {
        CBackupRequest request = UserStates.BACKUP_REQUEST.get(stateCtx);
        // With no stored request the button is always enabled.
        if (request != null && System.currentTimeMillis() - request.getExpiry() <= 0) {
            backUpButton.setEnabled(false);
            // The expiry, formatted as a date, fills the placeholder in the pending text.
            backUpButton.setText(String.format(getResources().getString(R.string.message_backup_button_pending), CDataUtils.formatDate(request.getExpiry())));
        } else {
            backUpButton.setEnabled(true);
            backUpButton.setText(R.string.message_backup_button);
        }
    }
}
