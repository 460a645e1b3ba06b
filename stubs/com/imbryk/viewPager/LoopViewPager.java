// Stand-in for LoopViewPager (com.imbryk.viewPager, not served): a support ViewPager whose pages go round. The
// adapter is wrapped with a copy of the last page before the first and of the first after the last; when a scroll
// settles on a copy the pager jumps to the real page. Positions given and reported are the adapter's own. With
// boundary caching the copies' page objects are kept instead of being destroyed and made again.
package com.imbryk.viewPager;

import android.content.Context;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class LoopViewPager extends ViewPager {
    private LoopAdapter loopAdapter;
    private boolean boundaryCaching;
    private OnPageChangeListener setListener;
    private final List<OnPageChangeListener> listeners = new ArrayList<>();

    public LoopViewPager(Context context) {
        super(context);
        init();
    }

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        super.addOnPageChangeListener(new OnPageChangeListener() {
            private int lastRealPosition = -1;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                int real = toReal(position);
                for (OnPageChangeListener l : listeners()) l.onPageScrolled(real, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int real = toReal(position);
                if (real == lastRealPosition) return;
                lastRealPosition = real;
                for (OnPageChangeListener l : listeners()) l.onPageSelected(real);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (state == SCROLL_STATE_IDLE && loopAdapter != null && loopAdapter.loops()) {
                    int inner = LoopViewPager.super.getCurrentItem();
                    if (inner == 0 || inner == loopAdapter.getCount() - 1) {
                        LoopViewPager.super.setCurrentItem(loopAdapter.toInner(toReal(inner)), false);
                    }
                }
                for (OnPageChangeListener l : listeners()) l.onPageScrollStateChanged(state);
            }
        });
    }

    private List<OnPageChangeListener> listeners() {
        List<OnPageChangeListener> all = new ArrayList<>(listeners);
        if (setListener != null) all.add(0, setListener);
        return all;
    }

    private int toReal(int inner) {
        return loopAdapter != null ? loopAdapter.toReal(inner) : inner;
    }

    public void setBoundaryCaching(boolean flag) {
        boundaryCaching = flag;
        if (loopAdapter != null) loopAdapter.boundaryCaching = flag;
    }

    @Override
    public void setAdapter(PagerAdapter adapter) {
        if (loopAdapter != null) loopAdapter.real.unregisterDataSetObserver(loopAdapter.observer);
        loopAdapter = adapter != null ? new LoopAdapter(adapter, boundaryCaching) : null;
        super.setAdapter(loopAdapter);
        if (loopAdapter != null) super.setCurrentItem(loopAdapter.toInner(0), false);
    }

    @Override
    public PagerAdapter getAdapter() {
        return loopAdapter != null ? loopAdapter.real : null;
    }

    @Override
    public int getCurrentItem() {
        return toReal(super.getCurrentItem());
    }

    @Override
    public void setCurrentItem(int item) {
        setCurrentItem(item, true);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(loopAdapter != null ? loopAdapter.toInner(item) : item, smoothScroll);
    }

    @Override
    public void setOnPageChangeListener(OnPageChangeListener listener) {
        setListener = listener;
    }

    @Override
    public void addOnPageChangeListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeOnPageChangeListener(OnPageChangeListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void clearOnPageChangeListeners() {
        listeners.clear();
    }

    /** The adapter the pager itself sees: the real pages plus the two copies when there are two or more pages. */
    private static class LoopAdapter extends PagerAdapter {
        final PagerAdapter real;
        boolean boundaryCaching;
        private final SparseArray<Object> cached = new SparseArray<>();
        final DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                cached.clear();
                notifyDataSetChanged();
            }
        };

        LoopAdapter(PagerAdapter real, boolean boundaryCaching) {
            this.real = real;
            this.boundaryCaching = boundaryCaching;
            real.registerDataSetObserver(observer);
        }

        boolean loops() {
            return real.getCount() > 1;
        }

        int toReal(int inner) {
            if (!loops()) return inner;
            int count = real.getCount();
            return ((inner - 1) % count + count) % count;
        }

        int toInner(int realPosition) {
            return loops() ? realPosition + 1 : realPosition;
        }

        private boolean isBoundary(int inner) {
            return loops() && (inner <= 1 || inner >= real.getCount());
        }

        @Override
        public int getCount() {
            // With fewer than two pages this stub adds no copies and the pager does not loop,
            // unlike LoopViewPager, whose wrapper always adds the two copies, so a single page
            // there takes three positions.
            return loops() ? real.getCount() + 2 : real.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            Object item = boundaryCaching ? cached.get(position) : null;
            if (item != null) {
                cached.remove(position);
                return item;
            }
            return real.instantiateItem(container, toReal(position));
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            if (boundaryCaching && isBoundary(position)) {
                cached.put(position, object);
            } else {
                real.destroyItem(container, toReal(position), object);
            }
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return real.isViewFromObject(view, object);
        }

        @Override
        public int getItemPosition(Object object) {
            return real.getItemPosition(object);
        }

        @Override
        public void startUpdate(ViewGroup container) {
            real.startUpdate(container);
        }

        @Override
        public void finishUpdate(ViewGroup container) {
            real.finishUpdate(container);
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            real.setPrimaryItem(container, toReal(position), object);
        }

        @Override
        public Parcelable saveState() {
            return real.saveState();
        }

        @Override
        public void restoreState(Parcelable state, ClassLoader loader) {
            real.restoreState(state, loader);
        }
    }
}
