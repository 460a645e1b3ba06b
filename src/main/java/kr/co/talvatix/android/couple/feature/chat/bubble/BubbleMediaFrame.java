package kr.co.talvatix.android.couple.feature.chat.bubble;

import android.content.Context;
import android.util.AttributeSet;

import kr.co.talvatix.android.couple.theme.widget.ThemeFrameLayout;

/**
 * Frame of a photo, GIF or video bubble: once the media's size is known its height follows the
 * media's aspect ratio at the width it gets.
 */
public class BubbleMediaFrame extends ThemeFrameLayout {

    private int mediaWidth;
    private int mediaHeight;

    public BubbleMediaFrame(Context context) {
        super(context);
    }

    public BubbleMediaFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BubbleMediaFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * A missing or non-positive size leaves the frame to its layout parameters.
     */
    public void setMediaSize(Integer width, Integer height) {
        mediaWidth = width == null ? 0 : width;
        mediaHeight = height == null ? 0 : height;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mediaWidth > 0 && mediaHeight > 0 && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            int height = (int) ((long) width * mediaHeight / mediaWidth);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
