/*
 * Edits a memo's text in a single EditText and saves it through MomentController. When a moment id
 * is given, the stored memo is read synchronously from the default Realm during onCreate. Saving
 * picks create or update from that id, runs on the io scheduler, delivers on the main thread, and
 * is dropped if the activity is destroyed first.
 */
package kr.co.talvatix.android.couple.feature.moment;

import android.os.Bundle;
import android.widget.EditText;

import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;

import io.realm.Realm;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.moment.CMomentV3;
import kr.co.talvatix.android.couple.between.api.model.moment.RMomentV3;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.rx.APISubscriber;
import kr.co.talvatix.android.couple.rx.DialogSubscriber;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbarContent;
import kr.co.talvatix.between.api.model.memo.COwnershipState;

import rx.Observable;

/**
 * Writes a new memo, or edits the memo of EXTRA_MOMENT_ID; EXTRA_CONTENT fills a new memo (a
 * chat message turned into a memo). Posting saves it and closes the screen.
 */
public class MemoEditActivity extends CoupleActivity2 {

    /**
     * Both extra keys are qualified with the class name so they cannot collide with other extras
     * in the same intent.
     */
    public static final String EXTRA_MOMENT_ID = "kr.co.talvatix.android.couple.feature.moment.MemoEditActivity.EXTRA_MOMENT_ID";
    public static final String EXTRA_CONTENT = "kr.co.talvatix.android.couple.feature.moment.MemoEditActivity.EXTRA_CONTENT";

    @Inject
    MomentController momentController;
    @Inject
    SchedulerProvider schedulerProvider;

    EditText contentEditText;
    /**
     * A null momentId means create mode; post() uses this to choose between createMemo and
     * updateMemo.
     */
    private String momentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate so momentController and schedulerProvider are set
        // before any base class code runs.
        CoupleApplication.get(this).getAppComponent().plus(new MemoEditModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_memo_edit);
        contentEditText = (EditText) findViewById(R.id.memo_content_edittext);
        ((ThemeToolbarContent) findViewById(R.id.toolbar_content)).getUpButton().setOnClickListener(v -> finish());
        findViewById(R.id.menu_post).setOnClickListener(v -> post());

        momentId = getIntent().getStringExtra(EXTRA_MOMENT_ID);
        if (momentId != null) {
            // The Realm is opened on the UI thread only long enough to copy the moment out.
            Realm realm = Realm.getInstance(CoupleApplication.getDefaultRealmConfiguration());
            CMomentV3 memoMoment;
            try {
                RMomentV3 moment = realm
                        .where(RMomentV3.class)
                        .equalTo("id", momentId)
                        .findFirst();
                // The copy is made before realm.close() because a Realm-managed object cannot be
                // read after its Realm is closed.
                memoMoment = RMomentV3.toCObject(moment);
            } finally {
                realm.close();
            }
            if (memoMoment != null && memoMoment.getMemo() != null) {
                contentEditText.setText(memoMoment.getMemo().getContent());
            }
        } else if (savedInstanceState == null && getIntent().hasExtra(EXTRA_CONTENT)) {
            contentEditText.setText(getIntent().getStringExtra(EXTRA_CONTENT));
        }
    }

    /**
     * An empty memo is not posted.
     */
    void post() {
        String content = contentEditText.getText().toString();
        // Trim is used only for this check; for example, "  " sends no request, while " hi " is
        // saved with its spaces.
        if (content.trim().isEmpty()) {
            return;
        }
        // An existing memo keeps its date (null is passed); a new memo gets a null date and
        // owner-editable ownership.
        Observable<CMomentV3> save = momentId == null
                ? momentController.createMemo(content, null, COwnershipState.OWNER_EDITABLE)
                : momentController.updateMemo(momentId, content, null);
        // Binding to DESTROY unsubscribes if the activity dies mid-request, so finish() is not
        // called on a destroyed screen.
        save.subscribeOn(schedulerProvider.io())
                .compose(RxLifecycle.bindUntilEvent(lifecycle(), ActivityEvent.DESTROY))
                .observeOn(schedulerProvider.mainThread())
                .subscribe(new DialogSubscriber(APISubscriber.<CMomentV3>create(this).next(moment -> finish()), this));
    }
}
