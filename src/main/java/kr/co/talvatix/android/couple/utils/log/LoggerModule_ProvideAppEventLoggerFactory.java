/*
 * Supplies the Facebook AppEventsLogger by passing the current Context from its Provider to
 * LoggerModule.provideAppEventLogger each time get is called. The factory holds no logger between
 * calls.
 */
package kr.co.talvatix.android.couple.utils.log;

import android.content.Context;

import com.facebook.appevents.AppEventsLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoggerModule_ProvideAppEventLoggerFactory implements Factory<AppEventsLogger> {
  private final LoggerModule module;
  private final Provider<Context> contextProvider;

  public LoggerModule_ProvideAppEventLoggerFactory(LoggerModule module, Provider<Context> contextProvider) {
    // These checks run only with assertions enabled.
    assert module != null;
    this.module = module;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventsLogger get() {  
    // A null logger from the module becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideAppEventLogger(contextProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppEventsLogger> create(LoggerModule module, Provider<Context> contextProvider) {  
    return new LoggerModule_ProvideAppEventLoggerFactory(module, contextProvider);
  }
}
