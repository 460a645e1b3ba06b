/*
 * Func1 holding an AdController and an Activity that passes each incoming Pair with that activity
 * to controller.loadSponsoredHeadline and returns its result; any non-Pair input fails the cast.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import com.googlecode.totallylazy.Pair;

import rx.functions.Func1;

final class AdControllerLambda30 implements Func1 {
    private final AdController controller;
    private final Activity activity;

    private AdControllerLambda30(AdController adController, Activity activity) {
        this.controller = adController;
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(AdController adController, Activity activity) {
        return new AdControllerLambda30(adController, activity);
    }

    @Override
    public Object call(Object obj) {
        return this.controller.loadSponsoredHeadline(this.activity, (Pair) obj);
    }
}
