/*
 * A ScrollView that reports its scroll position to one optional listener each time computeScroll
 * runs. It calls onTopEdge when the offset is zero and onBottomEdge for any other offset.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class RegisterCardScrollView extends ScrollView {

    private OnEdgeTouchListener edgeTouchListener;

    public RegisterCardScrollView(Context context) {
        super(context);
    }

    public RegisterCardScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterCardScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void computeScroll() {
        super.computeScroll();

        // The listener is called on every computeScroll, not only when the position changes, so
        // callbacks must be cheap and must tolerate repeats.
        if (edgeTouchListener != null) {
            if (getScrollY() == 0) { // top
                edgeTouchListener.onTopEdge();
            } else { // scrolled away from top
                // onBottomEdge fires for any offset above zero, not only at the bottom end.
                edgeTouchListener.onBottomEdge();
            }
        }
    }

    /**
     * Passing null stops all callbacks.
     */
    public void setOnEdgeTouchListener(OnEdgeTouchListener edgeTouchListener) {
        this.edgeTouchListener = edgeTouchListener;
    }

    public interface OnEdgeTouchListener {
        void onTopEdge();

        void onBottomEdge();
    }
}
