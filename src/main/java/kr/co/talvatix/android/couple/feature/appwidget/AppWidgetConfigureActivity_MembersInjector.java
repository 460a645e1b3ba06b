/*
 * Sets the activity's one injected field, stateCtx, from the provider given at construction.
 */
package kr.co.talvatix.android.couple.feature.appwidget;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.libs.state.StateCtx;

/**
 * Dagger injector for the widget configuration screen.
 */
public final class AppWidgetConfigureActivity_MembersInjector implements MembersInjector<AppWidgetConfigureActivity> {
  private final Provider<StateCtx> stateCtxProvider;

  public AppWidgetConfigureActivity_MembersInjector(Provider<StateCtx> stateCtxProvider) {
    assert stateCtxProvider != null;
    this.stateCtxProvider = stateCtxProvider;
  }

  public static MembersInjector<AppWidgetConfigureActivity> create(Provider<StateCtx> stateCtxProvider) {
    return new AppWidgetConfigureActivity_MembersInjector(stateCtxProvider);
  }

  @Override
  public void injectMembers(AppWidgetConfigureActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so the provider's scope decides whether activities share
    // a StateCtx.
    instance.stateCtx = stateCtxProvider.get();
  }

  /**
   * Static form of the same assignment, for injectors of subclasses that fill this field the way
   * the trigger ad injector fills its base fields.
   */
  public static void injectStateCtx(AppWidgetConfigureActivity instance, Provider<StateCtx> stateCtxProvider) {
    instance.stateCtx = stateCtxProvider.get();
  }
}
