/*
 * Supplies MultimediaDBController instances. Each get() call builds a new one from a
 * SchedulerProvider taken from the provider at that moment, and create() wraps a provider in this
 * factory.
 */
package kr.co.talvatix.android.couple.feature.chat.multimedia;

import dagger.internal.Factory;

import javax.inject.Provider;

import kr.co.talvatix.android.couple.core.executor.SchedulerProvider;

public final class MultimediaDBController_Factory implements Factory<MultimediaDBController> {
  private final Provider<SchedulerProvider> schedulerProvider;

  public MultimediaDBController_Factory(Provider<SchedulerProvider> schedulerProvider) {  
    // Checked only when Java assertions are enabled.
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;  
  }

  @Override
  public MultimediaDBController get() {  
    return new MultimediaDBController(
        schedulerProvider.get()      );
  }

  public static Factory<MultimediaDBController> create(Provider<SchedulerProvider> schedulerProvider) {  
    return new MultimediaDBController_Factory(schedulerProvider);
  }
}
