/*
 * Action1 that holds every argument of a requestAd call except the emitter. The activity, str,
 * flag, list and EnumSet are fixed when lambdaFactory$ runs, so each invocation reuses those same
 * values and only the supplied Emitter changes.
 */
package kr.co.talvatix.android.couple.feature.ad;

import android.app.Activity;

import java.util.EnumSet;
import java.util.List;

import rx.Emitter;
import rx.functions.Action1;

final class AdControllerLambda8 implements Action1 {
    private final AdController controller;
    private final Activity activity;
    private final String str;
    private final boolean flag;
    private final List list;
    private final EnumSet enumSet;

    private AdControllerLambda8(AdController adController, Activity activity, String str, boolean flag, List list, EnumSet enumSet) {
        this.controller = adController;
        this.activity = activity;
        this.str = str;
        this.flag = flag;
        this.list = list;
        this.enumSet = enumSet;
    }

    public static Action1 lambdaFactory$(AdController adController, Activity activity, String str, boolean flag, List list, EnumSet enumSet) {
        return new AdControllerLambda8(adController, activity, str, flag, list, enumSet);
    }

    @Override
    public void call(Object obj) {
        // The argument order must match requestAd: activity, str, flag, list, enumSet, then the
        // emitter cast from the incoming object.
        this.controller.requestAd(this.activity, this.str, this.flag, this.list, this.enumSet, (Emitter) obj);
    }
}
