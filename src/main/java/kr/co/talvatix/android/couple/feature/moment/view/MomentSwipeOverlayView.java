package kr.co.talvatix.android.couple.feature.moment.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The bar over the full-screen viewer (sender, date, star, share, more, comments, cover). Its
 * children come from a layout that res does not hold yet, so the fields stay unbound and the
 * bar is hidden until they are there.
 */
public class MomentSwipeOverlayView extends FrameLayout {

    TextView senderTextView;
    TextView createDateTimeTextView;
    View favoriteButton;
    View starOn;
    View starOff;
    ImageView shareButton;
    ImageView moreButton;
    TextView commentButton;
    TextView coverButton;

    public MomentSwipeOverlayView(Context context) {
        super(context);
    }

    public MomentSwipeOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
