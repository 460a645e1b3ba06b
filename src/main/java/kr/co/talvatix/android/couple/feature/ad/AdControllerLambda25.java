package kr.co.talvatix.android.couple.feature.ad;

import java.util.List;

import kr.co.talvatix.android.couple.rx.function.Consumer;

import rx.Emitter;

/**
 * Holds an emitter and a list so that a later list result is combined with them by
 * AdController.emitByPlace.
 */
final class AdControllerLambda25 implements Consumer {
    private final Emitter emitter;
    private final List list;

    private AdControllerLambda25(Emitter emitter, List list) {
        this.emitter = emitter;
        this.list = list;
    }

    public static Consumer lambdaFactory$(Emitter emitter, List list) {
        return new AdControllerLambda25(emitter, list);
    }

    @Override
    public void accept(Object obj) {
        // The incoming object must be a List; anything else throws ClassCastException.
        AdController.emitByPlace(this.emitter, this.list, (List) obj);
    }
}
