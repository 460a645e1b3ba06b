/*
 * Shows one letter in a LetterPlayView and chooses its source from the intent extras. Serialized
 * preview content comes first, then a letter fetched by id on the IO scheduler, then a sample
 * built from string resources. The same extras decide which action buttons appear, and both
 * buttons start another screen and finish this one.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

import javax.inject.Inject;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.converter.LoganSquareAPIConverter;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetterContent;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Opens one letter: loaded by the id LetterPlayTask put in the intent, the content being written
 * (a preview), or with neither the sample letter. Reply (a partner's letter that may be answered)
 * opens the writer, box opens the letter box.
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
        // Injection happens before super.onCreate so the injected fields are set before the base
        // activity runs.
        CoupleApplication.get(this).getAppComponent().plus(new LetterPlayModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_play_activity);
        ButterKnife.bind(this);
        contentView.toolbarContent.getUpButton().setOnClickListener(v -> finish());
        Intent intent = getIntent();
        // Both extras default to false, so only intentPlay with fromPartner and canReply both true
        // shows the reply button; sample and preview intents never do.
        boolean reply = intent.getBooleanExtra(LetterPlayTask.EXTRA_FROM_PARTNER, false)
                && intent.getBooleanExtra(LetterPlayTask.EXTRA_CAN_REPLY, false);
        contentView.buttonReply.setVisibility(reply ? View.VISIBLE : View.GONE);
        contentView.buttonReply.setOnClickListener(v -> {
            startActivity(new Intent(this, LetterWriteActivity.class));
            finish();
        });
        String preview = intent.getStringExtra(LetterPlayTask.EXTRA_PREVIEW_CONTENT);
        // Hidden for previews, shown for loaded and sample letters.
        contentView.buttonBox.setVisibility(preview == null ? View.VISIBLE : View.GONE);
        contentView.buttonBox.setOnClickListener(v -> {
            // CLEAR_TOP returns to a letter box activity already in the task instead of stacking a
            // new one on top.
            startActivity(new Intent(this, LetterBoxActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
            finish();
        });

        String letterId = intent.getStringExtra(LetterPlayTask.EXTRA_LETTER_ID);
        // The preview wins even if a letter id is also present; the sample is shown only when
        // neither extra is set.
        if (preview != null) {
            try {
                contentView.setContent((CLetterContent) LoganSquareAPIConverter.parse(preview, CLetterContent.class));
            } catch (IOException e) {
                // A preview that fails to parse ends the activity with an unchecked exception
                // rather than an empty screen.
                throw new RuntimeException(e);
            }
        } else if (letterId == null) {
            contentView.setContent(sample());
        } else {
            // Until this emits, the view stays in its loading state; on failure a network toast is
            // shown and the screen closes.
            letterController.getLetter(letterId)
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.mainThread())
                    .subscribe(letter -> {
                        // Kept on the activity in addition to having its content shown.
                        this.letter = letter;
                        contentView.setContent(letter.getContent());
                    }, throwable -> {
                        Toast.makeText(this, R.string.error_msg_network, Toast.LENGTH_SHORT).show();
                        finish();
                    });
        }
    }

    /**
     * Each string of letter_sample_pages becomes one page, in array order; the other content
     * fields keep the values a new CLetterContent has.
     */
    private CLetterContent sample() {
        CLetterContent content = new CLetterContent();
        for (String text : getResources().getStringArray(R.array.letter_sample_pages)) {
            CLetterPage page = new CLetterPage();
            page.setText(text);
            content.getPages().add(page);
        }
        return content;
    }
}
