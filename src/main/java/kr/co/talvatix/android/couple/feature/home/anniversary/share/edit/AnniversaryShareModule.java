/*
 * Supplies the bindings for the anniversary share screen. The view, the activity lifecycle stream
 * and the anniversary are passed in at construction. The provider methods either hand these out or
 * use them to build a use case and a presenter. provideView and provideLifecycle return the stored
 * objects on every call, while provideUseCase and providePresenter create a new object each time.
 */
package kr.co.talvatix.android.couple.feature.home.anniversary.share.edit;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Provides;

import kr.co.talvatix.android.couple.between.api.model.anniversary.CAnniversary;
import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.anniversary.AnniversaryController;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.feature.home.anniversary.SpecialDayFormatter;
import kr.co.talvatix.android.couple.rx.subscriber.SubscriberFactory;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;

@dagger.Module
public class AnniversaryShareModule {
    /**
     * These are fixed for the life of the module, so sharing a different anniversary or using
     * another view needs a new module.
     */
    private final AnniversaryShareContract.View view;
    private final Observable<ActivityEvent> lifecycle;
    private final CAnniversary anniversary;

    public AnniversaryShareModule(AnniversaryShareContract.View view,
                                  Observable<ActivityEvent> lifecycle,
                                  CAnniversary cAnniversary) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.anniversary = cAnniversary;
    }

    @Provides
    public AnniversaryShareContract.View provideView() {
        return this.view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return this.lifecycle;
    }

    @Provides
    public AnniversaryShareUseCase provideUseCase(AnniversaryController anniversaryController,
                                                  GalleryController galleryController) {
        return new AnniversaryShareUseCase(anniversaryController, galleryController);
    }

    @Provides
    public AnniversaryShareContract.Presenter providePresenter(SubscriberFactory subscriberFactory,
                                                               SchedulerProvider schedulerProvider,
                                                               StateCtx stateCtx,
                                                               AnniversaryShareUseCase useCase,
                                                               SpecialDayFormatter specialDayFormatter
    ) {
        // The presenter gets the lifecycle, view and anniversary straight from the fields, not
        // from injected parameters; only the other five arguments come from the graph.
        return new AnniversarySharePresenter(subscriberFactory, schedulerProvider, lifecycle, view, useCase, stateCtx, anniversary, specialDayFormatter);
    }
}
