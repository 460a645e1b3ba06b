/*
 * Consumer that forwards each accepted value to the captured emitter as an error; a non-Throwable
 * value fails the cast before onError is reached.
 */
package kr.co.talvatix.android.couple.feature.ad;

import kr.co.talvatix.android.couple.rx.function.Consumer;

import rx.Emitter;

final class AdControllerLambda20 implements Consumer {
    private final Emitter emitter;

    private AdControllerLambda20(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Consumer lambdaFactory$(Emitter emitter) {
        return new AdControllerLambda20(emitter);
    }

    @Override
    public void accept(Object obj) {
        this.emitter.onError((Throwable) obj);
    }
}
