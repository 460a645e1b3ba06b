/*
 * Bridges a MoPub native ad request to an Rx emitter: when an ad loads,
 * AdController.checkAdAllowed decides from its badge id and showAd whether it may show, and the
 * ad, showAd and that decision are wrapped in a CMopubEvent and emitted on the main thread, then
 * the stream completes.
 */
package kr.co.talvatix.android.couple.feature.ad;

import com.mopub.nativeads.MoPubNative;
import com.mopub.nativeads.NativeAd;
import com.mopub.nativeads.NativeErrorCode;

import kr.co.talvatix.android.couple.between.api.model.homecard.CMopubEvent;
import kr.co.talvatix.android.couple.rx.subscriber.BasicSubscriber2;

import rx.Emitter;
import rx.Observable;

class AdControllerClosure implements MoPubNative.MoPubNativeNetworkListener {
    final AdController controller;
    final boolean showAd;
    final Emitter emitter;

    AdControllerClosure(AdController adController, boolean showAd, Emitter emitter) {
        this.controller = adController;
        this.showAd = showAd;
        this.emitter = emitter;
    }

    @Override
    public void onNativeLoad(NativeAd nativeAd) {
        // A failed check counts as not allowed
        AdController.checkAdAllowed(nativeAd.getBadgeId(), this.showAd, false, this.controller.schedulerProvider)
                .onErrorResumeNext(throwable -> Observable.just(Boolean.valueOf(false)))
                .observeOn(this.controller.schedulerProvider.mainThread())
                .subscribe(BasicSubscriber2.create().next(allowed -> {
                    CMopubEvent cMopubEvent = new CMopubEvent(nativeAd, this.showAd, (Boolean) allowed);
                    AdController.logger.debug(cMopubEvent.toString());
                    this.emitter.onNext(cMopubEvent);
                    this.emitter.onCompleted();
                }));
    }

    @Override
    public void onNativeFail(NativeErrorCode nativeErrorCode) {
        // The error code is dropped and no onError is sent, so a failed load reaches subscribers
        // as an empty, completed stream.
        this.emitter.onCompleted();
    }
}
