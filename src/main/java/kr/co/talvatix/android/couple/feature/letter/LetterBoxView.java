/*
 * Builds both tab bodies up front and serves them to a ViewPager, keeping the tab bar and the
 * pager in step in both directions. Letters arrive per tab through setLetters, keyed by the
 * scheduled flag, and each update recomputes that tab's badge. One listener, given through
 * setListener, is shared by both bodies.
 */
package kr.co.talvatix.android.couple.feature.letter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import butterknife.ButterKnife;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.letter.CLetter;
import kr.co.talvatix.android.couple.theme.widget.ThemeToolbar;

/**
 * The letter box: the tab bar over the pager of its two tabs, the couple's letters (0) and the
 * user's scheduled ones (1). A tab's badge shows while it holds a letter the user has not opened.
 */
public class LetterBoxView extends FrameLayout {

    public interface Listener {
        void onLetterClick(CLetter letter);

        void onRefresh(boolean scheduled);

        void onSampleClick();
    }

    ThemeToolbar toolbar;
    LetterBoxTabBarView tabBar;
    ViewPager viewPager;

    /**
     * Array index equals tab index and pager position: 0 holds the couple's letters, 1 the
     * scheduled ones.
     */
    final LetterBoxTabBodyView[] bodies = new LetterBoxTabBodyView[2];

    public LetterBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, R.layout.letter_box, this);
        ButterKnife.bind(this);
        toolbar.setTitle(R.string.letter_box_title);
        bodies[0] = new LetterBoxTabBodyView(context, false);
        bodies[1] = new LetterBoxTabBodyView(context, true);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return bodies.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Identity comparison works because instantiateItem returns the body view itself
                // as the page key.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(bodies[position]);
                return bodies[position];
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                // Only detaches the view; the body in bodies keeps its letters, so reattaching
                // shows them again without a reload.
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Covers swipes; a tab click also lands here, since setCurrentItem fires
                // onPageSelected when the page changes.
                tabBar.select(position);
            }
        });
        tabBar.setOnTabClickListener(tab -> viewPager.setCurrentItem(tab));
    }

    public void setListener(Listener listener) {
        for (LetterBoxTabBodyView body : bodies) {
            body.listener = listener;
        }
    }

    public void setLetters(boolean scheduled, List<CLetter> letters) {
        // For example, setLetters(true, list) fills bodies[1] and then sets badge1 from that
        // body's hasNew, so the badge reflects the list just stored.
        int tab = scheduled ? 1 : 0;
        bodies[tab].setLetters(letters);
        tabBar.setBadge(tab, bodies[tab].hasNew());
    }
}
