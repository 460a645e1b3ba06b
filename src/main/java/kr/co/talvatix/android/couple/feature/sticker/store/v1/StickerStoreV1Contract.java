package kr.co.talvatix.android.couple.feature.sticker.store.v1;

import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.core.base.BasePresenter;
import kr.co.talvatix.android.couple.core.base.BaseView;

/**
 * StickerStoreV1에 대한 Contract coupleStickerStoreV1Activity 와 StickerStoreV1Presenter의 중간다리 역할
 * {@link StickerStoreV1Contract}
 */
public interface StickerStoreV1Contract {

    /**
     * The view is typed against BaseView of BasePresenter, so any BasePresenter can be attached,
     * not only this contract's Presenter.
     */
    interface View extends BaseView<BasePresenter> {

        /**
         * 웹뷰에 대한 로드를 수행한다
         * @param url Url
         */
        void webViewLoadUrl(String url);

        /**
         * 다운로드에 대한 완료 인터페이스를 보여준다
         */
        void showDownloadCompleteDialog();

        /**
         * 에러 메시지에 대한 Toast 를 보여준다
         */
        void showErrorToast();

    }

    /**
     * Lifecycle callbacks come from BasePresenter; saveSticker is the only action the view drives
     * directly.
     */
    interface Presenter extends BasePresenter {

        /**
         * 스티커를 저장한다
         * @param purchase 구매정보
         */
        void saveSticker(CPurchase purchase);

    }

}
