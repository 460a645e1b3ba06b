/*
 * Builds a CoupleActivityManager on demand by pulling the Application from its provider and
 * passing it to the module method. A null result is rejected.
 */
package kr.co.talvatix.android.couple.inject.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.CoupleActivityManager;

public final class ActivityManagerModule_ProvideCoupleActivityManagerFactory implements Factory<CoupleActivityManager> {
  private final ActivityManagerModule module;

  private final Provider<Application> applicationProvider;

  public ActivityManagerModule_ProvideCoupleActivityManagerFactory(ActivityManagerModule module, Provider<Application> applicationProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null argument shows
    // up as a NullPointerException inside get().
    assert module != null;
    this.module = module;
    assert applicationProvider != null;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public CoupleActivityManager get() {
    // There is no caching here: each call reaches the module again, and a null return throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCoupleActivityManager(applicationProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CoupleActivityManager> create(ActivityManagerModule module, Provider<Application> applicationProvider) {
    return new ActivityManagerModule_ProvideCoupleActivityManagerFactory(module, applicationProvider);
  }
}
