/*
 * Stateless Dagger factory held as one enum constant; each get() call constructs a new
 * LogbackLogger.
 */
package kr.co.talvatix.android.couple.utils.log;

import dagger.internal.Factory;

public enum LogbackLogger_Factory implements Factory<LogbackLogger> {
  INSTANCE;

  @Override
  public LogbackLogger get() {
    return new LogbackLogger();
  }

  public static Factory<LogbackLogger> create() {
    return INSTANCE;
  }
}
