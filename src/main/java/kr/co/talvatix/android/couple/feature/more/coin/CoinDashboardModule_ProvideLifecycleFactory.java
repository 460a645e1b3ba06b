/*
 * Supplies the coin dashboard's lifecycle event stream by calling provideLifecycle on the held
 * CoinDashboardModule each time get runs, rejecting a null result; create is a static shortcut for
 * the constructor.
 */
package kr.co.talvatix.android.couple.feature.more.coin;

import com.trello.rxlifecycle.android.ActivityEvent;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.Observable;

public final class CoinDashboardModule_ProvideLifecycleFactory implements Factory<Observable<ActivityEvent>> {
    private final CoinDashboardModule module;

    public CoinDashboardModule_ProvideLifecycleFactory(CoinDashboardModule module) {
        // This assert only runs when assertions are enabled; otherwise a null module surfaces
        // later, at the first get.
        assert module != null;
        this.module = module;
    }

    @Override
    public Observable<ActivityEvent> get() {
        // checkNotNull throws NullPointerException with this message when the module returns null,
        // so consumers never receive a null stream.
        return Preconditions.checkNotNull(
                module.provideLifecycle(), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Observable<ActivityEvent>> create(CoinDashboardModule module) {
        return new CoinDashboardModule_ProvideLifecycleFactory(module);
    }
}
