/*
 * Supplies the ExceptionLogger by handing the CrashlyticsLogger from its provider to
 * LoggerModule.provideExceptionLogger on every get().
 */
package kr.co.talvatix.android.couple.utils.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory that gives the CrashlyticsLogger as the ExceptionLogger through LoggerModule.
 */
public final class LoggerModule_ProvideExceptionLoggerFactory implements Factory<ExceptionLogger> {
  private final LoggerModule module;
  private final Provider<CrashlyticsLogger> loggerProvider;

  /**
   * With assertions off, a null argument is stored as is and fails only when get() runs.
   */
  public LoggerModule_ProvideExceptionLoggerFactory(LoggerModule module, Provider<CrashlyticsLogger> loggerProvider) {
    assert module != null;
    this.module = module;
    assert loggerProvider != null;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public ExceptionLogger get() {  
    // A provider method that returns null makes this throw a NullPointerException with the
    // message.
    return Preconditions.checkNotNull(
        module.provideExceptionLogger(loggerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ExceptionLogger> create(LoggerModule module, Provider<CrashlyticsLogger> loggerProvider) {  
    return new LoggerModule_ProvideExceptionLoggerFactory(module, loggerProvider);
  }
}
