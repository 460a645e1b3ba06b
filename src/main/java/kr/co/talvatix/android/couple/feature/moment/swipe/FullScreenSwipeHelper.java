package kr.co.talvatix.android.couple.feature.moment.swipe;

/**
 * The controls laid over a full-screen swipe viewer, which its pages show or hide.
 */
public interface FullScreenSwipeHelper {

    void toggleViews();

    void makeViewsVisible();

    void makeViewsGone();
}
