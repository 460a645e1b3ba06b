/*
 * Lets the user pick the chat message font size on a seek bar and previews it on a sent and a
 * received sample bubble. Each seek bar change saves the step in the shared state and then reads
 * the resulting pixel size back through DefaultStates.getMessageFontSize, so the stored step is
 * the single source of the size shown.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.os.Bundle;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.feature.CoupleActivity2;
import kr.co.talvatix.android.couple.feature.chat.bubble.ReceiveTextBubble;
import kr.co.talvatix.android.couple.feature.chat.bubble.SendTextBubble;
import kr.co.talvatix.android.couple.state.DefaultStates;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Chat font size setting: the seek bar picks a step, a sent and a received sample bubble show it
 * over the chat background, and "default" goes back to the middle step.
 */
public class SettingFontSizeActivity extends CoupleActivity2 {

    /**
     * Steps run 0 to 4: the seek bar max is FONT_SIZE_STEPS - 1 = 4, and the default button picks
     * 5 / 2 = 2 by integer division, the middle step.
     */
    static final int FONT_SIZE_STEPS = 5;

    ThemeToolbar toolbar;
    ReceiveTextBubble receiveBubble;
    SendTextBubble sendBubble;
    ChattingBackgroundView background;
    SeekBar seekBar;
    Button defaultButton;

    @Inject
    StateCtx stateCtx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injected straight from the application component, with no screen subcomponent, and
        // before super.onCreate.
        CoupleApplication.get(this).getAppComponent().inject(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_setting_fontsize);
        ButterKnife.bind(this);
        setSupportActionBar(toolbar);
        ((TextView) receiveBubble.findViewById(R.id.chat_bubble_text)).setText(R.string.setting_fontsize_sample_recv);
        ((TextView) sendBubble.findViewById(R.id.chat_bubble_text)).setText(R.string.setting_fontsize_sample_send);

        seekBar.setMax(FONT_SIZE_STEPS - 1);
        // Set before the listener is attached, so restoring the stored step does not write it
        // back; the showFontSize call at the end draws the starting size instead.
        seekBar.setProgress(DefaultStates.MESSAGE_FONT_SIZE.get(stateCtx));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for user drags and for programmatic setProgress alike, since fromUser is
                // ignored, so the default button also saves through here.
                setFontSizeStep(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        defaultButton.setOnClickListener(v -> seekBar.setProgress(FONT_SIZE_STEPS / 2));
        showFontSize();
    }

    /**
     * Saves first, because showFontSize reads the size from the state rather than from step.
     */
    void setFontSizeStep(int step) {
        DefaultStates.MESSAGE_FONT_SIZE.set(stateCtx, step);
        showFontSize();
    }

    private void showFontSize() {
        float size = DefaultStates.getMessageFontSize(this, stateCtx);
        // The size is applied in raw pixels, so the value from getMessageFontSize must already be
        // in pixels.
        receiveBubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        sendBubble.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
