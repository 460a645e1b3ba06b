/*
 * Supplies one EmoticonStickerKeyboardComponent with the values its creator passes in: the
 * keyboard View, the screen's lifecycle and configuration Observables, and the ContentSendable.
 * The presenter binding maps the Presenter interface to EmoticonStickerKeyboardPresenter, which
 * Dagger builds through its @Inject constructor from these same values plus a StateCtx.
 */
package kr.co.talvatix.android.couple.feature.chat.emoticon;

import android.content.res.Configuration;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.Module;
import dagger.Provides;

import rx.Observable;

/**
 * Holds the mediator (as the keyboard view), the screen's lifecycle and configuration streams and
 * the sender of picked content; one module per mediator.
 */
@Module
public class EmoticonStickerKeyboardModule {

    private final EmoticonStickerKeyboardContract.View view;
    private final Observable<ActivityEvent> lifecycle;
    private final Observable<Configuration> configuration;
    private final EmoticonStickerKeyboardContract.ContentSendable sendable;

    public EmoticonStickerKeyboardModule(EmoticonStickerKeyboardContract.View view,
                                         Observable<ActivityEvent> lifecycle,
                                         Observable<Configuration> configuration,
                                         EmoticonStickerKeyboardContract.ContentSendable sendable) {
        this.view = view;
        this.lifecycle = lifecycle;
        this.configuration = configuration;
        this.sendable = sendable;
    }

    @Provides
    public EmoticonStickerKeyboardContract.View provideView() {
        return this.view;
    }

    @Provides
    public Observable<ActivityEvent> provideLifecycle() {
        return this.lifecycle;
    }

    @Provides
    public Observable<Configuration> provideConfiguration() {
        return this.configuration;
    }

    @Provides
    public EmoticonStickerKeyboardContract.ContentSendable provideContentSendable() {
        return this.sendable;
    }

    /**
     * Returns the concrete presenter that Dagger built without any further setup, so calling init
     * and bindEvents is still up to whoever receives it.
     */
    @Provides
    public EmoticonStickerKeyboardContract.Presenter providePresenter(EmoticonStickerKeyboardPresenter presenter) {
        return presenter;
    }
}
