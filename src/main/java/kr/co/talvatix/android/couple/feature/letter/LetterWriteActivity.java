/*
 * Hosts a LetterWriteView and turns its buttons into actions: picking a scheduled time through a
 * date dialog and then a time dialog, opening a preview, and sending. Sending reads the view's
 * content and scheduled time, runs LetterController.send on the IO scheduler and reports back on
 * the main thread. The scheduled time lives in the view, so the picker and send both read it from
 * there.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.os.Bundle;
import android.support.v4.view.MenuItemCompat;
import android.text.format.DateFormat;
import android.view.Menu;
import android.widget.Toast;

import com.fourmob.datetimepicker.date.DatePickerDialog;
import com.sleepbot.datetimepicker.time.TimePickerDialog;

import java.util.Calendar;

import javax.inject.Inject;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.CoupleActivity;

/**
 * Writes a letter and sends it with the toolbar's send button, at once or scheduled as a time
 * capsule for the date and time picked with the time button; the preview shows it as it will be
 * read.
 */
public class LetterWriteActivity extends CoupleActivity {

    @Inject
    LetterController letterController;
    @Inject
    SchedulerProvider schedulerProvider;

    LetterWriteView contentView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected before super.onCreate so the fields are ready when the base activity runs.
        CoupleApplication.get(this).getAppComponent().plus(new LetterWriteModule()).inject(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.letter_write_activity);
        ButterKnife.bind(this);
        // The toolbar becomes the action bar so the menu's send action appears in it; the action
        // bar title is turned off because toolbarContent shows the title instead.
        setSupportActionBar(contentView.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        contentView.toolbarContent.setTitle(R.string.letter_write_title);
        contentView.toolbarContent.getUpButton().setOnClickListener(v -> finish());
        contentView.buttonTime.setOnClickListener(v -> pickTime());
        contentView.buttonPreview.setOnClickListener(v -> preview());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_letter_write, menu);
        // Clicks on a menu item's action view do not reach onOptionsItemSelected, so the send
        // listener is attached to the view itself.
        MenuItemCompat.getActionView(menu.findItem(R.id.menu_common_letter_send)).setOnClickListener(v -> send());
        return true;
    }

    /** The date, then the time of day, that the letter opens. */
    void pickTime() {
        // Starts from now, or from the time already picked, so reopening the picker shows the
        // current choice.
        Calendar time = Calendar.getInstance();
        if (contentView.getScheduledTime() != null) {
            time.setTimeInMillis(contentView.getScheduledTime());
        }
        DatePickerDialog.newInstance((datePicker, year, month, day) -> {
            // Sets only the date; hour and minute keep their earlier values, which the time dialog
            // then offers as defaults.
            time.set(year, month, day);
            TimePickerDialog.newInstance((timePicker, hourOfDay, minute) -> {
                time.set(Calendar.HOUR_OF_DAY, hourOfDay);
                time.set(Calendar.MINUTE, minute);
                // Seconds and milliseconds are cleared, so picking 21:30 yields exactly
                // 21:30:00.000 on the picked day.
                time.set(Calendar.SECOND, 0);
                time.set(Calendar.MILLISECOND, 0);
                // Only a completed time dialog stores a value; leaving either dialog without
                // picking keeps the earlier time.
                contentView.setScheduledTime(time.getTimeInMillis());
            }, time.get(Calendar.HOUR_OF_DAY), time.get(Calendar.MINUTE), DateFormat.is24HourFormat(this))
                    .show(getSupportFragmentManager(), "timePickerDialogFragment");
        }, time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH))
                .show(getSupportFragmentManager(), "datePickerDialogFragment");
    }

    void preview() {
        // Serializes the current content into the intent; nothing is sent, and this screen stays
        // open underneath.
        startActivity(LetterPlayTask.intentPreview(this, contentView.getContent()));
    }

    /**
     * Sends what is written; an empty letter is not sent.
     */
    void send() {
        // Returns before any request is built; the toast is the only feedback.
        if (contentView.isEmpty()) {
            Toast.makeText(this, R.string.letter_write_empty, Toast.LENGTH_SHORT).show();
            return;
        }
        // Content and time are read when send is tapped; a null time is passed through unchanged.
        letterController.send(contentView.getContent(), contentView.getScheduledTime())
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.mainThread())
                .subscribe(response -> {
                    Toast.makeText(this, R.string.letter_write_sent, Toast.LENGTH_SHORT).show();
                    setResult(RESULT_OK);
                    // RESULT_OK reports a sent letter to the caller; on failure only a toast
                    // appears and the screen stays open, so the same letter can be sent again.
                    finish();
                }, throwable -> Toast.makeText(this, R.string.error_msg_network, Toast.LENGTH_SHORT).show());
    }
}
