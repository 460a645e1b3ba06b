/*
 * Injects itself through a per-instance subcomponent, then sets the upload layout and binds its
 * views. onCreate does nothing else.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.upload;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Receives a messenger export from the share sheet and holds the upload views over it.
 */
public class ChatImportUploadActivity extends CoupleActivity2 {

    FrameLayout rootView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, as on the other import screens.
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChatImportUploadModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_import_upload);
        ButterKnife.bind(this);
    }
}
