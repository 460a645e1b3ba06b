/*
 * Shows the upload error layout and finishes when its confirm button is clicked. Injection runs
 * through a per-instance subcomponent before super.onCreate.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.error;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;

/**
 * Tells that uploading the export failed; the button closes it.
 */
public class ChatImportUploadErrorActivity extends CoupleActivity2 {

    TextView confirmButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChatImportUploadErrorModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_import_upload_error);
        ButterKnife.bind(this);
        // Each click finishes this activity; nothing else happens on this screen.
        confirmButton.setOnClickListener(v -> finish());
    }
}
