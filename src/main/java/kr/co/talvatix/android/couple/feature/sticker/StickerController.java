package kr.co.talvatix.android.couple.feature.sticker;

import javax.inject.Inject;

import kr.co.talvatix.android.couple.state.UserStates;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

/**
 * The sticker calls of the account recovery: the store token of the signed-in user, and the
 * migration of old sticker set ids in the keyboard.
 */
public class StickerController {

    private final StateCtx stateCtx;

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
}
