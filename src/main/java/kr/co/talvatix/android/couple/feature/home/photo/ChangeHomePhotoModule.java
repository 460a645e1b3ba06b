/*
 * Carries the values that only the fragment has: its screen name, its view, its lifecycle stream
 * and its visibility subject. From these and Dagger's shared objects it builds the picker's use
 * case and presenter. The presenter gets the same view and lifecycle instances this module holds.
 * Its subscriptions therefore end on the same fragment's events.
 */
package kr.co.talvatix.android.couple.feature.home.photo;

import com.trello.rxlifecycle.android.FragmentEvent;

import dagger.Module;
import dagger.Provides;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;
import kr.co.talvatix.android.couple.feature.gallery.GalleryController;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Binds the home-photo picker's view, lifecycle, use case and presenter; userVisible tells when
 * the picker's page is shown.
 */
@Module
public class ChangeHomePhotoModule {

    /**
     * Handed to the presenter as it stands.
     */
    private final String screenName;
    private final ChangeHomePhotoContract.View view;
    private final Observable<FragmentEvent> lifecycle;
    /**
     * A subject the fragment feeds; the module only passes it on.
     */
    private final BehaviorSubject<Boolean> userVisible;

    public ChangeHomePhotoModule(String screenName, ChangeHomePhotoContract.View view,
                                 Observable<FragmentEvent> lifecycle, BehaviorSubject<Boolean> userVisible) {
        this.screenName = screenName;
        this.view = view;
        this.lifecycle = lifecycle;
        this.userVisible = userVisible;
    }

    /**
     * Exposes the fragment's lifecycle stream to other injected objects.
     */
    @Provides
    public Observable<FragmentEvent> provideLifecycle() {
        return lifecycle;
    }

    /**
     * The use case wraps the gallery controller, which the presenter uses for its folder and photo
     * queries.
     */
    @Provides
    public ChangeHomePhotoUseCase provideUseCase(GalleryController galleryController) {
        return new ChangeHomePhotoUseCase(galleryController);
    }

    /**
     * Has no scope annotation, so each request for a presenter calls this method again.
     */
    @Provides
    public ChangeHomePhotoContract.Presenter providePresenter(StateCtx stateCtx, SchedulerProvider schedulerProvider,
                                                              ChangeHomePhotoUseCase useCase, CoupleEventLogger eventLogger) {
        return new ChangeHomePhotoPresenter(screenName, view, lifecycle, userVisible, stateCtx, schedulerProvider,
                useCase, eventLogger);
    }
}
