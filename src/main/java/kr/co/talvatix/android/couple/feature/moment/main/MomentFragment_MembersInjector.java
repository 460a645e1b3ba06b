/*
 * Sets six fields of a MomentFragment from providers: the theme manager, presenter, lock manager,
 * event logger, state context and the tab-selection stream. The constructor and create only store
 * the providers. Each injectMembers call asks every provider for a value again, so whether
 * instances are shared depends on the bindings behind them.
 */
package kr.co.talvatix.android.couple.feature.moment.main;

import dagger.MembersInjector;
import io.reactivex.Observable;
import javax.inject.Provider;
import kr.co.talvatix.android.couple.feature.ApplicationLockManager;
import kr.co.talvatix.android.couple.theme.CoupleThemeManager;
import kr.co.talvatix.android.couple.utils.log.CoupleEventLogger;
import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Fills a MomentFragment with its presenter, theme, lock manager, logger, state and the tab selections.
 */
public final class MomentFragment_MembersInjector implements MembersInjector<MomentFragment> {
  private final Provider<CoupleThemeManager> themeManagerProvider;
  private final Provider<MomentContract.Presenter> presenterProvider;
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;
  private final Provider<CoupleEventLogger> eventLoggerProvider;
  private final Provider<StateCtx> stateCtxProvider;
  /**
   * A raw io.reactivex Observable, matching the type MomentModule.provideTabSelects returns.
   */
  private final Provider<Observable> tabSelectsProvider;

  public MomentFragment_MembersInjector(Provider<CoupleThemeManager> themeManagerProvider, Provider<MomentContract.Presenter> presenterProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<CoupleEventLogger> eventLoggerProvider, Provider<StateCtx> stateCtxProvider, Provider<Observable> tabSelectsProvider) {
    this.themeManagerProvider = themeManagerProvider;
    this.presenterProvider = presenterProvider;
    this.applicationLockManagerProvider = applicationLockManagerProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.stateCtxProvider = stateCtxProvider;
    this.tabSelectsProvider = tabSelectsProvider;
  }

  public static MembersInjector<MomentFragment> create(Provider<CoupleThemeManager> themeManagerProvider, Provider<MomentContract.Presenter> presenterProvider, Provider<ApplicationLockManager> applicationLockManagerProvider, Provider<CoupleEventLogger> eventLoggerProvider, Provider<StateCtx> stateCtxProvider, Provider<Observable> tabSelectsProvider) {
    return new MomentFragment_MembersInjector(themeManagerProvider, presenterProvider, applicationLockManagerProvider, eventLoggerProvider, stateCtxProvider, tabSelectsProvider);
  }

  @Override
  public void injectMembers(MomentFragment instance) {
    // A null fragment fails with a NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.themeManager = themeManagerProvider.get();
    // When the presenter is bound through MomentModule.providePresenter, each get builds a new
    // MomentPresenter.
    instance.presenter = presenterProvider.get();
    instance.applicationLockManager = applicationLockManagerProvider.get();
    instance.eventLogger = eventLoggerProvider.get();
    instance.stateCtx = stateCtxProvider.get();
    // Assigned last; the field order here is the order the providers are called.
    instance.tabSelects = tabSelectsProvider.get();
  }
}
