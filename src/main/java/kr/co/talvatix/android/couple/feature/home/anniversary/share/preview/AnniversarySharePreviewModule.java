/*
 * Supplies the screen's view, its activity lifecycle stream and its presenter to the share preview
 * subcomponent. The template name, view and lifecycle are given once, at construction.
 * providePresenter joins them with the scheduler provider, Kakao controller and loggers that the
 * graph supplies.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.preview;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.kakao.KakaoController;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator2;
import kr.co.talvatix.android.couple.utils.FabricLogger;

import rx.Observable;

@dagger.Module
public class AnniversarySharePreviewModule {

    /**
     * Held for the module's whole life and returned as is by the provide methods, so every
     * consumer gets the same view and lifecycle instance.
     */
    final private AnniversarySharePreviewContract.View view;
    final private Observable<ActivityEvent> lifecycle;

    private final String templateName;

    public AnniversarySharePreviewModule(String templateName, AnniversarySharePreviewContract.View view, Observable<ActivityEvent> lifecycle) {
        this.templateName = templateName;
        this.view = view;
        this.lifecycle = lifecycle;
    }

    @Provides
    public AnniversarySharePreviewContract.View provideView() {
        return view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }

    /**
     * Builds a new presenter on every call and passes the module's own lifecycle field directly,
     * not the value from provideLifecycle.
     */
    @Provides
    public AnniversarySharePreviewContract.Presenter providePresenter(SchedulerProvider schedulerProvider,
                                                                      KakaoController kakaoController,
                                                                      FabricLogger logger,
                                                                      CoupleLogAggregator2 aggregator) {
        return new AnniversarySharePreviewPresenter(templateName, schedulerProvider, lifecycle, view, kakaoController, logger, aggregator);
    }

}
