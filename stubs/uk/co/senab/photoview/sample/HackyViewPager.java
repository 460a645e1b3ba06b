// Stand-in for PhotoView's sample uk.co.senab.photoview.sample.HackyViewPager (not in the served library): the
// support ViewPager that the image-swipe layouts name.
package uk.co.senab.photoview.sample;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

public class HackyViewPager extends ViewPager {
    public HackyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
