/*
 * Stateless Dagger factory held as one enum constant; each get() call constructs a new
 * CrashlyticsLogger.
 */
package kr.co.talvatix.android.couple.utils.log;

import dagger.internal.Factory;

public enum CrashlyticsLogger_Factory implements Factory<CrashlyticsLogger> {
  INSTANCE;

  @Override
  public CrashlyticsLogger get() {
    return new CrashlyticsLogger();
  }

  public static Factory<CrashlyticsLogger> create() {
    return INSTANCE;
  }
}
