/*
 * Injects a ChattingView's stateCtx and readMarkStatus fields from two Dagger providers, fetching
 * a value from each provider on every injection.
 */
package kr.co.talvatix.android.couple.feature.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

public final class ChattingView_MembersInjector implements MembersInjector<ChattingView> {
    private final Provider<ReadMarkStatus> readMarkStatusProvider;
    private final Provider<StateCtx> stateCtxProvider;

    /**
     * Parameter order is StateCtx then ReadMarkStatus; the asserts only run when Java assertions
     * are enabled.
     */
    public ChattingView_MembersInjector(Provider<StateCtx> provider, Provider<ReadMarkStatus> provider2) {
        assert provider != null;
        this.stateCtxProvider = provider;
        assert provider2 != null;
        this.readMarkStatusProvider = provider2;
    }

    public static MembersInjector<ChattingView> create(Provider<StateCtx> provider, Provider<ReadMarkStatus> provider2) {
        return new ChattingView_MembersInjector(provider, provider2);
    }

    @Override
    public void injectMembers(ChattingView chattingView) {
        // Gives a descriptive message rather than the one from the first field write.
        if (chattingView == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        chattingView.stateCtx = this.stateCtxProvider.get();
        chattingView.readMarkStatus = this.readMarkStatusProvider.get();
    }

    /**
     * The static helpers set one field each and skip the null-target check.
     */
    public static void injectStateCtx(ChattingView chattingView, Provider<StateCtx> provider) {
        chattingView.stateCtx = provider.get();
    }

    public static void injectReadmarkStatus(ChattingView chattingView, Provider<ReadMarkStatus> provider) {
        chattingView.readMarkStatus = provider.get();
    }
}
