package kr.co.talvatix.android.couple.feature.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The chat's more menu (media gallery, background, search ...), opened from the action bar for the
 * screen that set itself as delegate.
 */
public class ChattingMoreMenuView extends LinearLayout {

    private ChattingHelperInterface delegate;
    private boolean opened;

    public ChattingMoreMenuView(Context context) {
        super(context);
        setVisibility(GONE);
    }

    public ChattingMoreMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(GONE);
    }

    public void setDelegate(ChattingHelperInterface delegate) {
        this.delegate = delegate;
    }

    public void open() {
        opened = true;
        setVisibility(VISIBLE);
    }

    public void close() {
        opened = false;
        setVisibility(GONE);
    }

    /**
     * Closes the menu because another mode (edit, search) takes over.
     */
    public void dismiss() {
        close();
    }

    public boolean isOpened() {
        return opened;
    }
}
