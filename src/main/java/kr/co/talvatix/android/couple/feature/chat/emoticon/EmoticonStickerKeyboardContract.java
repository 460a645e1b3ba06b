/*
 * Declares the three roles of the emoticon and sticker keyboard and how they meet. View exposes
 * the keyboard's taps, text input and panels as Observables, plus imperative show, hide and move
 * calls. Presenter is initialised with a suggestion quota, answers the suggestion feature checks
 * and then subscribes to the View's streams in bindEvents. ContentSendable is the screen's hook
 * that receives a sticker to send. The presenter holds a View and a ContentSendable and drives
 * both, so the View need not know how sending works.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import androidx.annotation.Nullable;
import androidx.core.util.Pair;

import com.google.common.collect.Range;

import java.util.List;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSet;
import kr.co.talvatix.android.couple.between.sticker.model.CStickerSuggestionByCategory;
import kr.co.talvatix.android.couple.emoticon.Emoticon;
import kr.co.talvatix.android.couple.feature.sticker.StickerManager;
import kr.co.talvatix.android.couple.utils.CoupleLogAction;

import rx.Observable;

/**
 * The emoticon and sticker keyboard of a screen: the view (EmoticonStickerKeyboardMediator) with
 * its clicks and panels, the presenter that decides on suggestions, and the screen's sender of
 * picked stickers.
 */
public interface EmoticonStickerKeyboardContract {

    interface View {

        void addEmoticonToFocusingEditText(Emoticon emoticon);

        void clearInputText();

        Range<Integer> clearInputTextSelection();

        Observable<Void> configInKeyboardClicks();

        void deleteEmoticonFromFocusingEditText();

        void disableStickerKeyboardForWhile();

        Observable<Void> emoticonDeleteButtonClicks();

        Observable<Emoticon> emoticonInKeyboardClicks();

        Observable<CStickerSet> expiredDeleteClicks();

        Observable<CStickerSet> expiredPurchaseClicks();

        String getInputText();

        StickerSuggestionResult getSelectedSuggestionResultInScroll();

        @Nullable CSticker getStickerInPreview();

        @Nullable CSticker getStickerInTouting();

        String getStickerName();

        StickerQuery getStickerQueryInGrid();

        @Nullable StickerQuery getStickerQueryInPreview();

        StickerQuery getStickerQueryInScroll();

        @Nullable StickerQuery getStickerQueryInTouting();

        void hideStickerPreview();

        void hideStickerSuggestionGrid();

        void hideStickerSuggestionScroll();

        void hideStickerTouting();

        Observable<EmoticonStickerKeyboardMediator.TextSelection> inputTextChanges();

        boolean isStickerKeyboardVisible();

        boolean isStickerPreviewVisible();

        boolean isStickerSuggestionGridVisible();

        boolean isStickerSuggestionScrollVisible();

        boolean isStickerToutingVisible();

        boolean isSystemKeyboardVisible();

        /**
         * The presenter answers each emission by hiding the preview, the suggestion grid and the
         * suggestion scroll.
         */
        Observable<Void> keyboardRequestFinishes();

        Observable<EmoticonStickerKeyboard.TabItem> keyboardTabSelects();

        void moveToStickerPreference();

        void moveToStickerStore();

        void moveToStickerStore(StickerQuery query);

        void moveToStickerPurchase(String stickerPackId, StickerQuery query);

        void refreshFrequentlyUsedEmoticons(boolean modifyLast);

        void refreshFrequentlyUsedStickers(boolean modifyLast);

        void refreshKeyboard(boolean finishImmediately);

        void setInputTextSelection(Range<Integer> range);

        void setStickerToTouting(StickerManager stickerManager, CStickerSet stickerSet);

        /**
         * The presenter passes a null stickerQuery for a plain keyboard tap, and the suggestion's
         * query for a tap in the suggestion scroll.
         */
        void showStickerPreview(CSticker sticker, @Nullable StickerQuery stickerQuery);

        void showStickerSuggestionGrid(StickerQuery query, List<StickerSuggestionResult> suggestionResults);

        void showStickerSuggestionScroll(StickerQuery query, List<StickerSuggestionResult> suggestionResults);

        void showStickerTouting(CSticker sticker, StickerQuery stickerQuery);

        Observable<CStickerSuggestionByCategory> stickerCategoryClicks();

        Observable<CSticker> stickerDownloadInToutingClicks();

        Observable<CSticker> stickerInKeyboardClicks();

        Observable<CSticker> stickerInKeyboardDoubleClicks();

        Observable<CSticker> stickerInPreviewDoubleClicks();

        Observable<Boolean> stickerPreviewVisibilityChanges();

        Observable<Void> stickerStoreInKeyboardClicks();

        /**
         * Each pair carries the query that produced the suggestions as first and the picked result
         * as second.
         */
        Observable<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionGridClicks();

        Observable<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionScrollClicks();

        Observable<Pair<StickerQuery, StickerSuggestionResult>> stickerSuggestionScrollDoubleClicks();

        Observable<StickerSuggestionResult> stickerSuggestionScrollItemSelectes();

        Observable<Boolean> stickerSuggestionScrollVisibilityChanges();

        Observable<Void> stickerSuggestionSettingClicks();
    }

    interface Presenter {

        /**
         * Must run before the flag checks, because a quota of zero or less turns every suggestion
         * flag off.
         */
        void init(int suggestionQuota, @Nullable CoupleLogAction logAction);

        boolean hasAnySuggestionFeatureFlag();

        boolean hasSuggestionByCategoryFlag();

        boolean hasSuggestionByWordFlag();

        boolean hasSuggestionByStickerFlag();

        /**
         * Subscribes to the view's streams until the screen is destroyed.
         */
        void bindEvents();
    }

    /**
     * The screen's way of sending what was picked in the keyboard.
     */
    interface ContentSendable {

        /**
         * The presenter calls this with a non-null sticker only, then records the use and closes
         * the preview itself.
         */
        void sendSticker(CSticker sticker);
    }
}
