/*
 * Lets the user change their account password from a three-field form. The save action in the
 * options menu runs submitPasswordChange. That method validates locally with validateInput and
 * only then sends the current and new password through PasswordChangeController. Callbacks on the
 * returned future show a done, oops or sorry dialog, or a toast. The toolbar up button and the
 * back key both go through confirmDiscard, which closes at once on an empty form and otherwise
 * asks first. The three EditText fields are looked up in onActivityCreated, so the handlers must
 * run after that point.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.common.PasswordChangeController;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.libs.StringUtils;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.CValue;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

public class ProfilePasswordEditFragment extends AbstractCoupleFragment {
    private EditText currentPassword;
    private EditText newPassword;
    private EditText confirmPassword;
    private PasswordChangeController passwordChangeController;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created once per fragment instance; every submit calls changePassword on this same
        // controller.
        passwordChangeController = new PasswordChangeController(activity);

        setLayout(R.layout.fragment_edit_password);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // use the toolbar as the action bar
        Toolbar toolbar = (Toolbar)findView(R.id.toolbar);
        setSupportActionBar(toolbar);

        getActionBarCompat().setTitle(R.string.title_edit_password);

        ((ThemeToolbarContent)findView(R.id.toolbar_content)).getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up button asks before leaving, the same as the back key does.
                confirmDiscard();
            }
        });

        // Without this, onCreateOptionsMenu is never called for the fragment and the save action
        // would not appear.
        setHasOptionsMenu(true);

        // Fields are looked up only once the view exists; submitPasswordChange and confirmDiscard
        // read them.
        currentPassword = (EditText)findView(R.id.editproperty_currentpassword);
        newPassword = (EditText)findView(R.id.editproperty_newpassword);
        confirmPassword = (EditText)findView(R.id.editproperty_confirmpassword);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_save, menu);

        final MenuItem saveMenuItem = menu.findItem(R.id.menu_save);
        // The save item uses a custom action view, so clicks are taken on that view itself.
        View saveView = MenuItemCompat.getActionView(saveMenuItem);
        saveView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPasswordChange();
            }
        });
    }

    @Override
    public boolean onBackPressed() {
        confirmDiscard();
        // Always reports the back press as consumed; closing is left to confirmDiscard.
        return true;
    }
    
    private void submitPasswordChange() {
        String current = currentPassword.getText().toString();
        String newPwd = newPassword.getText().toString();
        String confirm = confirmPassword.getText().toString();

        // validateInput shows its own dialog on failure, so here it only has to stop, and no
        // request is sent.
        if (!validateInput(current, newPwd, confirm)) {
            return;
        }

        // Only the current and new password go to the server; the confirm field is checked locally
        // and then dropped.
        CAPIControllerFuture future = passwordChangeController.changePassword(current, newPwd);
        future.addCallback(CAPIResponseCallbacks.bindTo(activity));
        future.addResponseCallback(CAPIResponseCallbacks.onSuccess(new APIResponseCallback<CValue<Boolean>>() {
            @Override
            public void onResponse(APIResponse<CValue<Boolean>> result) {
                // The success response carries a Boolean. True shows the done dialog, whose OK
                // closes the fragment. False shows a generic oops dialog and leaves the form open
                // for another try.
                if (result.getResult().getValue().booleanValue()) {
                    CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
                    builder.setTitle(R.string.dialog_message_done_title);
                    builder.setMessage(R.string.text_password_changed);
                    builder.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            finishFragment();
                        }
                    });
                    builder.show();
                } else {
                    CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
                    builder.setTitle(R.string.dialog_message_oops_title);
                    builder.setMessage(R.string.dialog_message_oops_content);
                    builder.setPositiveButton(R.string.text_ok, null);
                    builder.show();
                }
            }
        }));

        future.addResponseCallback(CAPIResponseCallbacks.onFailure(new APIResponseCallback<CValue<Boolean>>() {
            @Override
            public void onResponse(APIResponse<CValue<Boolean>> result) {
                // Failure responses are mapped to an ErrorCode; only a malformed password gets a
                // dialog, and every other code is shown as a toast.
                ErrorCode code = ErrorCodes.fromResponse(result);
                if (code == ErrorCode.MALFORMED_PASSWORD) {
                    CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
                    builder.setTitle(R.string.dialog_message_sorry_title);
                    builder.setMessage(R.string.dialog_message_oops_content);
                    builder.setPositiveButton(R.string.text_ok, null);
                    builder.show();
                } else {
                    ErrorCodes.makeToast(activity, code, 0).show();
                }
            }
        }));
        future.addCallback(CCallbacks.progress(activity));
    }
    
    private void confirmDiscard() {
        // Only lengths are compared, not contents, so a single typed character in any field counts
        // as unsaved input.
        int current = currentPassword.getText().length();
        int newPwd = newPassword.getText().length();
        int confirm = confirmPassword.getText().length();

        // ask for confirmation only when something was typed
        if (current == 0 && newPwd == 0 && confirm == 0) {
            finishFragment();
        } else {
            // Positive closes the fragment; cancel has no listener, so the dialog just closes and
            // the typed values stay.
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
            builder.setTitle(R.string.dialog_message_sure_title);
            builder.setMessage(R.string.dialog_message_sure_content);
            builder.setPositiveButton(R.string.text_ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    finishFragment();
                }
            });
            builder.setNegativeButton(R.string.text_cancel, null);
            builder.show();
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, showing one dialog and returning
     * false: empty current, empty new, empty confirm, then new and confirm differing. For example,
     * new "abc1" and confirm "abc2" pass the three empty checks and fail at the equality check.
     */
    private boolean validateInput(String current, String newPwd, String confirm) {
        if (StringUtils.isEmpty(current)) {
            // The first two dialogs set no title, unlike the confirm and mismatch ones.
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
            builder.setMessage(R.string.dialog_message_needcurrentpassword_content);
            builder.setPositiveButton(R.string.text_ok, null);
            builder.show();
            return false;
        }

        if (StringUtils.isEmpty(newPwd)) {
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
            builder.setMessage(R.string.dialog_message_needpassword_content);
            builder.setPositiveButton(R.string.text_ok, null);
            builder.show();
            return false;
        }

        if (StringUtils.isEmpty(confirm)) {
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
            builder.setTitle(R.string.dialog_message_sorry_title);
            builder.setMessage(R.string.dialog_message_needconfirmpassword_content);
            builder.setPositiveButton(R.string.text_ok, null);
            builder.show();
            return false;
        }

        // An exact, case-sensitive comparison with no trimming; a trailing space in one field
        // makes the two differ.
        if (!newPwd.equals(confirm)) {
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(activity);
            builder.setTitle(R.string.dialog_message_sorry_title);
            builder.setMessage(R.string.dialog_message_notsamepassword_content);
            builder.setPositiveButton(R.string.text_ok, null);
            builder.show();
            return false;
        }

        // No length or format check is made on the client; beyond emptiness and equality, the
        // input is sent as typed.
        return true;
    }
}
