/*
 * A chat attachment keyboard: a layout that builds a fixed-order list of attachment item models
 * and shows them as pages of grids in a ViewPager, with a ViewPagerIndicator tracking the page.
 * init inflates and binds the views, builds the items, and syncs the indicator with swipes. Each
 * size change posts updateGridLayout, which derives columns, rows and items per page from
 * dimension resources and the pager's size, then installs a fresh adapter that slices the items
 * into pages. Most item clicks raise global attachment events. The sticker store and gift shop
 * items open their screens directly.
 */
package kr.co.talvatix.android.couple.feature.chat.attachment;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.common.collect.Lists;
import com.googlecode.totallylazy.Sequences;

import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.check.model.CFeature;
import kr.co.talvatix.android.couple.core.CoupleGlobalEvents;
import kr.co.talvatix.android.couple.feature.ActionHandler;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerStoreIntents;
import kr.co.talvatix.android.couple.handler.GoogleAnalyticsHandler;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.media.VideoTranscoder;
import kr.co.talvatix.android.couple.widget.ViewPagerIndicator;
import kr.co.talvatix.android.libs.Features;
import kr.co.talvatix.android.libs.Logger;
import kr.co.talvatix.android.libs.LoggerFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

public class AttachmentKeyboardPager extends RelativeLayout {

    private final Logger logger = LoggerFactory.getLogger(getClass());

    /**
     * Built once in init and never changed afterwards. It always holds at least photo, voice,
     * letter and sticker store, so it is never empty.
     */
    private List<AttachmentKeyboardGridItemViewModel> items;

    @BindView(R.id.attachment_keyboard_pager_indicator)
    ViewPagerIndicator indicator;
    @BindView(R.id.attachment_keyboard_pager)
    ViewPager pager;

    /**
     * These stay 0 until the first updateGridLayout. After it they are each at least 1.
     */
    private int spanCount;
    private int rowCount;
    private int countPerPage;

    /**
     * Null until the first layout pass. A new instance replaces it on every later resize.
     */
    private AttachmentPagerAdapter adapter;

    private StateCtx stateCtx;

    private class AttachmentPagerAdapter extends ViewPagerIndicator.Adapter {

        public AttachmentPagerAdapter(Context context) {
            super(context);
        }

        @Override
        public Drawable getIndicatorDrawable(int position) {
            return getResources().getDrawable(R.drawable.ic_page_dot_on);
        }

        @Override
        public int getCount() {
            // Ceiling division. For example, 7 items at 4 per page gives 1 page plus 1 for the
            // remainder, so 2 pages. countPerPage is already at least 1 here, because this adapter
            // is only attached after updateGridLayout sets it.
            int pageCount = items.size() / countPerPage;
            if (items.size() % countPerPage != 0) ++pageCount;
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int pagerOffset) {
            // Page n holds items from n*countPerPage onward. For example, with 7 items and 4 per
            // page, page 1 drops 4 and takes the remaining 3.
            List<AttachmentKeyboardGridItemViewModel> pageModels = Sequences.sequence(items)
                    .drop(countPerPage * pagerOffset)
                    .take(countPerPage)
                    .toList();
            logger.debug("pageModels.size()=" + pageModels.size() + " for pageOffset=" + pagerOffset);

            final AttachmentKeyboardGridView gridView = new AttachmentKeyboardGridView(getContext());
            container.addView(gridView);
            gridView.setContents(AttachmentKeyboardPager.this, pageModels);
            // The grid view itself is the page key, which is why isViewFromObject compares by
            // identity.
            return gridView;
        }

        @Override
        public void destroyItem(ViewGroup container, int pagerOffset, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as gone, so the pager rebuilds all pages instead of reusing grids
            // sliced with an old page size.
            return POSITION_NONE;
        }
    }

    public AttachmentKeyboardPager(Context context) {
        super(context);
        init(context);
    }

    public AttachmentKeyboardPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public AttachmentKeyboardPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AttachmentKeyboardPager(Context context, AttributeSet attrs, int defStyleAttr,
                                   int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.attachment_keyboard_pager, this);

        // In a layout editor preview, the code stops before touching the injected state or binding
        // views, leaving only the inflated layout.
        if (isInEditMode()) return;

        // Must be set before buildAttachmentItems, which reads the letter, sticker store and gift
        // shop states from it.
        stateCtx = Component.get().stateCtx();
        ButterKnife.bind(this);

        buildAttachmentItems();

        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                indicator.setCurrentItem(position);
            }
        });
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw || h != oldh) {
            // Posting defers the grid computation until after this layout pass, when the pager
            // reports its new width and height.
            this.pager.post(() -> updateGridLayout());
        }
    }

    void updateGridLayout() {
        final int ITEM_WIDTH = getResources().getDimensionPixelSize(R.dimen.attachment_keyboard_item_width);
        final int ITEM_HEIGHT = getResources().getDimensionPixelSize(R.dimen.attachment_keyboard_item_height);
        final int MARGIN_HORIZONTAL = getResources()
                .getDimensionPixelSize(R.dimen.attachment_keyboard_marginHorizontal);
        final int MIN_PADDING_HORIZONTAL = getResources()
                .getDimensionPixelSize(R.dimen.attachment_keyboard_item_minPaddingHorizontal);
        final int MIN_PADDING_VERTICAL = getResources()
                .getDimensionPixelSize(R.dimen.attachment_keyboard_item_minPaddingVertical);

        // items per page before the re-layout
        int initialPageIndex = countPerPage;

        // Counts how many item-plus-gap slots fit between the side margins. One gap is added back
        // because the last column needs none. For example, width 1080, margin 24, gap 16 and item
        // 200 give (1080 - 48 + 16) / 216 = 4 columns.
        spanCount = (pager.getWidth() - MARGIN_HORIZONTAL * 2 + MIN_PADDING_HORIZONTAL)
                / (ITEM_WIDTH + MIN_PADDING_HORIZONTAL);
        // Clamped to at least 1 and at most the item count, so a narrow pager still shows one
        // column and a wide one does not leave empty columns.
        spanCount = Math.max(1, Math.min(spanCount, items.size()));
        rowCount = (pager.getHeight() + MIN_PADDING_VERTICAL) / (ITEM_HEIGHT + MIN_PADDING_VERTICAL);
        // Caps rows at the number needed to hold every item. For example, 7 items in 4 columns
        // need (6 / 4) + 1 = 2 rows. The outer max keeps the result at least 1.
        rowCount = Math.max(1, Math.min(rowCount, items.isEmpty() ? 0 : ((items.size() - 1) / spanCount) + 1));
        countPerPage = spanCount * rowCount;

        // Side padding insets each page by the margin. The page margin of twice that keeps
        // neighbouring pages apart while swiping.
        pager.setPadding(MARGIN_HORIZONTAL, 0, MARGIN_HORIZONTAL, 0);
        pager.setPageMargin(MARGIN_HORIZONTAL * 2);
        if (adapter == null) {
            adapter = new AttachmentPagerAdapter(getContext());
            pager.setAdapter(adapter);
            indicator.setAdapter(adapter);
            indicator.setCurrentItem(0);
        } else {
            // keep the first visible item on screen after the page size changes
            int currentPageIndex = pager.getCurrentItem() >= 0 ? initialPageIndex * pager.getCurrentItem()
                    : -1;
            int newPageIndex = currentPageIndex < 0 ? 0 : currentPageIndex / countPerPage;
            // A fresh adapter, rather than a change notice, makes both the pager and the indicator
            // recount pages under the new countPerPage.
            adapter = new AttachmentPagerAdapter(getContext());
            pager.setAdapter(adapter);
            pager.setCurrentItem(newPageIndex, false);
            indicator.setAdapter(adapter);
            indicator.setCurrentItem(newPageIndex);
        }
    }

    private void buildAttachmentItems() {
        items = Lists.newArrayList();

        AttachmentKeyboardGridItemViewModel viewModelCamera;
        AttachmentKeyboardGridItemViewModel viewModelPhoto;
        AttachmentKeyboardGridItemViewModel viewModelVoice;
        AttachmentKeyboardGridItemViewModel viewModelVideo;
        AttachmentKeyboardGridItemViewModel viewModelLetter;
        AttachmentKeyboardGridItemViewModel viewModelStickerStore;

        // The insertion order below is the order shown in the grid. Camera needs a camera, and
        // video also needs transcoding support.
        if (Features.hasCameraFeature(getContext())) {
            viewModelCamera = new AttachmentKeyboardGridItemViewModel(R.string.attachment_camera,
                    R.drawable.btn_chat_key_camera,
                    true, false, false);
            viewModelCamera.setOnClickListener(view -> CoupleGlobalEvents
                    .raiseAttachmentClick(AttachmentClickEvent.Type.CAMERA));
            items.add(viewModelCamera);
        }

        viewModelPhoto = new AttachmentKeyboardGridItemViewModel(R.string.attachment_photo,
                R.drawable.btn_chat_key_photo,
                true, false, false);
        viewModelPhoto.setOnClickListener(view -> CoupleGlobalEvents
                .raiseAttachmentClick(AttachmentClickEvent.Type.PHOTO));
        items.add(viewModelPhoto);

        if (Features.hasCameraFeature(getContext()) && VideoTranscoder.isTranscodingAvailable()) {
            viewModelVideo = new AttachmentKeyboardGridItemViewModel(R.string.attachment_video,
                    R.drawable.btn_chat_key_video,
                    true, false, false);
            viewModelVideo.setOnClickListener(view -> CoupleGlobalEvents
                    .raiseAttachmentClick(AttachmentClickEvent.Type.VIDEO));
            items.add(viewModelVideo);
        }

        viewModelVoice = new AttachmentKeyboardGridItemViewModel(R.string.attachment_voice,
                R.drawable.btn_chat_key_voice,
                true, false, false);
        viewModelVoice.setOnClickListener(view -> CoupleGlobalEvents
                .raiseAttachmentClick(AttachmentClickEvent.Type.VOICE));
        items.add(viewModelVoice);

        CFeature feature = UserStates.LETTER.get(stateCtx);
        // The letter badge shows only when the feature state exists and asks for a badge.
        boolean letterPromotion = feature != null && feature.isBadge();

        viewModelLetter = new AttachmentKeyboardGridItemViewModel(R.string.common_terms_love_letter,
                R.drawable.btn_chat_key_loveletter,
                true, true, letterPromotion);
        viewModelLetter.setOnClickListener(view -> CoupleGlobalEvents
                .raiseAttachmentClick(AttachmentClickEvent.Type.LETTER));
        items.add(viewModelLetter);

        Boolean stickerStoreNewBadge = UserStates.STICKER_STORE_NEW_BADGE.get(stateCtx);
        // A missing state is treated as no badge.
        stickerStoreNewBadge = stickerStoreNewBadge != null && stickerStoreNewBadge;

        viewModelStickerStore = new AttachmentKeyboardGridItemViewModel(R.string.attachment_stickerstore,
                R.drawable.btn_common_stickerstore,
                true, false, stickerStoreNewBadge);
        viewModelStickerStore.setOnClickListener(this::onStickerStoreClick);
        items.add(viewModelStickerStore);

        CFeature giftShopFeature = UserStates.INTEGRATED_GIFT_SHOP.get(stateCtx);
        // The gift shop item appears only when its feature state is present. Its badge then
        // follows that state.
        if (giftShopFeature != null) {
            boolean giftShopNewBadge = giftShopFeature.isBadge();

            AttachmentKeyboardGridItemViewModel viewModelGiftShop =
                    new AttachmentKeyboardGridItemViewModel(
                            R.string.misc_profile_button_buy_gift,
                            R.drawable.btn_common_giftshop,
                            true, false, giftShopNewBadge);
            viewModelGiftShop.setOnClickListener(this::onCouponClick);
            items.add(viewModelGiftShop);
        }


    }

    /**
     * Unlike the other items, this opens the sticker store directly rather than raising an
     * attachment event.
     */
    void onStickerStoreClick(View view) {
        Intent intent = StickerStoreIntents.createStoreIntent(getContext());
        getContext().startActivity(intent);
    }

    /**
     * Routes an in-app scheme URL through ActionHandler, then records an analytics event for
     * opening the coupon shop from this keyboard.
     */
    void onCouponClick(View view) {
        final String moblieGiftShopUrl = "between://gift-shop-v2/mobile_coupon";
        ActionHandler.handleUrl(getContext(), moblieGiftShopUrl);
        GoogleAnalyticsHandler.getInstance().sendEvent(
                GoogleAnalyticsHandler.GAEvent.COMMERCE_OPEN_MOBILE_COUPON_SHOP_FROM_ATTACHMENT_KEYBOARD);
    }

    /**
     * This and the two getters below return 0 until the first updateGridLayout has run.
     */
    public int getSpanCount() {
        return spanCount;
    }

    public int getRowCount() {
        return rowCount;
    }

    public int getCountPerPage() {
        return countPerPage;
    }
}
