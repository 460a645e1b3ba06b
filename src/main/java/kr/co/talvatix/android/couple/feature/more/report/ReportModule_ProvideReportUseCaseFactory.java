/*
 * Adapts ReportModule.provideReportUseCase to the Factory interface, resolving a ReportController
 * from its provider on each get and letting the module wrap it in a new ReportUseCase.
 */
package kr.co.talvatix.android.couple.feature.more.report;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ReportModule_ProvideReportUseCaseFactory implements Factory<ReportUseCase> {
  private final ReportModule module;
  private final Provider<ReportController> controllerProvider;

  public ReportModule_ProvideReportUseCaseFactory(
      ReportModule module,
      Provider<ReportController> controllerProvider) {  
    assert module != null;
    this.module = module;
    assert controllerProvider != null;
    this.controllerProvider = controllerProvider;
  }

  @Override
  public ReportUseCase get() {  
    // The controller is requested before the module is called, so any failure while building it
    // surfaces from this get call rather than from the module.
    return Preconditions.checkNotNull(module.provideReportUseCase(controllerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReportUseCase> create(
      ReportModule module,
      Provider<ReportController> controllerProvider) {  
    return new ReportModule_ProvideReportUseCaseFactory(module, controllerProvider);
  }
}
