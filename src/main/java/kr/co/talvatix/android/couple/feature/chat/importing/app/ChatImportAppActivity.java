package kr.co.talvatix.android.couple.feature.chat.importing.app;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeTextView;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Tells how to export the chats from the chosen messenger and opens it; the export comes back to
 * the app through the share sheet (ChatImportUploadActivity).
 */
public class ChatImportAppActivity extends CoupleActivity2 {

    public static final String EXTRA_APP = "_extra_import_app_";
    public static final String APP_KAKAO = "com.kakao.talk";
    public static final String APP_LINE = "jp.naver.line.android";

    TextView titleText;
    TextView descriptionText;
    ThemeTextView buttonText;
    ThemeToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChatImportAppModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_import_app);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        String app = getIntent().getStringExtra(EXTRA_APP);
        titleText.setText(APP_LINE.equals(app) ? "LINE" : "KakaoTalk");
        buttonText.setOnClickListener(v -> openApp(app));
    }

    /**
     * Opens the messenger when it is installed; otherwise nothing happens.
     */
    void openApp(String app) {
        Intent launch = app == null ? null : getPackageManager().getLaunchIntentForPackage(app);
        if (launch != null) {
            startActivity(launch);
        }
    }
}
