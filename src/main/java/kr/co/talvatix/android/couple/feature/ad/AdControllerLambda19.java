/*
 * Consumer that keeps an AdController, an emitter, two lists and an activity, and hands each
 * accepted value, cast to List, together with those captured values to controller.emitRemaining.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import java.util.List;

import kr.co.talvatix.android.couple.rx.function.Consumer;

import rx.Emitter;

final class AdControllerLambda19 implements Consumer {
    private final AdController controller;
    private final Emitter emitter;
    private final List firstList;
    private final List secondList;
    private final Activity activity;

    private AdControllerLambda19(AdController adController, Emitter emitter, List list, List secondList, Activity activity) {
        this.controller = adController;
        this.emitter = emitter;
        this.firstList = list;
        this.secondList = secondList;
        this.activity = activity;
    }

    public static Consumer lambdaFactory$(AdController adController, Emitter emitter, List list, List secondList, Activity activity) {
        return new AdControllerLambda19(adController, emitter, list, secondList, activity);
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException for a non-List value, and the constructor stores the
        // list references it receives, so later changes by their owner are seen here.
        this.controller.emitRemaining(this.emitter, this.firstList, this.secondList, this.activity, (List) obj);
    }
}
