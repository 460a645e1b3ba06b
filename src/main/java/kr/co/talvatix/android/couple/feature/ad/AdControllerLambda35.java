/*
 * Func1 holding an AdController that passes each incoming CMopubEvent to
 * controller.attachHeadlineInhouseLogging and returns that method's result; input of another type
 * fails the cast.
 */
package kr.co.talvatix.android.couple.feature.ad;

import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;

import rx.functions.Func1;

final class AdControllerLambda35 implements Func1 {
    private final AdController controller;

    private AdControllerLambda35(AdController adController) {
        this.controller = adController;
    }

    public static Func1 lambdaFactory$(AdController adController) {
        return new AdControllerLambda35(adController);
    }

    @Override
    public Object call(Object obj) {
        return this.controller.attachHeadlineInhouseLogging((CMopubEvent) obj);
    }
}
