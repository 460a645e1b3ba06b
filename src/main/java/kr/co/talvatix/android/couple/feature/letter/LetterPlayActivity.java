package kr.co.talvatix.android.couple.feature.letter;

import android.os.Bundle;
import android.widget.Toast;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Opens one letter, loaded by the id LetterPlayTask put in the intent (none for the sample).
 */
public class LetterPlayActivity extends CoupleActivity {

    @Inject
    LetterController letterController;
    @Inject
    SchedulerProvider schedulerProvider;

    CLetter letter;
    LetterPlayView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new LetterPlayModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_play_activity);
        contentView = (LetterPlayView) findViewById(R.id.letter_play);
        String letterId = getIntent().getStringExtra(LetterPlayTask.EXTRA_LETTER_ID);
        if (letterId == null) {
            // The sample (LetterPlayTask.intentPlaySample): no letter to load.
            return;
        }
        letterController.getLetter(letterId)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(letter -> {
                    this.letter = letter;
                    contentView.setContent(letter.getContent());
                }, throwable -> {
                    Toast.makeText(this, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
                    finish();
                });
    }
}
