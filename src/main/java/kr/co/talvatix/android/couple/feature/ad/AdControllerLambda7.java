/*
 * Action1 that, each time it is given an Emitter, calls controller.emitUserActivity with the
 * captured list and activity plus that emitter, so every invocation works on the same list and
 * activity and only the emitter varies.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import java.util.List;

import rx.Emitter;
import rx.functions.Action1;

final class AdControllerLambda7 implements Action1 {
    private final AdController controller;
    private final List list;
    private final Activity activity;

    private AdControllerLambda7(AdController adController, List list, Activity activity) {
        this.controller = adController;
        this.list = list;
        this.activity = activity;
    }

    public static Action1 lambdaFactory$(AdController adController, List list, Activity activity) {
        return new AdControllerLambda7(adController, list, activity);
    }

    @Override
    public void call(Object obj) {
        this.controller.emitUserActivity(this.list, this.activity, (Emitter) obj);
    }
}
