package kr.co.talvatix.android.couple.feature.letter;

import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * The letter box: the letters of the couple (tab 0) and this user's scheduled time-capsule letters
 * (tab 1), each loaded from the server when the screen opens.
 */
public class LetterBoxActivity extends CoupleActivity {

    @Inject
    LetterController letterController;
    @Inject
    SchedulerProvider schedulerProvider;

    final List<CLetter> letters = new ArrayList<>();
    final List<CLetter> scheduledLetters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        CoupleApplication.get(this).getAppComponent().plus(new LetterBoxModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_box_activity);
        load(false, letters);
        load(true, scheduledLetters);
    }

    private void load(boolean scheduled, List<CLetter> into) {
        letterController.getLetters(null, scheduled)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(collection -> {
                    into.clear();
                    into.addAll(collection.getData());
                }, throwable -> Toast.makeText(this, R.string.error_msg_network, Toast.LENGTH_SHORT).show());
    }
}
