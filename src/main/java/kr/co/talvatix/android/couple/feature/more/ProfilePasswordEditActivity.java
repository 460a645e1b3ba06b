/*
 * Runs the screen for changing the account password. The view reports cancel and confirm with the
 * three entered strings, and the toolbar save action and the back key read the same three strings
 * from the view, so every route ends in either editPassword or confirmDiscardChanges. editPassword
 * checks the input locally and shows at most one dialog per check. Only when all checks pass does
 * it call the controller. Success finishes with RESULT_OK, while any discard or empty exit
 * finishes with RESULT_CANCELED.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.app.AlertDialog;
import android.view.Menu;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.BetweenConversionException;
import kr.co.talvatix.android.couple.between.api.model.APIErrorResponse;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.android.couple.controller.PasswordWeaknessErrorMessages;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.more.profile.ProfilePasswordEditModule;
import kr.co.talvatix.android.couple.rx.APIErrorUtils;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.libs.StringUtils;

public class ProfilePasswordEditActivity extends CoupleActivity2 {


    /**
     * validateInputs rejects a new password shorter than this. For example, "abc12" (5 characters)
     * is rejected and "abc123" passes the length check.
     */
    public static final int MIN_PASSWORD_LENGTH = 6;

    @Inject ProfileEditController profileEditController;
    @Inject SchedulerProvider schedulerProvider;

    @BindView(R.id.activity_password_edit) ProfilePasswordEditView contentView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the fields the injector sets on CoupleActivity2
        // as well as this class's own are filled before base setup runs.
        CoupleApplication.get(this)
                .getAppComponent().plus(new ProfilePasswordEditModule()).inject(this);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_password_edit);
        // Must follow setContentView, because the view is looked up in the inflated layout. Before
        // this call contentView is null, so the listener can only be attached after it.
        ButterKnife.bind(this);

        contentView.setOnPasswordEditListener(new ProfilePasswordEditView.OnPasswordEditListener() {

            @Override
            public void onCancelEdit(@NonNull ProfilePasswordEditView view,
                                     String oldPassword, String newPassword, String checkPassword) {
                confirmDiscardChanges(oldPassword, newPassword, checkPassword);
            }

            @Override
            public void onConfirmEdit(@NonNull ProfilePasswordEditView view,
                                      String oldPassword, String newPassword, String checkPassword) {
                editPassword(oldPassword, newPassword, checkPassword);
            }

        });

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_common_save, menu);
        // The click is taken from the save item's action view, not from onOptionsItemSelected, and
        // goes down the same path as the view's confirm callback.
        MenuItemCompat.getActionView(menu.findItem(R.id.menu_common_save)).setOnClickListener(
                view -> ProfilePasswordEditActivity.this.onSaveClicked(view)
        );
        return true;
    }


    void onSaveClicked(View view) {
        editPassword(contentView.getOldPassword(),
                contentView.getNewPassword(), contentView.getCheckPassword());
    }


    @Override
    public void onBackPressed() {
        confirmDiscardChanges(contentView.getOldPassword(),
                contentView.getNewPassword(), contentView.getCheckPassword());
    }



    private void editPassword(String oldPassword, String newPassword, String checkPassword) {

        // A failed check has already shown its dialog, so the request is simply skipped.
        if(!validateInputs(oldPassword, newPassword, checkPassword)) {
            return;
        }


        // The stream is dropped on DESTROY, so no result dialog is built for a destroyed activity.
        // Results are observed on the main thread because they build AlertDialogs. The
        // APISubscriber casts each next value to Boolean for onEditPasswordResult and routes
        // errors to handleEditError.
        profileEditController.editPasswordFullProcess(oldPassword, newPassword)
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber<Object>(
                        APISubscriber.create(ProfilePasswordEditActivity.this)
                                .next(o -> onEditPasswordResult((Boolean)o))
                                .error(o -> handleEditError(o))
                        , ProfilePasswordEditActivity.this));
    }

    void onEditPasswordResult(Boolean result) {
        // A null or false result shows the failure dialog, whose OK only closes the dialog, so the
        // user stays on the screen and can retry. Only true leads to finishing.
        if(result != null && result) {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setTitle(R.string.more_profile_password_dialog_complete_title)
                    .setMessage(R.string.more_profile_password_dialog_complete_text)
                    .setPositiveButton(R.string.common_button_ok,
                            (di, i) -> onPasswordChangedConfirmed(di, i))
                    .show();
        }
        else {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setTitle(R.string.more_profile_password_dialog_failed_title)
                    .setMessage(R.string.more_profile_password_dialog_failed_text)
                    .setPositiveButton(R.string.common_button_ok, null)
                    .show();
        }
    }

    void onPasswordChangedConfirmed(DialogInterface dialog, int which) {
        setResult(RESULT_OK);
        finish();
    }


    // Returns true when the error was a malformed password and has been shown to the user here.
    boolean handleEditError(Throwable error) {
        // Any error other than a MALFORMED_PASSWORD API error returns false and shows nothing
        // here.
        boolean handled = false;
        if (APIErrorUtils.isAPIError(error)) {
            // This relies on isAPIError meaning the cause is a BetweenConversionException; any
            // other cause would make this cast throw.
            BetweenConversionException bce = (BetweenConversionException) error.getCause();
            APIErrorResponse errResp = bce.getErrorResponse();
            ErrorCode errorCode = ErrorCode.getByCode(errResp.getError().getCode());
            if (errorCode == ErrorCode.MALFORMED_PASSWORD) {
                // The message resource is chosen from the error details, so different weakness
                // reasons can show different texts under the same title.
                int msgResId = PasswordWeaknessErrorMessages.passwordErrorMsgResId(errResp.getError());

                new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                        .setTitle(R.string.common_dialog_invalid_title)
                        .setMessage(msgResId)
                        .setPositiveButton(R.string.common_button_ok, null)
                        .show();

                handled = true;
            }
        }
        return handled;
    }


    private void confirmDiscardChanges(String oldPassword, String newPassword, String checkPassword) {
        // A null field counts as length 0, just like an empty one.
        int oldLength = oldPassword == null ? 0 : oldPassword.length();
        int newLength = newPassword == null ? 0 : newPassword.length();
        int checkLength = checkPassword == null ? 0 : checkPassword.length();

        // With nothing typed there is nothing to lose, so the screen closes without asking. For
        // example, old "", new "a" and check null leads to the dialog, because newLength is 1.
        if(oldLength == 0 && newLength == 0 && checkLength == 0) {
            setResult(RESULT_CANCELED);
            finish();
        }
        else {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setTitle(R.string.common_dialog_discard_changes_title)
                    .setMessage(R.string.common_dialog_discard_changes_text)
                    .setPositiveButton(R.string.common_button_ok,
                            (di, i) -> onDiscardConfirmed(di, i))
                    .setNegativeButton(R.string.common_button_cancel, null)
                    .show();
        }
    }

    void onDiscardConfirmed(DialogInterface dialog, int which) {
        setResult(RESULT_CANCELED);
        finish();
    }


    /**
     * The checks run in a fixed order and stop at the first failure, so only one message is shown.
     * For example, new "abc12" with check "xyz" reports the length problem, not the mismatch.
     */
    private boolean validateInputs(String oldPassword, String newPassword, String checkPassword) {
        if(StringUtils.isEmptyOrNull(oldPassword)) {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setMessage(R.string.more_profile_password_dialog_empty_old_password_text)
                    .setPositiveButton(R.string.common_button_ok, null)
                    .show();
            return false;
        } else
        if(StringUtils.isEmptyOrNull(newPassword)) {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setMessage(R.string.more_profile_password_dialog_empty_new_password_text)
                    .setPositiveButton(R.string.common_button_ok, null)
                    .show();
            return false;
        } else
        if(StringUtils.isEmptyOrNull(checkPassword)) {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setTitle(R.string.common_dialog_invalid_title)
                    .setMessage(R.string.more_profile_password_dialog_empty_confirm_password_text)
                    .setPositiveButton(R.string.common_button_ok, null)
                    .show();
            return false;
        } else
        if(newPassword.length() < MIN_PASSWORD_LENGTH) {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setTitle(R.string.common_dialog_invalid_title)
                    .setMessage(R.string.register_dialog_check_password_text)
                    .setPositiveButton(R.string.common_button_ok, null)
                    .show();
            return false;
        } else
        if(!newPassword.equals(checkPassword)) {
            new AlertDialog.Builder(ProfilePasswordEditActivity.this)
                    .setTitle(R.string.common_dialog_invalid_title)
                    .setMessage(R.string.more_profile_password_dialog_empty_not_match_text)
                    .setPositiveButton(R.string.common_button_ok, null)
                    .show();
            return false;
        }
        else {
            return true;
        }
    }


}
