/*
 * Sets the one injected field of a GetCheckProxyTask from a Dagger provider. Each injectMembers
 * call takes a new get() from the provider, and create is a static factory for the constructor.
 */
package kr.co.talvatix.android.couple.core.task;

import dagger.MembersInjector;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.between.check.service.CheckService;

public final class GetCheckProxyTask_MembersInjector implements MembersInjector<GetCheckProxyTask> {
  private final Provider<CheckService> checkServiceProvider;

  public GetCheckProxyTask_MembersInjector(Provider<CheckService> checkServiceProvider) {
    // This is checked only when assertions are enabled; otherwise a null provider fails later in
    // injectMembers.
    assert checkServiceProvider != null;
    this.checkServiceProvider = checkServiceProvider;
  }

  public static MembersInjector<GetCheckProxyTask> create(Provider<CheckService> checkServiceProvider) {
    return new GetCheckProxyTask_MembersInjector(checkServiceProvider);
  }

  @Override
  public void injectMembers(GetCheckProxyTask instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.checkService = checkServiceProvider.get();
  }
}
