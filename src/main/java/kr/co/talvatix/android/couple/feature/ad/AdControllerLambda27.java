/*
 * Consumer that turns any accepted value into onError on the captured emitter; the value must be a
 * Throwable or the cast throws first.
 */
package kr.co.talvatix.android.couple.feature.ad;

import kr.co.talvatix.android.couple.rx.function.Consumer;

import rx.Emitter;

final class AdControllerLambda27 implements Consumer {
    private final Emitter emitter;

    private AdControllerLambda27(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Consumer lambdaFactory$(Emitter emitter) {
        return new AdControllerLambda27(emitter);
    }

    @Override
    public void accept(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
