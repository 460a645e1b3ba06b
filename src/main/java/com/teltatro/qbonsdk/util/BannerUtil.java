/*
 * Loads banner data from solomo into a BannerView's ViewPager and drives its arrows and
 * auto-scroll. loadBanners sends the request; on success the parsed banners become one ImageView
 * each, the adapter is set, page-change and arrow listeners are wired, and auto-scroll starts.
 * Page positions index straight into banners because the views are built from that list in order.
 * Auto-scroll is a self-renewing chain of message 1 on the handler, so stopAutoScroll must be
 * called to end it.
 */
package com.teltatro.qbonsdk.util;

import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.teltatro.qbonsdk.adapter.ViewPagerAdapter;
import com.teltatro.qbonsdk.debug.Hlog;
import com.teltatro.qbonsdk.fragment.BaseFragment;
import com.teltatro.qbonsdk.solomo.data.Banner;
import com.teltatro.qbonsdk.solomo.data.BaseResponse;
import com.teltatro.qbonsdk.solomo.trans.BannerParser;
import com.teltatro.qbonsdk.solomo.trans.ParserTool;
import com.teltatro.qbonsdk.view.BannerView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class BannerUtil {

    private ArrayList<Banner> banners = new ArrayList<Banner>();
    private ViewPagerAdapter adapter;
    private BannerView bannerView;

    private BaseFragment fragment;
    private SolomoSelf solomo;
    BannerListener listener;
    private ImageLoader imageLoader;
    /**
     * Created with no Looper argument, so it binds to the looper of the thread constructing
     * BannerUtil and scrolls there.
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The next message is queued even if scrolling throws, for example before an adapter
            // is set, so the chain keeps running until stopAutoScroll.
            try {
                ViewPager pager = bannerView.viewPager;
                int count = pager.getAdapter().getCount();
                int page = pager.getCurrentItem();
                // Advances one page and wraps from the last to the first: with 3 pages, page 2
                // goes to 0 and page 1 goes to 2.
                int index = page == count - 1 ? 0 : page + 1;
                pager.setCurrentItem(index, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // schedule the next scroll
            sendEmptyMessageDelayed(1, 4000);
        }
    };

    public BannerUtil(SolomoSelf solomo, BaseFragment fragment, BannerView view, ImageLoader imageLoader) {
        this.bannerView = view;
        this.solomo = solomo;
        this.fragment = fragment;
        this.imageLoader = imageLoader;
    }

    /**
     * The ApiHandler overrides log errors instead of showing a dialog, so a failed request leaves
     * the fragment's progress untouched, and failures reported by code are ignored.
     */
    public void loadBanners() {

        // send request
        solomo.getBanners(new ApiHandler(fragment.getActivity(), fragment) {

            @Override
            public void handleFailure(BaseResponse baseResponse) {
            }

            @Override
            public void handleSuccess(String response) {
                // parse response to object
                BannerParser parser = ParserTool.parseWith(new BannerParser(), response);
                // Replaces the banners list so the page listener and click handling see the new
                // data.
                banners = parser.getResponse().getBanners();
                // update view pager
                bannerView.viewPager.setAdapter(createAdapter(banners));
                // show next arrow if multiple items
                if (banners.size() > 1) {
                    // The page listener is attached after the adapter, so no onPageSelected
                    // arrives for page 0 and the next arrow is set here; with one banner the
                    // arrows keep the view's own visibility.
                    bannerView.nextLayout.setVisibility(View.VISIBLE);
                }
                // set listeners for view pager and arrow bars
                bannerView.viewPager.setOnPageChangeListener(createPageChangeListener());
                bannerView.prevLayout.setOnClickListener(createArrowClickListener(0));
                bannerView.nextLayout.setOnClickListener(createArrowClickListener(1));
                // start banner auto scroll
                startAutoScroll();
            }

            @Override
            public void onError(String response, String errorMessage) {
                Hlog.verbose("banner exception ::" + errorMessage);
            }
        });

    }

    private View.OnClickListener createArrowClickListener(final int direction) {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Direction 0 steps back and 1 steps forward; ViewPager clamps the result, so
                // going back from page 0 stays on page 0.
                int newPage = 0;
                switch (direction) {
                    case 0:
                        ViewPager pager = bannerView.viewPager;
                        int page = pager.getCurrentItem();
                        newPage = page - 1;
                        break;
                    case 1:
                        ViewPager pager2 = bannerView.viewPager;
                        int page2 = pager2.getCurrentItem();
                        newPage = page2 + 1;
                        break;
                }
                bannerView.viewPager.setCurrentItem(newPage, true);
            }
        };
    }

    private ViewPager.OnPageChangeListener createPageChangeListener() {
        return new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // Passes the newly selected banner's title to solomo.fetchIfAbsent on every
                // selection, including those made by auto-scroll.
                solomo.fetchIfAbsent(banners.get(pos).getTitle());
                // show/hide arrow bars
                ViewPager pager = bannerView.viewPager;
                int lastIndex = pager.getAdapter().getCount() - 1;
                // With 4 pages (lastIndex 3), position 0 hides prev, position 3 hides next, and
                // positions 1 and 2 show both.
                if (pos == 0) {
                    bannerView.prevLayout.setVisibility(View.GONE);
                    bannerView.nextLayout.setVisibility(View.VISIBLE);
                } else if (pos == lastIndex) {
                    bannerView.prevLayout.setVisibility(View.VISIBLE);
                    bannerView.nextLayout.setVisibility(View.GONE);
                } else {
                    bannerView.prevLayout.setVisibility(View.VISIBLE);
                    bannerView.nextLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // do nothing
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // do nothing
            }
        };
    }

    private ViewPagerAdapter createAdapter(ArrayList<Banner> banners) {

        // get view list for adapter
        final ArrayList<View> views = new ArrayList<View>();
        for (Banner temp : banners) {

            ImageView imageView = new ImageView(fragment.getActivity());
            String url = temp.getImageUrl();
            // Banners without an image URL still get an empty ImageView, so positions stay aligned
            // with the banners list.
            if (!TextUtils.isEmpty(url)) {
                imageLoader.displayImage(url, imageView);
            }
            // The Banner is kept as the view's tag so the click handler reads it back from the
            // clicked view.
            imageView.setTag(temp);

            views.add(imageView);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicks are ignored until setBannerListener is called, and for banners whose
                    // alt text is "1".
                    if (listener != null && !((Banner) v.getTag()).getAltText().equals("1")) {
                        listener.onBannerClick((Banner) v.getTag());
                    }
                }
            });

        }

        // pass view list to adapter
        adapter = new ViewPagerAdapter(views);
        return adapter;
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void startAutoScroll() {
        // Removes pending messages first, so only one scroll chain runs.
        handler.removeMessages(1);
        handler.sendEmptyMessageDelayed(1, 4000);
    }

    public void stopAutoScroll() {
        // Removing message 1 cancels the pending step, and since handleMessage is what re-queues,
        // the chain ends.
        handler.removeMessages(1);
    }

    public interface BannerListener {

        public void onBannerClick(Banner banner);
    }

}
