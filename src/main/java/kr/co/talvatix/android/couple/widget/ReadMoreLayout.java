/*
 * Wraps one TextView and limits the frame's measured height to initialHeight until a tap on the
 * frame expands it. The click listener sets expanded and asks for a new layout; onMeasure then
 * passes the parent's height spec through unchanged. setShortContent replaces the text and
 * collapses the view again.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A text shown no taller than its initial height; a tap shows all of it.
 */
public class ReadMoreLayout extends FrameLayout {

    private TextView contentView;
    /**
     * Integer.MAX_VALUE means no limit until setInitialHeight is called.
     */
    private int initialHeight = Integer.MAX_VALUE;
    private boolean expanded;

    public ReadMoreLayout(Context context) {
        super(context);
        init(context);
    }

    public ReadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReadMoreLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        contentView = new TextView(context);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The tap only expands; the view collapses again only when setShortContent is called.
        setOnClickListener(v -> {
            expanded = true;
            requestLayout();
        });
    }

    /**
     * Shows the text collapsed again.
     */
    public void setShortContent(String content) {
        contentView.setText(content);
        expanded = false;
        requestLayout();
    }

    public void setInitialHeight(int initialHeight) {
        this.initialHeight = initialHeight;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!expanded) {
            // Example: with EXACTLY 800 from the parent and initialHeight 300, the spec becomes
            // AT_MOST 300, so a 500-pixel text is cut to 300. Under UNSPECIFIED, as in a scroll
            // view, initialHeight alone becomes the cap.
            int available = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED
                    ? initialHeight : Math.min(initialHeight, MeasureSpec.getSize(heightMeasureSpec));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(available, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
