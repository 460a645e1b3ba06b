package kr.co.talvatix.android.couple.feature.premium;

import io.reactivex.Observable;

import kr.co.talvatix.android.couple.between.api.model.user.CUser;

/**
 * The premium screen: the products view plus the status card, help and sticker preview.
 */
public interface PremiumView extends PremiumProductsView {

    Observable<Object> statusHelpClicks();

    Observable<Object> changeProductClicks();

    Observable<Object> helpClicks();

    Observable<Object> featurePreviewStickerClicks();

    void setUsers(CUser me, CUser partner);

    void showProductsDialog();

    void moveToHelp();

    void moveToEventSticker();
}
