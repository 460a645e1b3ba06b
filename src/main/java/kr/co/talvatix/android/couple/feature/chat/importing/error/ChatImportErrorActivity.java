/*
 * Shows the chat import error layout with a toolbar and finishes when its up button is clicked.
 * Injection runs through a subcomponent built for this instance before the base onCreate runs.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.error;

import android.os.Bundle;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * Tells that the server could not read the export; the up button closes it.
 */
public class ChatImportErrorActivity extends CoupleActivity2 {

    ThemeToolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate, so injected fields are already set when the base class's
        // onCreate runs.
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChatImportErrorModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_import_error);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        toolbarUpClicks().subscribe(v -> finish());
    }
}
