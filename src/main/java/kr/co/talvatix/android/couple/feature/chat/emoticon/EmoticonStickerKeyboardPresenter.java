/*
 * Routes the keyboard View's streams to actions, and gates suggestions by a quota and by user
 * state flags. init stores the quota, and each has...Flag method needs both a positive quota and
 * the matching UserStates switch read through StateCtx. bindEvents subscribes every handled stream
 * through bind, which ends each subscription when the lifecycle reaches DESTROY. Every send goes
 * through sendSticker, which also records the sticker as frequently used and closes the preview.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import static com.trello.rxlifecycle.RxLifecycle.bindUntilEvent;

import androidx.annotation.Nullable;

import com.trello.rxlifecycle.android.ActivityEvent;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.sticker.model.CSticker;
import kr.co.talvatix.android.couple.rx.BasicSubscriber;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.couple.utils.CoupleLogAction;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.functions.Action1;

/**
 * Decides what the emoticon and sticker keyboard does with its clicks: emoticons go into the
 * input, a tapped sticker is previewed, a double-tapped or suggested one is sent (and counted as
 * frequently used); suggestions follow the features the check server turned on.
 */
public class EmoticonStickerKeyboardPresenter implements EmoticonStickerKeyboardContract.Presenter {

    private final EmoticonStickerKeyboardContract.View view;
    private final Observable<ActivityEvent> lifecycle;
    private final EmoticonStickerKeyboardContract.ContentSendable sendable;
    private final StateCtx stateCtx;

    /**
     * Zero until init is called, which keeps every flag false before then.
     */
    private int suggestionQuota;

    @Inject
    public EmoticonStickerKeyboardPresenter(EmoticonStickerKeyboardContract.View view,
                                            Observable<ActivityEvent> lifecycle,
                                            EmoticonStickerKeyboardContract.ContentSendable sendable,
                                            StateCtx stateCtx) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.sendable = sendable;
        this.stateCtx = stateCtx;
    }

    @Override
    public void init(int suggestionQuota, @Nullable CoupleLogAction logAction) {
        this.suggestionQuota = suggestionQuota;
    }

    @Override
    public boolean hasAnySuggestionFeatureFlag() {
        // True when any of the three checks passes; with a quota of 3 and only word suggestions
        // enabled, it returns true.
        return hasSuggestionByCategoryFlag() || hasSuggestionByWordFlag() || hasSuggestionByStickerFlag();
    }

    @Override
    public boolean hasSuggestionByCategoryFlag() {
        return suggestionQuota > 0 && UserStates.isStickerSuggestionByCategoryEnabled(stateCtx);
    }

    @Override
    public boolean hasSuggestionByWordFlag() {
        return suggestionQuota > 0 && UserStates.isStickerSuggestionByWordEnabled(stateCtx);
    }

    @Override
    public boolean hasSuggestionByStickerFlag() {
        return suggestionQuota > 0 && UserStates.isStickerSuggestionByStickerEnabled(stateCtx);
    }

    @Override
    public void bindEvents() {
        bind(view.emoticonInKeyboardClicks(), view::addEmoticonToFocusingEditText);
        bind(view.emoticonDeleteButtonClicks(), v -> view.deleteEmoticonFromFocusingEditText());
        // A single tap only opens a preview. Sending needs a double tap in the keyboard or the
        // preview, a tap in the suggestion grid or a double tap in the scroll.
        bind(view.stickerInKeyboardClicks(), sticker -> view.showStickerPreview(sticker, null));
        bind(view.stickerInKeyboardDoubleClicks(), this::sendSticker);
        bind(view.stickerInPreviewDoubleClicks(), this::sendSticker);
        // pair.second is the picked suggestion. A grid tap sends at once, while a single scroll
        // tap only previews it together with its query.
        bind(view.stickerSuggestionGridClicks(), pair -> sendSticker(pair.second.getSticker()));
        bind(view.stickerSuggestionScrollDoubleClicks(), pair -> sendSticker(pair.second.getSticker()));
        bind(view.stickerSuggestionScrollClicks(), pair -> view.showStickerPreview(pair.second.getSticker(), pair.first));
        bind(view.stickerStoreInKeyboardClicks(), v -> view.moveToStickerStore());
        bind(view.configInKeyboardClicks(), v -> view.moveToStickerPreference());
        bind(view.stickerSuggestionSettingClicks(), v -> view.moveToStickerPreference());
        bind(view.expiredPurchaseClicks(), stickerSet -> view.moveToStickerPurchase(stickerSet.getId(), null));
        // When the keyboard asks to finish, all three overlay panels are closed together.
        bind(view.keyboardRequestFinishes(), v -> {
            view.hideStickerPreview();
            view.hideStickerSuggestionGrid();
            view.hideStickerSuggestionScroll();
        });
    }

    /**
     * A null sticker is dropped before anything happens. Otherwise the sticker is sent, its use is
     * counted, and then the preview is closed.
     */
    private void sendSticker(CSticker sticker) {
        if (sticker == null) {
            return;
        }
        sendable.sendSticker(sticker);
        FrequentlyUsedStickers.getInstance().notifyUse(sticker);
        view.hideStickerPreview();
    }

    /**
     * bindUntilEvent ends the stream when the lifecycle emits DESTROY, so no subscription outlives
     * the screen. The action is wrapped as the subscriber's onNext handler.
     */
    private <T> void bind(Observable<T> events, Action1<T> action) {
        events.compose(bindUntilEvent(lifecycle, ActivityEvent.DESTROY))
                .subscribe(BasicSubscriber.<T>create().next(action::call));
    }
}
