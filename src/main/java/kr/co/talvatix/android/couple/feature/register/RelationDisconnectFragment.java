/*
 * Runs the screen where a signed-in user confirms ending the couple relationship by re-entering
 * their account email and password. onCreate sets the layout and builds the controller;
 * onActivityCreated binds the views, fills in both profile images and the user's email, wires the
 * buttons and shows a warning dialog. disconnect() checks the input locally, then sends the
 * request through the controller and attaches progress, exception, success and error callbacks to
 * the returned future. A success, or a server reply that no relationship exists, moves to the
 * thanks screen; any other error shows a toast. onEnter and onLeave reposition the card and show
 * or hide the button row.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CAPIResponseCallbacks;
import kr.co.talvatix.android.couple.controller.CCallbacks;
import kr.co.talvatix.android.couple.controller.ErrorCodes;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.Validator;
import kr.co.talvatix.android.couple.widget.CoupleAlertDialog;
import kr.co.talvatix.android.couple.widget.ProfileImageView;
import kr.co.talvatix.android.libs.KeyboardUtil;
import kr.co.talvatix.android.libs.R;
import kr.co.talvatix.between.api.model.user.CUser;
import kr.co.talvatix.between.sdk.service.api.APIResponseCallback;
import kr.co.talvatix.between.sdk.service.api.model.ErrorCode;
import kr.co.talvatix.between.sdk.service.api.protocol.APIResponse;

/**
 * Extends AbstractCoupleFragment, which supplies context, stateContext, findView and
 * setContentLayout used throughout.
 */
public class RelationDisconnectFragment extends AbstractCoupleFragment {

    /**
     * Created in onCreate and used only by disconnect() to build the request future.
     */
    private RelationDisconnectController controller;
    private ProfileImageView myProfileImage;
    private ProfileImageView partnerProfileImage;
    private EditText emailEditText;
    private EditText passwordEditText;
    private Button cancelButton;
    private Button disconnectButton;
    private TextView emailText;
    private View errorView;
    private View footerView;
    private RegisterCardLayout cardLayout;
    private TextView cancelTextView;
    private View buttonLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only the layout id is set here; views are looked up in onActivityCreated, so the view
        // fields stay null until that has run.
        setContentLayout(R.layout.fragment_relation_disconnect);
        controller = new RelationDisconnectController(context);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        cardLayout = (RegisterCardLayout)findView(R.id.card_layout);
        footerView = findView(R.id.layout_footer);

        myProfileImage = (ProfileImageView) findView(R.id.profile_image_me);
        partnerProfileImage = (ProfileImageView) findView(R.id.profile_image_partner);
        emailText = (TextView) findView(R.id.text_email);
        errorView = findView(R.id.error_view);
        disconnectButton = (Button)findView(R.id.button_disconnect);
        cancelButton = (Button)findView(R.id.button_cancel);
        emailEditText = (EditText)findView(R.id.edittext_email);
        passwordEditText = (EditText)findView(R.id.edittext_password);
        cancelTextView = (TextView)findView(R.id.text_cancel);
        buttonLayout = findView(R.id.button_layout);

        // Sets the password field to the default typeface so it does not keep whatever typeface
        // the layout or input type applies.
        passwordEditText.setTypeface(Typeface.DEFAULT);

        // Both images take their user ids from the shared state before loadImage is called, so
        // each knows which profile to fetch.
        myProfileImage.setUserId(UserStates.getMyUserId(stateContext));
        myProfileImage.loadImage();
        partnerProfileImage.setUserId(UserStates.getPartnerUserId(stateContext));
        partnerProfileImage.loadImage();
        // If no user is stored, the email label keeps its layout text rather than failing on null.
        CUser user = UserStates.USER.get(stateContext);
        if (user != null) {
            emailText.setText(user.getEmail());
        }
        
        // Sets the card's initial position; onEnter repeats this after re-centring.
        cardLayout.updateCardGravity();
        disconnectButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                disconnect();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        // The cancel text and the cancel button both lead to goBack, giving two ways to leave
        // without disconnecting.
        cancelTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goBack();
            }
        });

        // Shown every time the activity is created, so the user sees the warning before typing
        // credentials.
        showDisconnectDialog();
    }

    /**
     * Hides the keyboard first so the validation dialogs and progress dialog are not covered, then
     * sends nothing unless validateInput returns true.
     */
    public void disconnect() {
        hideKeyboard();
        if (validateInput() == true) {
            String email = emailEditText.getText().toString();
            String password = passwordEditText.getText().toString();
            CAPIControllerFuture future = controller.disconnect(email, password);
            future.addDefaultCallback(CAPIResponseCallbacks.progress(context));
            future.addDefaultCallback(CCallbacks.exceptionHandler(context));
            future.addCallback(CAPIResponseCallbacks.success(new APIResponseCallback() {
                @Override
                public void onResponse(APIResponse response) {
                    // On success the flow moves to the thanks screen hosted by
                    // RelationDisconnectActivity.
                    RelationDisconnectActivity.showThanks(getActivity());
                }
            }));
            future.addCallback(CAPIResponseCallbacks.error(new APIResponseCallback() {
                @Override
                public void onResponse(APIResponse response) {
                    ErrorCode errorCode = ErrorCodes.getErrorCode(response);
                    // A missing relationship means the couple is already disconnected, so it ends
                    // the flow the same way a success does instead of showing an error.
                    if (errorCode == ErrorCode.RELATIONSHIP_DOES_NOT_EXISTS) {
                        RelationDisconnectActivity.showThanks(getActivity());
                    } else {
                        ErrorCodes.makeToast(context, errorCode, Toast.LENGTH_SHORT).show();
                    }
                }
            }));
        }
    }

    private void hideKeyboard() {
        KeyboardUtil.hideKeyboard(context, emailEditText);
        KeyboardUtil.hideKeyboard(context, passwordEditText);
    }

    /**
     * Checks run in order and stop at the first failure: email format, password format, then a
     * match against the stored account email. The two format failures shake errorView and open a
     * dialog; only a fully valid input returns true.
     */
    private boolean validateInput() {
        String email = emailEditText.getText().toString();
        String password = passwordEditText.getText().toString();

        if (!Validator.isValidEmail(email)) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
            errorView.startAnimation(animation);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.register_account_empty_id);
            builder.setMessage(R.string.register_account_invalid_email_format);
            builder.setPositiveButton(R.string.common_ok, null);
            builder.show();
            return false;
        } else if (!Validator.isValidPassword(password)) {
            Animation animation = AnimationUtils.loadAnimation(context, R.anim.shake);
            errorView.startAnimation(animation);
            CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
            builder.setTitle(R.string.register_account_empty_id);
            builder.setMessage(R.string.register_account_invalid_password_format);
            builder.setPositiveButton(R.string.common_ok, null);
            builder.show();
            return false;
        } else if (!AccountStates.ACCOUNT.get(stateContext).getEmail().equals(email)) {
            ErrorCodes.makeToast(context, ErrorCode.PASSWORD_NOT_MATCH, Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }


    /**
     * Has only a negative button with a null listener, so tapping it just closes the dialog and
     * leaves the user on this screen.
     */
    private void showDisconnectDialog() {
        CoupleAlertDialog.Builder builder = new CoupleAlertDialog.Builder(context);
        builder.setTitle(R.string.relation_disconnect_dialog_title);
        builder.setMessage(R.string.relation_disconnect_dialog_content);
        builder.setNegativeButton(R.string.relation_disconnect_dialog_confirm, null);
        builder.show();
    }

    @Override
    public void onLeave() {
        // Hides the buttons and pins the card to the top while another page is shown over this
        // one.
        buttonLayout.setVisibility(View.GONE);
        cardLayout.alignCardTop();
        // The scroll is posted to the view's queue so it runs after the visibility and alignment
        // changes above, when footerView's height can be read for the scroll offset.
        cardLayout.getScrollView().post(new Runnable() {
            @Override
            public void run() {
                cardLayout.getScrollView().scrollTo(0, footerView.getHeight());
            }
        });
        super.onLeave();
    }

    @Override
    public void onEnter() {
        // Undoes onLeave: brings the buttons back and re-centres the card before updating its
        // gravity.
        buttonLayout.setVisibility(View.VISIBLE);
        cardLayout.centerCard();
        cardLayout.updateCardGravity();
        super.onEnter();
    }
}
