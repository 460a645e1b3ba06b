package kr.co.talvatix.android.couple.feature.chat.multimedia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;

/**
 * Overlay over the swiped photos: sender, sending time and the grid, moment and more buttons.
 */
public class MultimediaSwipeOverlayView extends FrameLayout {

    ViewGroup tutorialContainer;
    ImageView gridButton;
    TextView sender;
    TextView createdTime;
    ImageView momentButton;
    ImageView moreButton;

    public MultimediaSwipeOverlayView(Context context) {
        super(context);
        init(context);
    }

    public MultimediaSwipeOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.multimedia_image_swipe_overlay, this, true);
        ButterKnife.bind(this);
    }

    public void setSender(CharSequence name, CharSequence time) {
        sender.setText(name);
        createdTime.setText(time);
    }
}
