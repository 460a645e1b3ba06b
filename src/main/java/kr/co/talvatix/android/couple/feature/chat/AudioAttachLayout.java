/*
 * Themed linear layout that keeps a reference to its AudioPlayListener, so code holding the view
 * can get that listener back. Setting the listener also makes it the view's click listener, so
 * tapping the layout runs that listener's onClick.
 */
package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.theme.widget.ThemeLinearLayout;

public class AudioAttachLayout extends ThemeLinearLayout {

    private AudioPlayListener audioPlayListener;

    public AudioAttachLayout(final Context context) {
        super(context);
    }

    public AudioAttachLayout(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public AudioAttachLayout(final Context context, final AttributeSet attrs,
            final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAudioPlayListener(final AudioPlayListener audioPlayListener) {
        // The listener is registered for clicks and also stored, so getAudioPlayListener returns
        // the same object that handles the clicks.
        super.setOnClickListener(audioPlayListener);
        this.audioPlayListener = audioPlayListener;
    }

    public AudioPlayListener getAudioPlayListener() {
        return audioPlayListener;
    }

}
