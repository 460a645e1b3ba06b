/*
 * Func1 that binds an AdController and an Activity, so each incoming Pair is passed to
 * controller.loadNotificationSponsored with that activity and its result returned; it keeps state,
 * so every lambdaFactory$ call builds a new instance.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import com.googlecode.totallylazy.Pair;

import rx.functions.Func1;

final class AdControllerLambda24 implements Func1 {
    private final AdController controller;
    private final Activity activity;

    private AdControllerLambda24(AdController adController, Activity activity) {
        this.controller = adController;
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(AdController adController, Activity activity) {
        return new AdControllerLambda24(adController, activity);
    }

    @Override
    public Object call(Object obj) {
        return this.controller.loadNotificationSponsored(this.activity, (Pair) obj);
    }
}
