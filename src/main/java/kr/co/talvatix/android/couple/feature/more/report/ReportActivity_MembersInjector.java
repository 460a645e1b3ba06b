/*
 * Fills a ReportActivity's presenter field from the supplied provider, so the activity receives
 * its ReportContract.Presenter by direct field assignment rather than through a constructor; the
 * field must therefore be visible to this package.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportActivity_MembersInjector implements MembersInjector<ReportActivity> {
  private final Provider<ReportContract.Presenter> presenterProvider;

  public ReportActivity_MembersInjector(Provider<ReportContract.Presenter> presenterProvider) {  
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportActivity> create(Provider<ReportContract.Presenter> presenterProvider) {  
      return new ReportActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportActivity instance) {  
    // A null target fails fast here with a descriptive NullPointerException instead of failing
    // later on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ReportActivity instance, Provider<ReportContract.Presenter> presenterProvider) {  
    instance.presenter = presenterProvider.get();
  }
}
