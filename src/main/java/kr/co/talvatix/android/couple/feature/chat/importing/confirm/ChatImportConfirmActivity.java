/*
 * Shows the preview text of an import request and lets the user confirm or cancel it. Both buttons
 * hand the matching call from ChatImportUploadController to send, which runs it off the main
 * thread and closes the screen on the first result.
 */
package kr.co.talvatix.android.couple.feature.chat.importing.confirm;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.chat.importation.CImportRequest;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.importing.upload.ChatImportUploadController;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

import rx.Observable;

/**
 * Last step of importing chats: confirm (or cancel) the import request the server made from the
 * uploaded export; the screen closes once the server answered.
 */
public class ChatImportConfirmActivity extends CoupleActivity2 {

    public static final String EXTRA_IMPORT_REQUEST_ID = "_extra_import_request_id_";
    public static final String EXTRA_IMPORT_PREVIEW_TEXT = "_extra_import_preview_text_";

    TextView titleText;
    TextView periodText;
    TextView countText;
    ThemeToolbar toolbar;
    TextView previewText;
    TextView cancelButton;
    TextView confirmButton;

    @Inject
    ChatImportUploadController uploadController;
    @Inject
    SchedulerProvider schedulerProvider;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, with a module built on this activity's lifecycle,
        // so the injected fields are set before the base class's onCreate runs.
        CoupleApplication.get(this).getAppComponent()
                .plus(new ChatImportConfirmModule(lifecycle()))
                .inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_chat_import_confirm);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);

        // Read once here; each button tap starts a new call with this id.
        String requestId = getIntent().getStringExtra(EXTRA_IMPORT_REQUEST_ID);
        previewText.setText(getIntent().getStringExtra(EXTRA_IMPORT_PREVIEW_TEXT));
        confirmButton.setOnClickListener(v -> send(uploadController.confirmImportRequest(requestId)));
        cancelButton.setOnClickListener(v -> send(uploadController.cancelImportRequest(requestId)));
    }

    void send(Observable<CImportRequest> call) {
        // Bound until DESTROY, so a call still running when the activity is destroyed is
        // unsubscribed and finish is not called afterwards. Work runs on the io scheduler and
        // results come back on the main thread, where finish and logging happen; on error the
        // screen stays open.
        call.compose(RxLifecycle.<CImportRequest, ActivityEvent>bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(request -> finish(), e -> logger.error("import request failed", e));
    }
}
