package kr.co.talvatix.android.couple.feature.sticker;

import io.reactivex.Single;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.between.sticker.model.CStickerTokenResult;
import kr.co.talvatix.android.couple.between.sticker.model.CStoreLayout;
import kr.co.talvatix.android.couple.between.sticker.service.StickerStoreService;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.inject.api.annotation.StickerStoreRestAdapter;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import retrofit.RestAdapter;

/**
 * The web store's calls on the sticker store's REST adapter. The store token is issued for the
 * user's access token and kept in UserStates, where the adapter reads it for the next calls.
 */
public class StickerStoreController implements StickerController2 {

    private final StateCtx stateCtx;
    private final StickerStoreService service;

    @Inject
    public StickerStoreController(StateCtx stateCtx, @StickerStoreRestAdapter RestAdapter restAdapter) {
        this.stateCtx = stateCtx;
        this.service = restAdapter.create(StickerStoreService.class);
    }

    @Override
    public Single<CStoreLayout> getStoreLayout(String country) {
        return Single.fromCallable(() -> service.getStoreLayout(country));
    }

    @Override
    public Single<CStickerTokenResult> refreshAuthToken() {
        return Single.fromCallable(() -> {
            CStickerTokenResult result = service.issueToken(AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
            UserStates.STICKER_AUTH_TOKEN.set(stateCtx, result.getStickerToken());
            return result;
        });
    }
}
