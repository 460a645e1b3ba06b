/*
 * Passes a single purchase to StickerController as a one-element mutable list and returns the
 * controller's Boolean Observable unchanged.
 */
package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import com.google.common.collect.Lists;

import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.feature.sticker.StickerController;

import rx.Observable;

/**
 * StickerStoreV1Module에 대한 UseCase
 * {@link StickerStoreV1Module}
 */
public class StickerStoreV1UseCase {

    private final StickerController stickerController;

    public StickerStoreV1UseCase(StickerController stickerController) {
        this.stickerController = stickerController;
    }

    /**
     * StickerController 에 저장을 요청한다.
     * @param purchase 구매정보
     * @return Rx+ Observable
     */
    public Observable<Boolean> saveSticker(CPurchase purchase) {
        // Subscribing is left to the presenter, since this method applies no threading or
        // lifecycle operators.
        return this.stickerController.saveSticker(Lists.newArrayList(purchase));
    }
}
