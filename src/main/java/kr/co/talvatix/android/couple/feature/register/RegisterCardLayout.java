/*
 * A FrameLayout that wires its inflated children together. After inflation it finds the scroll
 * view by tag, the card wrapper and the bottom scroll-gradation image, and fails if any is
 * missing. It hides the gradation while the scroll view is at its top and shows it otherwise.
 * Callers switch the card between centred and top-aligned, directly or through a one-time height
 * check before the next draw.
 */
package kr.co.talvatix.android.couple.feature.register;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import kr.co.talvatix.android.couple.R;

public class RegisterCardLayout extends FrameLayout {

    private RegisterCardScrollView scrollView;
    private View                   inputCardWrapper;

    public RegisterCardLayout(Context context) {
        super(context);
    }

    public RegisterCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RegisterCardLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // Binding waits until inflation finishes, because the children do not exist before then.
        bindViews();
    }

    private void bindViews() {
        scrollView = (RegisterCardScrollView) findViewWithTag("register_scrollview");
        inputCardWrapper = findViewById(R.id.fragment_register_card_wrapper);
        final View scrollGradation = findViewById(R.id.img_fragment_register_card_bottom_scroll_gradation);

        // A missing view fails fast here instead of throwing later inside a listener or a gravity
        // change.
        if (scrollView == null) {
            throw new AssertionError("mScrollView cannot be null");
        }

        if (inputCardWrapper == null) {
            throw new AssertionError("mInputCardWrapper cannot be null");
        }

        if (scrollGradation == null) {
            throw new AssertionError("scrollGradation cannot be null");
        }

        scrollView.setOnEdgeTouchListener(new RegisterCardScrollView.OnEdgeTouchListener() {
            @Override
            public void onTopEdge() {
                scrollGradation.setVisibility(View.GONE);
            }

            @Override
            public void onBottomEdge() {
                scrollGradation.setVisibility(View.VISIBLE);
            }
        });
    }

    public RegisterCardScrollView getScrollView() {
        return scrollView;
    }

    public void updateCardGravity() {
        // Heights are only known after layout, so the check runs in a pre-draw listener that
        // removes itself first and so fires once.
        inputCardWrapper.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                inputCardWrapper.getViewTreeObserver().removeOnPreDrawListener(this);

                // For example, a card 900 pixels tall inside a 700-pixel scroll view is
                // top-aligned so its top is not clipped. A shorter card keeps its current gravity,
                // because this method never centres.
                if (inputCardWrapper.getHeight() > scrollView.getHeight()) {
                    alignCardTop();
                }

                // Returning true lets the pending draw go ahead.
                return true;
            }
        });
    }

    public void centerCard() {
        // The cast requires the wrapper's parent to give it FrameLayout layout params. Setting the
        // params back is what makes the layout apply the new gravity.
        LayoutParams layoutParams = (LayoutParams) inputCardWrapper.getLayoutParams();
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        inputCardWrapper.setLayoutParams(layoutParams);
    }

    public void alignCardTop() {
        LayoutParams layoutParams = (LayoutParams) inputCardWrapper.getLayoutParams();
        layoutParams.gravity = Gravity.NO_GRAVITY;
        inputCardWrapper.setLayoutParams(layoutParams);
    }
}
