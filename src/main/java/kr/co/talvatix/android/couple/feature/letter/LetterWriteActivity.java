package kr.co.talvatix.android.couple.feature.letter;

import android.os.Bundle;
import android.widget.Toast;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Writes a letter and sends it, at once or scheduled as a time capsule for a later time.
 */
public class LetterWriteActivity extends CoupleActivity {

    @Inject
    LetterController letterController;
    @Inject
    SchedulerProvider schedulerProvider;

    LetterWriteView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new LetterWriteModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_write_activity);
        contentView = (LetterWriteView) findViewById(R.id.content_view);
    }

    /**
     * Sends what is written; scheduledTime is null for a letter delivered now.
     */
    void send(Long scheduledTime) {
        letterController.send(contentView.getContent(), scheduledTime)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(response -> {
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> Toast.makeText(this, R.string.error_msg_network, Toast.LENGTH_SHORT).show());
    }
}
