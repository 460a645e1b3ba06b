package kr.co.talvatix.android.couple.feature.sticker.store.detail;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Provides;

import rx.Observable;

/**
 * The view, lifecycle and package id are fixed per activity instance, so a new module is needed
 * for each activity. The presenter is StickerPackagePresenter.
 */
@dagger.Module
public class StickerPackageModule {

    private final StickerPackageContract.View view;
    private final Observable<ActivityEvent> lifecycle;
    private final String packageId;

    public StickerPackageModule(StickerPackageContract.View view, Observable<ActivityEvent> lifecycle, String packageId) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.packageId = packageId;
    }

    @Provides
    public StickerPackageContract.View provideView() {
        return view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return lifecycle;
    }

    @Provides
    public String providePackageId() {
        return packageId;
    }

    @Provides
    public StickerPackageContract.Presenter providePresenter(StickerPackagePresenter presenter) {
        return presenter;
    }
}
