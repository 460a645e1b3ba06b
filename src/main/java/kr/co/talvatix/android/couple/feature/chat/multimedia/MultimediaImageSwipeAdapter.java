package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import kr.co.talvatix.android.couple.model.CMultimediaMessageModel;

/**
 * Pager adapter that remembers the page view last passed to setPrimaryItem.
 */
public abstract class MultimediaImageSwipeAdapter extends PagerAdapter {

    private View currentView;

    public abstract void setItem(CMultimediaMessageModel data);

    public abstract CMultimediaMessageModel getItem(int position);

    /**
     * Pages with no supported attachment get an empty view.
     */
    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View emptyView = new View(container.getContext());
        container.addView(emptyView);
        return emptyView;
    }

    /**
     * Every page object must be a View, otherwise the cast below fails.
     */
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        currentView = (View) object;
    }

    /**
     * Returns null until setPrimaryItem has been called at least once.
     */
    public View getCurrentView() {
        return currentView;
    }
}
