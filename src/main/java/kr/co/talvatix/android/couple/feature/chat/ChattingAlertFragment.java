/*
 * Shows an alert with the text of an incoming chat message and two buttons, one that opens the
 * chat and one that dismisses the alert. onCreate reads the message, wakes the window, marks the
 * alert as showing and starts listening for screen changes. onActivityCreated wires the buttons
 * and renders the text. onNewIntent replaces the message in the same alert and wakes the window
 * again. onDestroy clears the showing flag and removes the screen listener, and the alert also
 * closes itself when the screen turns off.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.receiver.ScreenStateReceiver;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.Bundles;

public class ChattingAlertFragment extends AbstractCoupleFragment implements ScreenStateReceiver.ScreenStateListener {

    private TextView contentView;
    private String message;

    public ChattingAlertFragment() {
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentViewResource(R.layout.fragment_chatting_alert);

        // Without the message extra, a generic received notice with the partner's name is used;
        // with no partner, the alert is closed, setup stops early and the alert flag and screen
        // listener are not set.
        message = (String) Bundles.getExtra(this, "TalkChatAlertActivity.EXTRA_MESSAGE_CONTENT");
        if (message == null) {
            final CUser user = UserStates.PARTNER.get(stateCtx);
            if (user == null) {
                finish();
                return;
            }
            message = getString(R.string.notification_message_no_preview_received, user.getDisplayName());
        }

        wakeUpWindow();
        // The flag is set true here and false in onDestroy, so the rest of the app can tell while
        // this alert is on screen.
        CoupleApplication.getActivityManager2().setMessageAlertActivityShowing(true);

        ScreenStateReceiver.addScreenStateListener(this);
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The views are looked up here, after the layout resource was set in onCreate, and
        // updateContent needs contentView to be assigned first.
        contentView = (TextView) getViewById(R.id.talk_chat_alert_content);
        final Button chatAlertButton = (Button) getViewById(R.id.talk_chat_alert_view);
        final Button chatAlertCancelButton = (Button) getViewById(R.id.talk_chat_alert_cancel);

        chatAlertButton.setOnClickListener(v -> onRedirectClick(v));
        chatAlertCancelButton.setOnClickListener(v -> onCancelClick(v));
        updateContent();
    }

    void onRedirectClick(View v) {
        // Opens the chat through the redirect intent and then closes the alert, so it does not
        // stay open behind the chat.
        startActivity(ChattingActivityIntents.createRedirectChattingIntent());
        finish();
    }

    void onCancelClick(View v) {
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        CoupleApplication.getActivityManager2().setMessageAlertActivityShowing(false);
        ScreenStateReceiver.removeScreenStateListener(this);
    }


    @Override
    public void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        final Bundle extras = intent.getExtras();
        // A new intent replaces the shown message, wakes the window again and re-renders the text
        // in the existing views.
        message = extras.getString("TalkChatAlertActivity.EXTRA_MESSAGE_CONTENT");

        wakeUpWindow();
        updateContent();
    }

    private void updateContent() {
        // The text size follows the message font size setting and is applied in pixels, and the
        // message is turned into a spannable with emoticons before it is shown.
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DefaultStates.getMessageFontSize(getContext(), stateCtx));
        contentView.setText(
                EmoticonUtils.createEmoticonsSpannableString(
                        context,
                        message,
                        0.73F,
                        0
                )
        );
    }

    @Override
    public void onScreenStateChanged(final ScreenStateReceiver.ScreenOnOffState state) {
        // Only SCREEN_OFF closes the alert; any other screen state leaves it open.
        if (state == ScreenStateReceiver.ScreenOnOffState.SCREEN_OFF) {
            finish();
        }
    }

}
