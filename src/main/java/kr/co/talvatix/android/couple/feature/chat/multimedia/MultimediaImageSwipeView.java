/*
 * Full-screen pager for chat media messages that shows either a Realm-backed list of messages or
 * one single message, depending on the item type the host activity reports. The constructors
 * inflate the layout, bind pager and overlay, and attach an adapter plus a page listener; callers
 * then supply data with replaceListData or replaceSingleData and may set an initial message id and
 * listeners first. The adapter builds a photo layout or a video view per page, calls the load-more
 * listener when the last list page is not yet synced, and logs pages whose item is null. Page
 * selection pushes the selected item into the shared overlay, and scroll-state changes are
 * forwarded to the current page when it is a video view.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.base.Strings;

import io.realm.RealmResults;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.api.model.chat.RMessage;
import kr.co.talvatix.android.couple.feature.moment.swipe.FullScreenSwipeVideoView;
import kr.co.talvatix.android.couple.model.CSyncState;
import kr.co.talvatix.android.couple.model.viewmodel.CMultimediaMessageView;
import kr.co.talvatix.android.couple.model.viewmodel.RMultimediaMessageView;
import kr.co.talvatix.android.couple.utils.FabricUtils;
import kr.co.talvatix.android.couple.widget.video.view.VideoContext;
import kr.co.talvatix.android.libs.DisplayUtils;

public class MultimediaImageSwipeView extends FrameLayout {
    @BindView(R.id.multimedia_image_pager)
    ViewPager pager;
    @BindView(R.id.multimedia_image_swipe_overlay)
    MultimediaImageSwipeOverlayView overlay;

    private int currentPosition;

    private PageChangeListener pageChangeListener;
    private MultimediaImageSwipeActivity activity;
    private MultimediaPagerAdapter pagerAdapter;
    private VideoContext videoContext;
    private String initialMessageId;

    /**
     * Read by the adapter only when the activity's item type is not TYPE_ITEM_LIST; listData is
     * read in the list case.
     */
    private CMultimediaMessageView singleData;
    private RealmResults<RMultimediaMessageView> listData;
    private OnLoadMoreListener loadMoreListener;

    public MultimediaImageSwipeView(Context context) {
        super(context);
        initialize(context);
    }

    public MultimediaImageSwipeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public MultimediaImageSwipeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    @TargetApi(21)
    public MultimediaImageSwipeView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initialize(context);
    }

    /**
     * activity is set only when the context itself is a MultimediaImageSwipeActivity, with no
     * unwrapping; the adapter reads its item type for every count and page.
     */
    private void initialize(Context context) {
        if (context instanceof MultimediaImageSwipeActivity) {
            this.activity = (MultimediaImageSwipeActivity) context;
        }

        LayoutInflater.from(context).inflate(R.layout.multimedia_image_swipe_view, this, true);

        // Binding has to follow the inflate so the pager and overlay ids exist, and has to precede
        // the pager setup below.
        ButterKnife.bind(this);

        // 기본 video count 12 사용
        this.videoContext = new VideoContext(12);

        this.pagerAdapter = new MultimediaPagerAdapter();
        this.pager.setAdapter(pagerAdapter);
        // Pages are separated by an 18dp gap, and the gap is drawn in black by the drawable on the
        // next line.
        this.pager.setPageMargin(DisplayUtils.getPixelFromDP(getContext(), 18));
        this.pager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));
        this.pageChangeListener = new PageChangeListener();
        this.pager.addOnPageChangeListener(pageChangeListener);
    }

    /**
     * Takes effect only on the next replaceListData call, which clears it back to an empty string
     * once the id has been applied.
     */
    public void setInitialMessageId(String id) {
        this.initialMessageId = id;
    }

    public void replaceListData(RealmResults<RMultimediaMessageView> data) {
        this.listData = data;
        // Because getItemPosition returns POSITION_NONE, this rebuilds every page from the new
        // results before the initial position is searched.
        this.pagerAdapter.notifyDataSetChanged();

        int position = 0;
        // If the id is not found, position stays 0 and the first item is shown. An empty list with
        // an id set leaves the overlay as it is and keeps the id for the next call.
        if (Strings.isNullOrEmpty(initialMessageId) == false) {
            // Linear scan; the first item whose key equals the id wins.
            for (int index = 0, size = listData.size(); index < size; index++) {
                if (listData.get(index).getKey().equals(initialMessageId)) {
                    position = index;
                    break;
                }
            }

            // For a match at index 3, setCurrentItem(3, false) moves the pager and the page
            // listener then fills the overlay; at index 0 there is no move, so the overlay is
            // filled directly below.
            if (position > 0) { // pager가 좌 또는 우로 스크롤 해야하는경우만 scroll함
                this.pager.setCurrentItem(position, false);
                this.initialMessageId = "";
            } else if (listData.size() > 0) {
                this.overlay.setData(RMultimediaMessageView.toCObject(listData.get(position)));
                this.initialMessageId = "";
            }
        }
    }

    public void replaceSingleData(CMultimediaMessageView data) {
        this.singleData = data;
        this.pagerAdapter.notifyDataSetChanged();
        // The overlay is set here directly rather than through onPageSelected, which reads
        // listData.
        this.pager.setCurrentItem(0, false); // single에서는 무조건 초기값 세팅
        this.overlay.setData(data);
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /**
     * These setters forward to the overlay, which is bound in the constructor, so they can be
     * called at any time after construction.
     */
    public void setMomentButtonListener(MultimediaImageSwipeOverlayView.OnMomentButtonListener listener) {
        overlay.setMomentButtonListener(listener);
    }

    public void setMoreButtonListener(MultimediaImageSwipeOverlayView.OnMoreButtonListener listener) {
        overlay.setMoreButtonListener(listener);
    }

    public void setGridButtonListener(MultimediaImageSwipeOverlayView.OnGridButtonListener listener) {
        overlay.setGridButtonListener(listener);
    }

    /**
     * Builds one line such as "DataSize (5) CurrentPosition (2) RMessage (...)syncState (...)" and
     * reports it through FabricUtils as a MultimediaLoadingException; it is called from
     * instantiateItem when a page's item is null.
     */
    private void logPageState(int position) {
        StringBuilder buffer = new StringBuilder();

        buffer.append("DataSize (").append(listData.size()).append(") ");
        buffer.append("CurrentPosition (").append(position).append(") ");

        RMultimediaMessageView item = listData.get(position);
        if (item != null) {
            RMessage model = item.getModel();
            if (model != null) {
                buffer.append("RMessage (").append(model).append(")");
            } else {
                buffer.append("RMessage (null)");
            }

            String syncState = item.getSyncState();
            buffer.append("syncState (").append(syncState).append(")");

        } else {
            buffer.append("RMultimediaMessageView (null)");
        }

        FabricUtils.logException(new MultimediaLoadingException(buffer.toString()));
    }

    /**
     * Creates one view per page and uses that view itself as the page object, which destroyItem
     * and isViewFromObject rely on.
     */
    public class MultimediaPagerAdapter extends PagerAdapter {

        private View currentView;

        @Override
        public int getCount() {
            // In list mode the count is the result size, or 0 before any list is set; in every
            // other mode there is exactly one page.
            if (activity.getItemType() == MultimediaImageSwipeActivity.TYPE_ITEM_LIST) {
                return listData == null ? 0 : listData.size();
            } else {
                return 1;
            }
        }

        @Override
        public void setPrimaryItem(ViewGroup container, int position, Object object) {
            super.setPrimaryItem(container, position, object);
            // Remembers the primary page so PageChangeListener can forward scroll states to it.
            currentView = (View) object;
        }

        @Override
        public int getItemPosition(Object object) {
            // Reporting every page as gone makes notifyDataSetChanged destroy and re-create all
            // pages, so replaced data is always shown.
            return POSITION_NONE;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // True only for the last page, e.g. position 9 when the count is 10.
            boolean isLoadingEdge = getCount() - 1 == position;

            CMultimediaMessageView cItem = null;
            if (activity.getItemType() == MultimediaImageSwipeActivity.TYPE_ITEM_LIST) {
                cItem = RMultimediaMessageView.toCObject(listData.get(position));
            } else {
                cItem = singleData;
            }

            if (cItem != null) {
                // Any sync state other than SYNC_DONE counts as still loading.
                boolean isLoadingState = (cItem.getSyncState() != CSyncState.SYNC_DONE);

                // Asks for more only on the last list page whose item is not synced; this check
                // runs each time that page is instantiated again.
                if (isLoadingEdge && isLoadingState && loadMoreListener != null
                        && activity.getItemType() == MultimediaImageSwipeActivity.TYPE_ITEM_LIST) {
                    loadMoreListener.onLoadMore(cItem);
                }

                // An image or voucher attachment is checked first, so it takes precedence over a
                // video attachment on the same message.
                if (cItem.getModel().getAttachFileImage() != null || cItem.getModel().getAttachVoucher() != null) {
                    MultimediaImagePhotoLayout imagePhotoLayout = new MultimediaImagePhotoLayout(cItem, getContext(), overlay);

                    // The layout fills the whole page.
                    imagePhotoLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

                    container.addView(imagePhotoLayout);

                    // The image is loaded only after the layout is attached to the container.
                    imagePhotoLayout.loadImage();
                    return imagePhotoLayout;

                } else if (cItem.getModel().getAttachmentVideoFile() != null) {
                    // Every video page shares the one videoContext created in initialize.
                    FullScreenSwipeVideoView videoView = new FullScreenSwipeVideoView(activity, cItem.getModel().getAttachmentVideoFile(), videoContext, overlay);
                    videoView.loadPosterImage();
                    container.addView(videoView);
                    return videoView;
                }

            } else {
                logPageState(position);
            }

            // Reached for a null item or one with no supported attachment. An empty placeholder
            // view is shown for this page.
            View emptyView = new View(getContext());
            container.addView(emptyView);
            return emptyView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the view added in instantiateItem, so removing it undoes that
            // page.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Identity comparison suffices because each page object is its own view.
            return view == object;
        }

        /**
         * Null until the pager has set a primary item.
         */
        public View getCurrentView() {
            return this.currentView;
        }
    }

    private class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // nothing to do.
        }

        @Override
        public void onPageSelected(int position) {
            currentPosition = position;
            // Reads listData, so this update assumes list mode; the overlay always shows the
            // selected page's item.
            overlay.setData(RMultimediaMessageView.toCObject(listData.get(position)));
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Lets a video page react to drag, settle and idle states; other page types ignore
            // them.
            View currentView = pagerAdapter.getCurrentView();
            if (currentView instanceof FullScreenSwipeVideoView) {
                ((FullScreenSwipeVideoView) currentView).onPageScrollStateChanged(state);
            }
        }
    }

    /**
     * Receives the item on the last page when that item is not yet synced.
     */
    public interface OnLoadMoreListener {
        public void onLoadMore(CMultimediaMessageView cMultimediaMessageView);
    }

}
