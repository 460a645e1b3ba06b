package kr.co.talvatix.android.couple.feature.sticker;

import java.util.List;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.controller.CAPIControllerFuture;
import kr.co.talvatix.android.couple.controller.CControllerResult;
import kr.co.talvatix.android.couple.controller.SDKClients;
import kr.co.talvatix.android.couple.core.CoupleExecutors;
import kr.co.talvatix.android.couple.inject.Component;
import kr.co.talvatix.android.couple.state.AccountStates;
import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;
import kr.co.talvatix.between.sdk.service.sticker.StickerClient;
import kr.co.talvatix.android.couple.between.sticker.model.CPurchase;
import kr.co.talvatix.android.couple.feature.sticker.store.StickerSaveTask;
import kr.co.talvatix.between.sdk.service.sticker.model.CReceipt;
import kr.co.talvatix.between.sdk.service.sticker.model.CReceipts;
import kr.co.talvatix.between.sdk.service.sticker.protocol.PostReceiptsRequest;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResponse;
import kr.co.talvatix.between.sdk.service.sticker.protocol.StickerResult;
import kr.co.talvatix.concurrent.Controller;
import kr.co.talvatix.concurrent.ControllerTask;

import rx.Observable;

/**
 * The sticker calls of the account recovery: the store token of the signed-in user, and the
 * migration of old sticker set ids in the keyboard; and the store's receipts.
 */
public class StickerController {

    private final StateCtx stateCtx;
    private StickerClient stickerClient;

    @Inject
    public StickerController(StateCtx stateCtx) {
        this.stateCtx = stateCtx;
    }

    /**
     * The store token kept for this user; the store requests send it as their authorization.
     */
    public Observable<String> refreshAuthToken() {
        return Observable.fromCallable(() -> UserStates.STICKER_AUTH_TOKEN.get(stateCtx));
    }

    /**
     * Re-applies the keyboard's sticker set ids, which replaces old set ids with their new ones.
     */
    public Observable<Boolean> migrate() {
        return StickerSetManager.getInstance().renewKeyboardStickerSetIds();
    }

    /**
     * Builds the sticker store client the receipts go through.
     */
    public void prepare() {
        stickerClient = SDKClients.createStickerClient();
    }

    /**
     * Posts the receipts of the store's purchases with the user's access token, on the API
     * executor; the future's result is the store's response, whose receipts carry their purchases
     * (with their sticker sets and tokens when asked).
     */
    public CAPIControllerFuture submitReceipts(final List<CReceipt> receipts, final boolean withStickerSets, final boolean withTokens) {
        return new CAPIControllerFuture(CoupleExecutors.getInstance().getApiExecutor().submit(new ControllerTask<CControllerResult>() {
            @Override
            public CControllerResult run(Controller<CControllerResult> controller) {
                try {
                    return CControllerResult.success(postReceipts(receipts, withStickerSets, withTokens));
                } catch (Exception e) {
                    return CControllerResult.failure(e);
                }
            }
        }));
    }

    private StickerResponse<StickerResult<CReceipts>> postReceipts(List<CReceipt> receipts, boolean withStickerSets, boolean withTokens) throws Exception {
        if (stickerClient == null) {
            prepare();
        }
        PostReceiptsRequest request = new PostReceiptsRequest();
        request.setAccessToken(AccountStates.ACCESS_TOKEN.get(stateCtx, Component.get().crypter()));
        request.setReceipts(receipts);
        request.setWithStickerSets(withStickerSets);
        request.setWithTokens(withTokens);
        return stickerClient.execute(request);
    }

    /**
     * Saves the purchased sticker sets and registers them in the keyboard; emits whether it worked.
     */
    public Observable<Boolean> saveSticker(List<CPurchase> purchases) {
        return Observable.fromCallable(new StickerSaveTask(purchases));
    }
}
