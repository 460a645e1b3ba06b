/*
 * Custom frame layout for a picker of calendar item types, laid over a blurred bitmap. Inflation
 * binds its child views, the holder is set next, and the intro and exit methods run alpha
 * animations that call back into that holder when they end. setHolder must therefore come before
 * either sequence starts.
 */
package kr.co.talvatix.android.couple.feature.calendar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.blur.CaptureBlur;

/**
 * The add-type picker of the calendar: anniversary or event, over a blurred capture of the screen.
 * It fades in and out and tells its holder when either sequence ends.
 */
public class SelectCalendarTypeView extends FrameLayout {

    @BindView(R.id.background)
    SelectCalendarTypeView background;
    @BindView(R.id.button_exit)
    ImageView buttonExit;
    @BindView(R.id.box_anniversary)
    LinearLayout boxAnniversary;
    @BindView(R.id.box_event)
    LinearLayout boxEvent;

    private SelectCalendarTypeViewHolder holder;

    public SelectCalendarTypeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Binds the child views named by the annotations; the fields stay null until inflation has
        // finished and this runs.
        ButterKnife.bind(this);
    }

    void setHolder(SelectCalendarTypeViewHolder holder) {
        this.holder = holder;
    }

    public void setBlurBack(CaptureBlur.Blur blur) {
        // Wraps the blur's bitmap as this view's background drawable, using the resources so it is
        // sized for the screen density.
        background.setBackground(new BitmapDrawable(getResources(), blur.getBitmap()));
    }

    public void triggerIntroSequence() {
        // Starting from fully transparent makes the fade run from 0 to 1 on every call, even when
        // the view is already visible.
        setAlpha(0f);
        animate().alpha(1f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.onIntroSequenceFinished();
            }
        });
    }

    public void triggerExitSequence() {
        // The layout itself stops taking clicks once the fade-out starts.
        setClickable(false);
        // The view's one property animator is reused, so this listener replaces the intro's
        // listener and only the exit end reaches the holder from here on.
        animate().alpha(0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                holder.onExitSequenceFinished();
            }
        });
    }
}
