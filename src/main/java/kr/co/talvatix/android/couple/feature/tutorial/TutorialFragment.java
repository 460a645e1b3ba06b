/*
 * Shows a two-page swipeable tutorial with a button and a two-dot indicator that follow the
 * current page. The layout is set in onCreate, but the views are looked up and wired only in
 * onActivityCreated, so the pager, button and indicator fields stay null until then. The inner
 * adapter inflates one layout per page. The next button either advances or closes the screen. The
 * page listener restyles the button and dots, and records that the tutorial was shown once the
 * last page is selected.
 */
package kr.co.talvatix.android.couple.feature.tutorial;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.feature.AbstractCoupleFragment;
import kr.co.talvatix.android.couple.state.DeviceStates;

public class TutorialFragment extends AbstractCoupleFragment {

    private ViewPager viewPager;
    private Button nextButton;
    private LayoutInflater inflater;
    private TutorialPagerAdapter pagerAdapter;
    private LinearLayout indicatorLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fragment_tutorial);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Must run before setAdapter below, because the adapter's instantiateItem reads this field
        // to inflate each page.
        inflater = getLayoutInflater(savedInstanceState);

        viewPager = (ViewPager) findViewById(R.id.view_pager);
        pagerAdapter = new TutorialPagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        nextButton = (Button) findViewById(R.id.btn_next);
        indicatorLayout = (LinearLayout) findViewById(R.id.ly_indicator);

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Page 0 moves to page 1 and page 1 closes the activity. Any other index does
                // nothing, which matches the adapter's count of 2.
                switch( viewPager.getCurrentItem() ) {
                    case 0 :
                        // go to next tutorial page
                        viewPager.setCurrentItem(1);
                        break;
                    case 1 : // wrap up
                        finish();
                        break;
                }
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener(){
            @Override
            public void onPageSelected(int position) {

                // The pink dot marks the current page: on page 0 the first child is pink, and on
                // page 1 the second. The indicator layout must have at least two children, or
                // getChildAt returns null and the call throws.
                switch( position ) {
                    case 0 :
                        nextButton.setText(getString(R.string.next));
                        nextButton.setBackgroundResource(R.drawable.tutorial_next_btn_blue);

                        indicatorLayout.getChildAt(0).setBackgroundResource(R.drawable.tutorial_dot_pink);
                        indicatorLayout.getChildAt(1).setBackgroundResource(R.drawable.tutorial_dot_blue);

                        break;
                    case 1 :
                        nextButton.setText(getString(R.string.tutorial_complete));
                        nextButton.setBackgroundResource(R.drawable.tutorial_next_btn_pink);

                        indicatorLayout.getChildAt(0).setBackgroundResource(R.drawable.tutorial_dot_blue);
                        indicatorLayout.getChildAt(1).setBackgroundResource(R.drawable.tutorial_dot_pink);
                        // The shown flag is set as soon as the last page is selected, whether by
                        // swiping or by the button, before the user taps to finish.
                        DeviceStates.TUTORIAL_SHOWN.set(stateCtx, true);
                        break;
                }
                super.onPageSelected(position);
            }
        });
    }

    private class TutorialPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return 2;
        }

        @Override
        public boolean isViewFromObject(View view, Object obj) {
            return view == obj;
        }

        /**
         * Adds the inflated view to the container itself and returns that same view as the page
         * key, which isViewFromObject matches by identity. Positions other than 0 and 1 return
         * null without adding anything.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {

            View view = null;

            switch (position) {
                case 0:
                    view = inflater.inflate(R.layout.item_tutorial_touch, null);
                    container.addView(view);
                    break;
                case 1:
                    view = inflater.inflate(R.layout.item_tutorial_notification, null);
                    container.addView(view);
                    break;
            }

            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The key is the page view returned by instantiateItem, so it can be removed directly.
            container.removeView((View) object);
        }
    }
}
