/*
 * Runnable that completes the captured emitter; running it twice calls onCompleted twice on the
 * same emitter.
 */
package kr.co.talvatix.android.couple.feature.ad;

import rx.Emitter;

final class AdControllerLambda26 implements Runnable {
    private final Emitter emitter;

    private AdControllerLambda26(Emitter emitter) {
        this.emitter = emitter;
    }

    public static Runnable lambdaFactory$(Emitter emitter) {
        return new AdControllerLambda26(emitter);
    }

    @Override
    public void run() {
        this.emitter.onCompleted();
    }
}
