/*
 * Func1 holding an AdController and an Activity that passes each incoming Pair with that activity
 * to controller.loadHeadlineInhouse and returns its result; a new instance is built per factory
 * call.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import com.googlecode.totallylazy.Pair;

import rx.functions.Func1;

final class AdControllerLambda3 implements Func1 {
    private final AdController controller;
    private final Activity activity;

    private AdControllerLambda3(AdController adController, Activity activity) {
        this.controller = adController;
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(AdController adController, Activity activity) {
        return new AdControllerLambda3(adController, activity);
    }

    @Override
    public Object call(Object obj) {
        return this.controller.loadHeadlineInhouse(this.activity, (Pair) obj);
    }
}
