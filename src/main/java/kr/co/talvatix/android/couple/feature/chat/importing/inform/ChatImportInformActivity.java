/*
 * Shows the inform layout with two buttons. Each button opens ChatImportAppActivity with the
 * chosen app's constant as an extra. Injection through a per-instance subcomponent runs before
 * super.onCreate, then the layout is set and bound.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.inform;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.importing.app.ChatImportAppActivity;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * First step of importing chats: pick the messenger the chats come from.
 */
public class ChatImportInformActivity extends CoupleActivity2 {

    View kakaoButton;
    View lineButton;
    ThemeToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChatImportInformModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_import_inform);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Each button passes its own ChatImportAppActivity constant, so the next screen learns the
        // source app from the extra.
        kakaoButton.setOnClickListener(v -> openApp(ChatImportAppActivity.APP_KAKAO));
        lineButton.setOnClickListener(v -> openApp(ChatImportAppActivity.APP_LINE));
    }

    /**
     * Starts a new activity on each call; this screen stays on the back stack.
     */
    void openApp(String app) {
        startActivity(new Intent(this, ChatImportAppActivity.class).putExtra(ChatImportAppActivity.EXTRA_APP, app));
    }
}
