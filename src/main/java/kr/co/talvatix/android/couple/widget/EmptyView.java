/*
 * Covers a list area in one of three states: loading, where the loading view shows and spins if it
 * can; none, where either the built-in or the custom empty message shows; and finished, where the
 * whole frame is gone. Each constructor inflates the layout, binds the child views and starts in
 * the loading state. showNoneView and finish both go through stopLoading, so the spinner's
 * animation is stopped whenever loading ends.
 */
package kr.co.talvatix.android.couple.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;

/**
 * Placeholder over an empty list: a loading animation while the list loads, the "none" view (or
 * the custom one, once it holds children) when it stays empty, and nothing once it is finished.
 */
public class EmptyView extends FrameLayout {

    View loadingView;
    View noneView;
    LinearLayout customNoneView;

    public EmptyView(Context context) {
        super(context);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.empty_view, this);
        // Must come after inflate, so the bound views exist, and before showLoadingView, which
        // reads all three view fields at once.
        new EmptyView_ViewBinding(this);
        showLoadingView();
    }

    public void showLoadingView() {
        setVisibility(VISIBLE);
        noneView.setVisibility(GONE);
        customNoneView.setVisibility(GONE);
        loadingView.setVisibility(VISIBLE);
        // Only a LoadingAnimationLayout has an animation to start; any other loading view is just
        // made visible.
        if (loadingView instanceof LoadingAnimationLayout) {
            ((LoadingAnimationLayout) loadingView).startAnimating();
        }
    }

    public void showNoneView() {
        setVisibility(VISIBLE);
        stopLoading();
        // The custom view wins only once a caller has added a child to it; with zero children the
        // built-in none view shows instead.
        boolean custom = customNoneView.getChildCount() > 0;
        customNoneView.setVisibility(custom ? VISIBLE : GONE);
        noneView.setVisibility(custom ? GONE : VISIBLE);
    }

    public void finish() {
        stopLoading();
        setVisibility(GONE);
    }

    /**
     * Stops the rotation before hiding the view, so the animation does not keep running on a view
     * that is gone.
     */
    private void stopLoading() {
        if (loadingView instanceof LoadingAnimationLayout) {
            ((LoadingAnimationLayout) loadingView).stopAnimating();
        }
        loadingView.setVisibility(GONE);
    }
}
