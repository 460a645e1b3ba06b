/*
 * Returns the view that ReportModule was constructed with, wrapped as a Factory for the injection
 * graph.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ReportModule_ProvideViewFactory implements Factory<ReportContract.View> {
  private final ReportModule module;

  public ReportModule_ProvideViewFactory(ReportModule module) {  
    assert module != null;
    this.module = module;
  }

  @Override
  public ReportContract.View get() {  
    // A module built with a null view makes this throw NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportContract.View> create(ReportModule module) {  
    return new ReportModule_ProvideViewFactory(module);
  }
}
