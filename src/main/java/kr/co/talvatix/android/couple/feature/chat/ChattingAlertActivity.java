/*
 * Shows one chat message in a window allowed over the lock screen and able to turn the screen on,
 * with buttons to open the chat or dismiss. Both onCreate and onNewIntent pass their intent to
 * showMessage, so a new alert replaces the text in the open window. A shared flag on the activity
 * manager is set while the window lives.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.user.CUser;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.emoticon.EmoticonUtils;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Shows an incoming chat message over the lock screen; "view" opens the chat, "cancel" closes.
 */
public class ChattingAlertActivity extends CoupleActivity2 {

    public static final String EXTRA_MESSAGE_CONTENT = "TalkChatAlertActivity.EXTRA_MESSAGE_CONTENT";

    ThemeTextView textView;
    Button viewButton;
    Button cancelButton;

    @Inject
    StateCtx stateCtx;

    private String message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so the injected fields are already set when the
        // base onCreate runs.
        CoupleApplication.get(this).getAppComponent().inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chatting_alert);
        ButterKnife.bind(this);

        viewButton.setOnClickListener(this::onViewClick);
        cancelButton.setOnClickListener(v -> finish());
        showMessage(getIntent());
        // Set true here and cleared in onDestroy, so the flag spans the whole life of this window.
        CoupleApplication.getActivityManager2().setMessageAlertActivityShowing(true);
    }

    @Override
    protected void onDestroy() {
        CoupleApplication.getActivityManager2().setMessageAlertActivityShowing(false);
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        showMessage(intent);
    }

    /**
     * Without a message text (no preview), tells that the partner sent a message.
     */
    private void showMessage(Intent intent) {
        message = intent.getStringExtra(EXTRA_MESSAGE_CONTENT);
        if (message == null) {
            CUser partner = UserStates.PARTNER.get(stateCtx);
            // With no partner stored, the text falls back to an empty string rather than the
            // notice.
            message = partner == null ? "" : getString(R.string.notification_message_no_preview_received, partner.getDisplayName());
        }
        // Flags are added on each call; adding a flag that is already set changes nothing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, DefaultStates.getMessageFontSize(this, stateCtx));
        textView.setText(EmoticonUtils.createEmoticonsSpannableString(this, message, 0.73F, 0));
    }

    void onViewClick(View v) {
        // Opens the chat in a new task through the application-context intent, then finishes so
        // the alert does not stay behind it.
        startActivity(ChattingActivityIntents.createRedirectChattingIntent());
        finish();
    }
}
