package kr.co.talvatix.android.couple.feature.letter;

import android.os.Bundle;
import android.widget.Toast;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new LetterWriteModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_write_activity);
    }

    /**
     * scheduledTime is null for a letter delivered now; the box opens when the send succeeds.
     */
    void send(CLetterContent content, Long scheduledTime) {
        letterController.send(content, scheduledTime)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(response -> {
                    setResult(RESULT_OK);
                    finish();
                }, throwable -> Toast.makeText(this, R.string.error_msg_network, Toast.LENGTH_SHORT).show());
    }
}
