/*
 * Supplies the BatchLogger by passing the CoupleLogAggregator from its provider to
 * LoggerModule.provideBatchLogger. The module and provider are fixed at construction, and each
 * get() asks the provider again before calling the module.
 */
package kr.co.talvatix.android.couple.utils.log;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.utils.BatchLogger;
import kr.co.talvatix.android.couple.utils.CoupleLogAggregator;

/**
 * Dagger factory that gives the CoupleLogAggregator as the BatchLogger through LoggerModule.
 */
public final class LoggerModule_ProvideBatchLoggerFactory implements Factory<BatchLogger> {
  private final LoggerModule module;
  private final Provider<CoupleLogAggregator> logAggregatorProvider;

  /**
   * These asserts check only when assertions are enabled, so a null module or provider can slip
   * through here and fail on the first get().
   */
  public LoggerModule_ProvideBatchLoggerFactory(LoggerModule module, Provider<CoupleLogAggregator> logAggregatorProvider) {
    assert module != null;
    this.module = module;
    assert logAggregatorProvider != null;
    this.logAggregatorProvider = logAggregatorProvider;
  }

  @Override
  public BatchLogger get() {  
    // A null from provideBatchLogger throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideBatchLogger(logAggregatorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BatchLogger> create(LoggerModule module, Provider<CoupleLogAggregator> logAggregatorProvider) {  
    return new LoggerModule_ProvideBatchLoggerFactory(module, logAggregatorProvider);
  }
}
