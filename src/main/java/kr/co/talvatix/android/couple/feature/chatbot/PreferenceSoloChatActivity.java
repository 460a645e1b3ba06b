/*
 * Solo chat settings screen. After injection, onCreate sets the title from the stored chat bot
 * profile name. Back finishes the screen, and the content row opens SoloProfileEditActivity.
 */
package kr.co.talvatix.android.couple.feature.chatbot;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The solo chat settings: shows the bot's profile name and leads to the profile edit screen.
 */
public class PreferenceSoloChatActivity extends CoupleActivity {

    @Inject
    StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection precedes super.onCreate so that stateCtx is ready for the title read below.
        CoupleApplication.get(this).getAppComponent().plus(new PreferenceSoloChatModule()).inject(this);
        super.onCreate(savedInstanceState);
        // The title is set only in onCreate, not when the user returns from the edit screen.
        setContentView(R.layout.activity_solo_chat_setting);
        ((TextView) findViewById(R.id.ab_title)).setText(AccountStates.CHAT_BOT_PROFILE_NAME.get(stateCtx));
        findViewById(R.id.btn_ab_up).setOnClickListener(v -> finish());
        findViewById(R.id.content).setOnClickListener(v -> startActivity(new Intent(this, SoloProfileEditActivity.class)));
    }
}
