/*
 * Func1 that turns a Throwable into a fallback result by calling controller.fallbackHeadline with
 * the captured list and activity followed by the error.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import java.util.List;

import rx.functions.Func1;

final class AdControllerLambda6 implements Func1 {
    private final AdController controller;
    private final List list;
    private final Activity activity;

    private AdControllerLambda6(AdController adController, List list, Activity activity) {
        this.controller = adController;
        this.list = list;
        this.activity = activity;
    }

    public static Func1 lambdaFactory$(AdController adController, List list, Activity activity) {
        return new AdControllerLambda6(adController, list, activity);
    }

    @Override
    public Object call(Object obj) {
        // The argument order here is list, activity, then the throwable, which differs from the
        // factory's controller, list, activity order; keep them aligned when editing.
        return this.controller.fallbackHeadline(this.list, this.activity, (Throwable) obj);
    }
}
