package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * The voice message record button; a level-list image shows its state.
 */
public class RecordButton extends ImageButton {

    /**
     * The steps of a voice message; the button's image level follows them.
     */
    public enum RecordButtonState {
        STATE_READY, STATE_RECORDING, STATE_RECORDED, STATE_PLAYING, STATE_FINISH
    }

    public RecordButton(Context context) {
        super(context);
    }

    public RecordButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecordButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setState(RecordButtonState state) {
        setImageLevel(state.ordinal());
    }
}
