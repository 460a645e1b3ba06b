/*
 * Shows the signed-in user's email with the address highlighted and lets the user ask the server
 * to resend the confirmation mail. onCreate sets the layout and fetches the
 * RegisterSignController, and onActivityCreated wires the toolbar, the description and the resend
 * button. A resend click runs emailConfirmResend through a dialog-wrapped API subscriber, and the
 * response status picks the alert's text. Confirming that alert acts only for ALREADY_CONFIRMED,
 * where the stored account is marked confirmed and the activity finishes with RESULT_OK.
 */
package kr.co.talvatix.android.couple.feature.more;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.account.CAccount;
import kr.co.talvatix.between.api.model.account.CResendConfirmEmailStatus;
import kr.co.talvatix.between.api.service.account.response.ResendConfirmEmailResponse;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.feature.register.RegisterSignController;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.rx.function.Consumer;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;

public class ProfileEmailConfirmFragment extends AbstractCoupleFragment {

    /**
     * Set in onCreate from the injection component; requestEmailResend relies on it being
     * non-null.
     */
    private RegisterSignController registerSignController;

    private TextView descriptionView;

    private Button resendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getViewById in onActivityCreated depends on this layout holding the toolbar, description
        // and button ids.
        setContentViewResource(R.layout.fragment_profile_email_confirm);

        this.registerSignController = Component.get().registerSignController();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The toolbar becomes the support action bar first, so that getSupportActionBar below
        // returns it for the title.
        setSupportActionBar((Toolbar) getViewById(R.id.toolbar));

        android.support.v7.app.ActionBar ab = getSupportActionBar();
        ab.setTitle(R.string.more_email_confirm_actionbar_title);

        ThemeToolbarContent themeToolbarContent = (ThemeToolbarContent) getViewById(R.id.ab_common_up_layout);
        // The up button closes the screen through onCancelClicked without setting any result.
        themeToolbarContent.getUpButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancelClicked(v);
            }
        });

        descriptionView = (TextView) getViewById(R.id.profile_more_email_confirm_description);
        String email = UserStates.USER.get(stateCtx).getEmail();
        String description = getString(R.string.more_email_confirm_text_description, email);

        Spannable span = new SpannableString(description);
        int start = description.indexOf(email);
        int end = start + email.length();
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either
        // edge.
        span.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.link_blue)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        descriptionView.setText(span, TextView.BufferType.SPANNABLE);

        resendButton = (Button) getViewById(R.id.profile_email_confirm_button_resend);
        resendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onResendClicked(view);
            }
        });
    }

    void onCancelClicked(View v) {
        finish();
    }

    void onResendClicked(View v) {
        requestEmailResend();
    }

    private void requestEmailResend() {
        // Each click starts a new emailConfirmResend request. The response reaches
        // showResendResult through the next consumer of the APISubscriber, which DialogSubscriber
        // wraps together with the activity.
        bindSubscribe(
                registerSignController.emailConfirmResend(),
                new DialogSubscriber<>(
                        APISubscriber.<ResendConfirmEmailResponse>create(getActivity()).next(new Consumer<ResendConfirmEmailResponse>() {
                            @Override
                            public void accept(ResendConfirmEmailResponse response) {
                                showResendResult(response);
                            }
                        }),
                        getActivity()
                )
        );
    }

    void showResendResult(final ResendConfirmEmailResponse response) {

        // Read again at result time, so the resent and blocked messages name the address stored
        // now.
        String email = UserStates.USER.get(stateCtx).getEmail();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getActivity());

        // Each known status sets its own title and message. Any other status leaves both unset,
        // and the dialog then shows only the OK button.
        switch (response.getStatus()) {
            case ALREADY_CONFIRMED:
                dialogBuilder.setTitle(R.string.more_email_confirm_dialog_confirmed_title);
                dialogBuilder.setMessage(R.string.more_email_confirm_dialog_confirmed_text);
                break;

            case RESENT:
                dialogBuilder.setTitle(R.string.more_email_confirm_dialog_resent_title);
                dialogBuilder.setMessage(getString(R.string.more_email_confirm_dialog_resent_text, email));
                break;

            case BLOCKED:
                dialogBuilder.setTitle(R.string.more_email_confirm_dialog_blocked_title);
                dialogBuilder.setMessage(getString(R.string.more_email_confirm_dialog_blocked_text, email));
                break;

            default:
                break;
        }

        // The handler receives the same final response, so onResultDialogConfirmed acts on the
        // status that chose the text.
        dialogBuilder.setPositiveButton(R.string.common_button_ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                onResultDialogConfirmed(response, dialog, which);
            }
        });
        dialogBuilder.show();
    }

    void onResultDialogConfirmed(ResendConfirmEmailResponse response, DialogInterface dialog, int which) {
        // Only ALREADY_CONFIRMED changes anything; after RESENT or BLOCKED the dialog just closes
        // and the user stays on this screen.
        if (response.getStatus() == CResendConfirmEmailStatus.ALREADY_CONFIRMED) {
            CAccount account = AccountStates.ACCOUNT.get(stateCtx);
            // A null account is skipped, but the screen still finishes with RESULT_OK.
            if (account != null) {
                account.setEmailConfirmed(true);
                // Written back with set so the state store holds the confirmed flag.
                AccountStates.ACCOUNT.set(stateCtx, account);
            }
            // RESULT_OK tells the caller the address is confirmed; the up button path finishes
            // without it.
            setResult(Activity.RESULT_OK);
            finish();
        }
    }
}
