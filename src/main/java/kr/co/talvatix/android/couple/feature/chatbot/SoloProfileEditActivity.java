/*
 * Solo profile edit screen. onCreate shows the current user's display name and opens
 * ChatBotProfileSelectDialog when the photo is tapped. The toolbar's up click finishes the screen.
 */
package kr.co.talvatix.android.couple.feature.chatbot;

import android.os.Bundle;
import android.widget.TextView;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity;
import kr.co.talvatix.android.couple.feature.chatbot.dialog.ChatBotProfileSelectDialog;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * The user's profile as the chat bot sees it: name, and the profile image picked from the list.
 */
public class SoloProfileEditActivity extends CoupleActivity {

    @Inject
    StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so that stateCtx exists when the name is looked up.
        CoupleApplication.get(this).getAppComponent().plus(new SoloProfileEditModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_solo_profile_edit);
        // Up clicks come from an observable that is subscribed once here.
        toolbarUpClicks().subscribe(v -> finish());
        ((TextView) findViewById(R.id.solo_profile_edit_name)).setText(UserStates.getUserDisplayName(stateCtx, UserStates.getUserId(stateCtx)));
        // Each tap builds and shows a new dialog.
        findViewById(R.id.solo_profile_edit_user_photo).setOnClickListener(v -> new ChatBotProfileSelectDialog(this).show());
    }
}
