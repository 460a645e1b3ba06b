/*
 * Contract through which a pager creates, identifies and destroys page objects by position.
 * Changes are bracketed by startUpdate and finishUpdate, and the adapter saves and restores its
 * own state.
 */
package kr.co.talvatix.android.libs.ui.adaptor;

import android.os.Parcelable;
import android.view.View;

public abstract class PagerAdapter {
    /**
     * Holds whatever observer the pager installs; passing null detaches it.
     */
    private DataSetObserver dataSetObserver;

    /**
     * Return the number of views available.
     */
    public abstract int getCount();
    
    public abstract boolean isViewFromObject(View view, Object object);
    
    public abstract Object instantiateItem(View container, int position);

    public abstract void destroyItem(View container, int position, Object object);
    
    public abstract void startUpdate(View container);

    public abstract void finishUpdate(View container);
    
    public void setDataSetObserver(DataSetObserver observer) {
        dataSetObserver = observer;
    }

    public abstract void restoreState(Parcelable state, ClassLoader loader);

    public abstract Parcelable saveState();

    public interface DataSetObserver {
    }
}
