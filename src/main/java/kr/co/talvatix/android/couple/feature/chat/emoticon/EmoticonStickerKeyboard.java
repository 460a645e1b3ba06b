/*
 * Builds the emoticon and sticker keyboard view and turns its taps into Rx streams. setup fixes
 * the keyboard type and wires the store button, and refreshKeyboard then reloads the emoticon
 * list. Unless the type is EMOTICON_ONLY, refreshKeyboard also loads the keyboard's sticker sets
 * from StickerSetManager and rebuilds both the paged content and the horizontal tab indicator from
 * one page count. Tab taps and the show methods all go through selectPage, which moves the pager
 * and emits a TabItem on tabSelects. stickerSets is the state that the pager, the indicator and
 * selectPage all index into, each with an offset of two.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import kr.co.talvatix.android.libs.ui.widget.KeyboardLayout;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

import kr.co.talvatix.android.couple.R;
import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSuggestionByCategory;
import kr.co.talvatix.android.couple.core.CoupleApplication;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.emoticon.EmoticonManager;
import kr.co.talvatix.android.couple.emoticon.EmoticonMetadata;
import kr.co.talvatix.android.couple.feature.main.SwipeDisableViewPager;
import kr.co.talvatix.android.couple.feature.sticker.StickerSetManager;
import kr.co.talvatix.android.couple.theme.widget.ThemeView;
import kr.co.talvatix.android.couple.widget.DraweeRequest;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * The keyboard under the chat input: a page of emoticons (and, for EMOTICON_STICKER, the sticker
 * store button). Taps come out as streams the mediator hands on.
 */
public class EmoticonStickerKeyboard extends KeyboardLayout {

    /**
     * EMOTICON_ONLY gives a single emoticon page and hides the store button; EMOTICON_STICKER adds
     * the frequently used page and one page per sticker set.
     */
    public enum Type {
        EMOTICON_ONLY, EMOTICON_STICKER
    }

    /**
     * A tab of the keyboard: the emoticons (no sticker set) or one sticker set.
     */
    public static class TabItem {
        /**
         * Index of the page in the pager: 0 is the emoticons, 1 the frequently used stickers, and
         * 2 and up one sticker set each.
         */
        public final int position;
        /**
         * Null for positions 0 and 1, as built by selectPage and by refreshKeyboard.
         */
        public final CStickerSet stickerSet;

        public TabItem(int position, CStickerSet stickerSet) {
            this.position = position;
            this.stickerSet = stickerSet;
        }
    }

    SwipeDisableViewPager tabContent;
    ThemeView upperDivider;
    ThemeView rowDivider;
    RecyclerView tabIndicator;
    EmoticonStickerKeyboardTabIndicator stickerStoreButton;
    ThemeView stickerStoreButtonDivider;
    View stickerStoreNewBadge;
    /**
     * Made visible over the keyboard by disableStickerKeyboardForWhile and hidden again by a
     * posted runnable; setup hides it.
     */
    View blocker;

    /**
     * These are PublishSubjects, which replay nothing, so a subscriber only gets the taps made
     * after it subscribes.
     */
    private final PublishSubject<Void> configClicks = PublishSubject.create();
    private final PublishSubject<Void> emoticonDeleteButtonClicks = PublishSubject.create();
    private final PublishSubject<Emoticon> emoticonClicks = PublishSubject.create();
    private final PublishSubject<CStickerSet> expiredDeleteClicks = PublishSubject.create();
    private final PublishSubject<CStickerSet> expiredPurchaseClicks = PublishSubject.create();
    private final PublishSubject<CStickerSuggestionByCategory> stickerCategoryClicks = PublishSubject.create();
    private final PublishSubject<CSticker> stickerClicks = PublishSubject.create();
    private final PublishSubject<CSticker> stickerDoubleClicks = PublishSubject.create();
    private final PublishSubject<Void> stickerStoreClicks = PublishSubject.create();
    private final PublishSubject<TabItem> tabSelects = PublishSubject.create();

    /**
     * Stays EMOTICON_ONLY until setup is called; refreshKeyboard reads it to choose the page count
     * and whether sticker sets are loaded.
     */
    private Type type = Type.EMOTICON_ONLY;
    /** The sticker sets whose pages follow the emoticons and the frequently used stickers. */
    private final List<CStickerSet> stickerSets = new ArrayList<>();
    private boolean themeEnabled = true;

    public EmoticonStickerKeyboard(Context context) {
        super(context);
        init(context);
    }

    public EmoticonStickerKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors run this, so a keyboard made in code and one inflated from XML have the
     * same children. Injection is skipped in edit mode, as in a layout preview.
     */
    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.emoticon_sticker_keyboard, this, true);
        ButterKnife.bind(this);
        if (!isInEditMode()) {
            CoupleApplication.get(context).getAppComponent().inject(this);
        }
    }

    /**
     * Call this before refreshKeyboard, because refreshKeyboard reads type when it counts the
     * pages. setup also hides the store badge and the blocker.
     */
    public void setup(Type type) {
        this.type = type;
        int storeVisibility = type == Type.EMOTICON_ONLY ? GONE : VISIBLE;
        stickerStoreButton.setVisibility(storeVisibility);
        stickerStoreButtonDivider.setVisibility(storeVisibility);
        stickerStoreNewBadge.setVisibility(GONE);
        stickerStoreButton.icon.setImageResource(R.drawable.btn_chat_tab_store);
        // Emits null because the stream's type is Void and carries no value.
        stickerStoreButton.setOnClickListener(v -> stickerStoreClicks.onNext(null));
        blocker.setVisibility(GONE);
    }

    /**
     * Shows the pages again from the first one: the emoticons, then (for EMOTICON_STICKER) the
     * frequently used stickers and each sticker set of the keyboard; the indicator picks the page.
     */
    public void refreshKeyboard(boolean finishImmediately) {
        // Read once per refresh; the emoticon page's adapter keeps this list until the next
        // refresh.
        List<EmoticonMetadata> emoticons = EmoticonManager.getList(getContext());
        // Cleared first so that a refresh does not keep sets that left the keyboard. Ids with no
        // matching set are skipped, so the list can be shorter than the ids.
        stickerSets.clear();
        if (type != Type.EMOTICON_ONLY) {
            for (String stickerSetId : StickerSetManager.getInstance().getKeyboardStickerSetIds()) {
                CStickerSet stickerSet = StickerSetManager.getInstance().getStickerSetById(stickerSetId);
                if (stickerSet != null) {
                    stickerSets.add(stickerSet);
                }
            }
        }
        // Either the emoticon page alone, or emoticons plus frequently used plus one page per set;
        // for example, 3 sets give 2 + 3 = 5 pages. Both adapters capture this value, so the pager
        // and the indicator always have the same count.
        int pageCount = type == Type.EMOTICON_ONLY ? 1 : 2 + stickerSets.size();
        // A new adapter is set on every refresh. Pages are built lazily in instantiateItem as the
        // pager asks for them.
        tabContent.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pageCount;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page;
                if (position == 0) {
                    RecyclerView grid = new RecyclerView(container.getContext());
                    // The span count is twice the resource integer; a value of 4 gives 8 columns.
                    grid.setLayoutManager(new GridLayoutManager(container.getContext(),
                            getResources().getInteger(R.integer.emoticon_sticker_keyboard_grid_emoticon_spanCount) * 2));
                    grid.setAdapter(new EmoticonAdapter(emoticons));
                    page = grid;
                } else if (position == 1) {
                    page = new FrequentlyUsedStickersPager(container.getContext(), 0)
                            .setStickerClickListener(stickerClicks::onNext)
                            .setStickerDoubleClickListener(stickerDoubleClicks::onNext);
                } else {
                    // position - 2 maps the page onto stickerSets, so page 2 shows
                    // stickerSets.get(0).
                    page = new StickerKeyboardPager(container.getContext(), stickerSets.get(position - 2), 0)
                            .setStickerClickListener(stickerClicks::onNext)
                            .setStickerDoubleClickListener(stickerDoubleClicks::onNext);
                }
                // The page is added to the container and also returned as the key object, which is
                // what the identity check in isViewFromObject relies on.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        tabIndicator.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        tabIndicator.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new RecyclerView.ViewHolder(new EmoticonStickerKeyboardTabIndicator(parent.getContext())) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                // Each tab shows its page: the emoticons, the frequently used stickers, a set's icon.
                EmoticonStickerKeyboardTabIndicator tab = (EmoticonStickerKeyboardTabIndicator) holder.itemView;
                if (position < 2) {
                    tab.icon.setImageResource(position == 0 ? R.drawable.btn_chat_key_tab_emo : R.drawable.btn_chat_key_tab_frequent);
                } else {
                    // The same position - 2 offset as the pager, so each tab's icon matches the
                    // page it selects.
                    tab.icon.load(new DraweeRequest(stickerSets.get(position - 2).getIcon()));
                }
                // A tab tap goes through selectPage, the same path the show methods use, so the
                // pager and tabSelects stay in step.
                holder.itemView.setOnClickListener(v -> selectPage(position));
            }

            @Override
            public int getItemCount() {
                return pageCount;
            }
        });
        // Reports page 0 as the selected tab after every rebuild.
        tabSelects.onNext(new TabItem(0, null));
    }

    /**
     * Jumps to the page without animation and emits the tab. Positions below 2 carry a null set;
     * otherwise the set is stickerSets.get(position - 2), so position 4 reports the third set.
     */
    private void selectPage(int position) {
        tabContent.setCurrentItem(position, false);
        tabSelects.onNext(new TabItem(position, position < 2 ? null : stickerSets.get(position - 2)));
    }

    /**
     * Both refresh methods rebuild the whole keyboard through refreshKeyboard, so the pages are
     * built again starting from the first one.
     */
    public void refreshFrequentlyUsedEmoticons(boolean modifyLast) {
        refreshKeyboard(true);
    }

    public void refreshFrequentlyUsedStickers(boolean modifyLast) {
        refreshKeyboard(true);
    }

    /**
     * Blocks taps on the keyboard until the next layout pass, so one tap sends one sticker.
     */
    public void disableStickerKeyboardForWhile() {
        // The blocker is hidden again by a runnable posted to this view's message queue. It covers
        // the keyboard only for the taps handled before that runnable runs.
        blocker.setVisibility(VISIBLE);
        post(() -> blocker.setVisibility(GONE));
    }

    public EmoticonStickerKeyboard setStickerClickListener(StickerKeyboardGridView.StickerClickListener listener) {
        // Each call adds one more subscription and none is removed here, so calling this twice
        // delivers each tap twice.
        stickerClicks.subscribe(listener::onStickerClick);
        return this;
    }

    public EmoticonStickerKeyboard setStickerDoubleClickListener(StickerKeyboardGridView.StickerDoubleClickListener listener) {
        stickerDoubleClicks.subscribe(listener::onStickerDoubleClick);
        return this;
    }

    public void disableForWhile() {
        disableStickerKeyboardForWhile();
    }

    /**
     * Selects the tab of the sticker's set.
     */
    public void moveToSticker(CSticker sticker) {
        // Looks up the set that owns the sticker. A null result selects nothing, because
        // showStickerSet checks for null.
        showStickerSet(CoupleApplication.getStickerManager().findStickerSetByStickerId(sticker.getId()));
    }

    public void showStickerSetForSticker(CSticker sticker) {
        moveToSticker(sticker);
    }

    public void showStickerSetById(String stickerSetId) {
        // Only the id is set, because showStickerSet compares sets by id alone.
        CStickerSet stickerSet = new CStickerSet();
        stickerSet.setId(stickerSetId);
        showStickerSet(stickerSet);
    }

    private void showStickerSet(CStickerSet stickerSet) {
        // Scans the loaded sets and selects page i + 2 on an id match. A set that is not on the
        // keyboard, or not loaded yet, leaves the page unchanged.
        for (int i = 0; i < stickerSets.size(); i++) {
            if (stickerSet != null && stickerSets.get(i).getId().equals(stickerSet.getId())) {
                selectPage(i + 2);
            }
        }
    }

    /** Whether the pages follow the couple theme; the emoticon page has no themed colours. */
    public void setThemeEnabled(boolean enabled) {
        themeEnabled = enabled;
    }

    public void onStickerSuggestionGridHidden() {
        upperDivider.setVisibility(VISIBLE);
    }

    /**
     * Each getter returns the subject itself, so subscribers receive taps as they happen.
     */
    public Observable<Void> configClicks() {
        return configClicks;
    }

    public Observable<Void> emoticonDeleteButtonClicks() {
        return emoticonDeleteButtonClicks;
    }

    public Observable<Emoticon> emoticonClicks() {
        return emoticonClicks;
    }

    public Observable<CStickerSet> expiredDeleteClicks() {
        return expiredDeleteClicks;
    }

    public Observable<CStickerSet> expiredPurchaseClicks() {
        return expiredPurchaseClicks;
    }

    public Observable<CStickerSuggestionByCategory> stickerCategoryClicks() {
        return stickerCategoryClicks;
    }

    public Observable<CSticker> stickerClicks() {
        return stickerClicks;
    }

    public Observable<CSticker> stickerDoubleClicks() {
        return stickerDoubleClicks;
    }

    public Observable<Void> stickerStoreClicks() {
        return stickerStoreClicks;
    }

    public Observable<TabItem> tabSelects() {
        return tabSelects;
    }

    /**
     * The grid of emoticon icons: each cell is a bare ImageView, and a tap emits the Emoticon that
     * the cell shows.
     */
    private class EmoticonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final List<EmoticonMetadata> emoticons;

        EmoticonAdapter(List<EmoticonMetadata> emoticons) {
            this.emoticons = emoticons;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(parent.getContext());
            return new RecyclerView.ViewHolder(imageView) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Resolves the Emoticon from the metadata key; the same instance sets the icon and is
            // emitted on a tap.
            Emoticon emoticon = Emoticon.getByKey(emoticons.get(position).getKey());
            ((ImageView) holder.itemView).setImageResource(emoticon.getIconResId());
            holder.itemView.setOnClickListener(v -> emoticonClicks.onNext(emoticon));
        }

        @Override
        public int getItemCount() {
            return emoticons.size();
        }
    }
}
