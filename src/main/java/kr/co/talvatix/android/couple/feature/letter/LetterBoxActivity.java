/*
 * Keeps two lists, letters and scheduledLetters, each refilled from letterController.getLetters on
 * every onResume and handed to LetterBoxView with its tab flag. LetterBoxView calls back through
 * its Listener to refresh a tab or to open a letter or the sample.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.os.Bundle;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * The letter box: the letters of the couple (tab 0) and this user's scheduled time-capsule letters
 * (tab 1), loaded from the server each time the screen shows. A letter opens in LetterPlayActivity;
 * one the partner sent is marked read on the server as it opens.
 */
public class LetterBoxActivity extends CoupleActivity implements LetterBoxView.Listener {

    @Inject
    LetterController letterController;
    @Inject
    SchedulerProvider schedulerProvider;

    LetterBoxView letterBoxView;

    final List<CLetter> letters = new ArrayList<>();
    final List<CLetter> scheduledLetters = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes before super.onCreate, so the base activity's fields are set when its
        // onCreate runs.
        CoupleApplication.get(this).getAppComponent().plus(new LetterBoxModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_box_activity);
        // Binding runs before the toolbar and listener are set up on letterBoxView on the next
        // lines.
        ButterKnife.bind(this);
        letterBoxView.toolbar.getToolbarContent().getUpButton().setOnClickListener(v -> finish());
        letterBoxView.setListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both tabs reload on every resume, so read marks and new letters appear after returning
        // from a letter.
        onRefresh(false);
        onRefresh(true);
    }

    @Override
    public void onRefresh(boolean scheduled) {
        // Each list is cleared and refilled only on success, so a failed load keeps the previous
        // letters and just shows the network toast. The same list object goes to the view each
        // time.
        List<CLetter> into = scheduled ? scheduledLetters : letters;
        letterController.getLetters(null, scheduled)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(collection -> {
                    into.clear();
                    into.addAll(collection.getData());
                    letterBoxView.setLetters(scheduled, into);
                }, throwable -> Toast.makeText(this, R.string.error_msg_network, Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onLetterClick(CLetter letter) {
        if (LetterBoxItemHolder.isNew(letter, stateCtx)) {
            // The read mark is sent without waiting: its result and errors are ignored and the
            // letter opens at once. The local list changes only on the next refresh.
            letterController.read(letter.getId())
                    .subscribeOn(schedulerProvider.io())
                    .subscribe(read -> {
                    }, throwable -> {
                    });
        }
        startActivity(LetterPlayTask.intentPlay(this, letter, !letter.isMine(stateCtx), true));
    }

    @Override
    public void onSampleClick() {
        startActivity(LetterPlayTask.intentPlaySample(this));
    }
}
